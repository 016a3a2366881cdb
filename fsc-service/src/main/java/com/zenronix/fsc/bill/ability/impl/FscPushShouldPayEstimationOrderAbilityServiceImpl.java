/*
 * Exposes a POST endpoint that pushes an estimation order through the business service and then
 * asks the order sync service to synchronize that order. The request is copied into the business
 * BO, and a result other than 0000 is rethrown as 191042. Only after success does sendMq pass the
 * order id on for syncing. The business response is copied back, but a false pushFlag still
 * returns normally, with respCode replaced by 191042.
 */
package com.zenronix.fsc.bill.ability.impl;

import com.zenronix.fsc.bill.ability.api.FscPushShouldPayEstimationOrderAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscPushShouldPayEstimationOrderAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscPushShouldPayEstimationOrderAbilityRspBO;
import com.zenronix.fsc.bill.busi.api.FscPushShouldPayEstimationOrderBusiService;
import com.zenronix.fsc.bill.busi.bo.FscPushShouldPayEstimationOrderBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscPushShouldPayEstimationOrderBusiRspBO;
import com.zenronix.fsc.common.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.exception.FscBusinessException;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscPushShouldPayEstimationOrderAbilityService")
public class FscPushShouldPayEstimationOrderAbilityServiceImpl implements FscPushShouldPayEstimationOrderAbilityService {

    @Autowired
    private FscPushShouldPayEstimationOrderBusiService fscPushShouldPayEstimationOrderBusiService;
    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;

    @PostMapping(value = "dealPushShouldPayEstimationOrder")
    public FscPushShouldPayEstimationOrderAbilityRspBO dealPushShouldPayEstimationOrder(@RequestBody FscPushShouldPayEstimationOrderAbilityReqBO fscPushShouldPayEstimationOrderAbilityReqBO) {
        FscPushShouldPayEstimationOrderAbilityRspBO fscPushShouldPayEstimationOrderAbilityRspBO = new FscPushShouldPayEstimationOrderAbilityRspBO();
        //业务组装
        FscPushShouldPayEstimationOrderBusiReqBO fscPushShouldPayEstimationOrderBusiReqBO = new FscPushShouldPayEstimationOrderBusiReqBO();
        BeanUtils.copyProperties(fscPushShouldPayEstimationOrderAbilityReqBO, fscPushShouldPayEstimationOrderBusiReqBO);
        FscPushShouldPayEstimationOrderBusiRspBO fscPushShouldPayEstimationOrderBusiRspBO = fscPushShouldPayEstimationOrderBusiService.dealPushShouldPayEstimationOrder(fscPushShouldPayEstimationOrderBusiReqBO);
        if (!"0000".equals(fscPushShouldPayEstimationOrderBusiRspBO.getRespCode())) {
            throw new FscBusinessException("191042", fscPushShouldPayEstimationOrderBusiRspBO.getRespDesc());
        }

        // The sync runs whenever the business call returns 0000 and before pushFlag is examined,
        // so it also happens when the response will carry 191042.
        sendMq(fscPushShouldPayEstimationOrderAbilityReqBO);
        //接口返回
        BeanUtils.copyProperties(fscPushShouldPayEstimationOrderBusiRspBO, fscPushShouldPayEstimationOrderAbilityRspBO);
        // A false pushFlag does not throw, so callers must read the returned respCode to tell this
        // case apart from full success.
        if(!fscPushShouldPayEstimationOrderBusiRspBO.getPushFlag()) {
            fscPushShouldPayEstimationOrderAbilityRspBO.setRespCode("191042");
        }
        return fscPushShouldPayEstimationOrderAbilityRspBO;
    }
    /**
     * Calls dealComOrderSyncEs with only fscOrderId set, taken from the request's order id, and
     * does not look at any result.
     */
    private void sendMq(FscPushShouldPayEstimationOrderAbilityReqBO fscPushShouldPayEstimationOrderAbilityReqBO) {
        FscComOrderListSyncAbilityReqBO fscComOrderSyncEsAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
        fscComOrderSyncEsAbilityReqBO.setFscOrderId(fscPushShouldPayEstimationOrderAbilityReqBO.getOrderId());
        fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderSyncEsAbilityReqBO);
    }
}
