/*
 * Calls the common order-confirm service once for each order id that the mapper's
 * qryServiceFeeBreakComfirm query returns for the request's tenant, then reports success to the
 * caller.
 */
package com.zenronix.fsc.pay.ability.impl;

import com.zenronix.fsc.common.ability.api.FscComOrderConfirmAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComOrderConfirmAbilityReqBO;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.pay.ability.api.FscServiceFeeBreakComfirmTimetaskService;
import com.zenronix.fsc.pay.ability.bo.FscServiceFeeBreakComfirmTimetaskReqBO;
import com.zenronix.fsc.pay.ability.bo.FscServiceFeeBreakComfirmTimetaskRspBO;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.FscServiceFeeBreakComfirmTimetaskService")
public class FscServiceFeeBreakComfirmTimetaskServiceImpl implements FscServiceFeeBreakComfirmTimetaskService {
    @Autowired
    private FscOrderMapper fscOrderMapper;
    @Autowired
    private FscComOrderConfirmAbilityService fscComOrderConfirmAbilityService;

    @PostMapping("dealServiceFeeBreakComfirm")
    public FscServiceFeeBreakComfirmTimetaskRspBO dealServiceFeeBreakComfirm(@RequestBody FscServiceFeeBreakComfirmTimetaskReqBO reqBO) {
        // The tenant id is the only filter passed in; which orders qualify is decided inside the
        // mapper query.
        List<Long> fscOrderIds = fscOrderMapper.qryServiceFeeBreakComfirm(reqBO.getSysTenantId());
        if (!CollectionUtils.isEmpty(fscOrderIds)) {
            // Each confirm call runs in list order and its result is discarded; an exception from
            // one call leaves the forEach, skips the remaining ids and reaches the caller instead
            // of the success response.
            fscOrderIds.forEach(fscOrderId -> {
                FscComOrderConfirmAbilityReqBO fscComOrderConfirmAbilityReqBO = new FscComOrderConfirmAbilityReqBO();
                fscComOrderConfirmAbilityReqBO.setOrderId(fscOrderId);
                fscComOrderConfirmAbilityReqBO.setSysTenantId(reqBO.getSysTenantId());
                fscComOrderConfirmAbilityService.dealOrderConfirm(fscComOrderConfirmAbilityReqBO);
            });
        }
        // Code 0000 is returned whether zero or many orders were found, since no per-order outcome
        // is checked.
        FscServiceFeeBreakComfirmTimetaskRspBO rspBO = new FscServiceFeeBreakComfirmTimetaskRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("操作成功");
        return rspBO;
    }
}
