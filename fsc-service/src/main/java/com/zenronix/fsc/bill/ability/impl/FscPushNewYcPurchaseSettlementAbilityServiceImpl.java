/*
 * Exposes one POST endpoint under a fixed service path that takes a settlement push request as a
 * JSON body and checks that it names at least one settlement order id.
 */
package com.zenronix.fsc.bill.ability.impl;

import com.zenronix.fsc.bill.ability.api.FscPushNewYcPurchaseSettlementAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscPushNewYcPurchaseSettlementAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscPushNewYcPurchaseSettlementAbilityRspBO;
import com.zenronix.fsc.exception.FscBusinessException;

import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 推送新云采采购结算ServiceImpl
 **/
@RestController
@RequestMapping(path = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscPushNewYcPurchaseSettlementAbilityService")
public class FscPushNewYcPurchaseSettlementAbilityServiceImpl implements FscPushNewYcPurchaseSettlementAbilityService {

    /**
     * Spring resolves the full route as the class path plus this segment and builds the request
     * object from the body; a required body that is missing is rejected before this method runs.
     */
    @PostMapping(path = "dealPushNewYcPurchaseSettlement")
    @Override
    public FscPushNewYcPurchaseSettlementAbilityRspBO dealPushNewYcPurchaseSettlement(@RequestBody FscPushNewYcPurchaseSettlementAbilityReqBO reqBO) {
        // 1.参数校验 ，结算单id
        if (CollectionUtils.isEmpty(reqBO.getFscOrderIds())){
            // CollectionUtils.isEmpty treats a null list and an empty list alike, so either one
            // ends the call here with this code and message.
            throw new FscBusinessException("198888","入参结算单id[fscOrderIds]不能为空！");
        }
        return null;
    }
}
