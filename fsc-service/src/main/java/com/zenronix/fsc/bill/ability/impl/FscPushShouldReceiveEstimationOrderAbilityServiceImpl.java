/*
 * Handles an HTTP POST that pushes a should-receive estimation order. The request is copied into
 * the busi request and the busi service does the work. Any response code other than "0000" is
 * turned into a FscBusinessException. Only after that check does sendMq pass the order id to the
 * order sync service. The busi response is then copied into the reply, and its code is replaced
 * with "191044" when the busi push flag is false.
 */
package com.zenronix.fsc.bill.ability.impl;

import com.zenronix.fsc.bill.ability.api.FscPushShouldReceiveEstimationOrderAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscPushShouldReceiveEstimationOrderAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscPushShouldReceiveEstimationOrderAbilityRspBO;
import com.zenronix.fsc.bill.busi.api.FscPushShouldReceiveEstimationOrderBusiService;
import com.zenronix.fsc.bill.busi.bo.FscPushShouldReceiveEstimationOrderBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscPushShouldReceiveEstimationOrderBusiRspBO;
import com.zenronix.fsc.common.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.exception.FscBusinessException;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
* @ClassName FscPushShouldReceiveEstimationOrderAbilityServiceImpl
* @Description 推送应收预估单据服务
**/
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscPushShouldReceiveEstimationOrderAbilityService")
public class FscPushShouldReceiveEstimationOrderAbilityServiceImpl implements FscPushShouldReceiveEstimationOrderAbilityService {

    @Autowired
    private FscPushShouldReceiveEstimationOrderBusiService fscPushShouldReceiveEstimationOrderBusiService;
    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;


    @PostMapping("dealPushShouldReceiveEstimationOrder")
    public FscPushShouldReceiveEstimationOrderAbilityRspBO dealPushShouldReceiveEstimationOrder(@RequestBody FscPushShouldReceiveEstimationOrderAbilityReqBO abilityReqBO) {
        FscPushShouldReceiveEstimationOrderAbilityRspBO rsp = new FscPushShouldReceiveEstimationOrderAbilityRspBO();
        FscPushShouldReceiveEstimationOrderBusiReqBO fscPushShouldReceiveEstimationOrderBusiReqBO = new FscPushShouldReceiveEstimationOrderBusiReqBO();
        // Spring's BeanUtils copies only properties that share a name and have a compatible type,
        // so fields the two request types don't share stay unset.
        BeanUtils.copyProperties(abilityReqBO, fscPushShouldReceiveEstimationOrderBusiReqBO);
        FscPushShouldReceiveEstimationOrderBusiRspBO fscPushShouldReceiveEstimationOrderBusiRspBO = fscPushShouldReceiveEstimationOrderBusiService.dealPushShouldReceiveEstimationOrder(fscPushShouldReceiveEstimationOrderBusiReqBO);
        // Putting the constant first means a null response code also fails the check and raises
        // the business exception instead of a NullPointerException.
        if (!"0000".equals(fscPushShouldReceiveEstimationOrderBusiRspBO.getRespCode())){
            throw new FscBusinessException("191044", fscPushShouldReceiveEstimationOrderBusiRspBO.getRespDesc());
        }
        //同步数据
        sendMq(abilityReqBO);
        // The sync call has already run by this point, so it runs for every request that passes
        // the code check, including those whose push flag is false.
        BeanUtils.copyProperties(fscPushShouldReceiveEstimationOrderBusiRspBO, rsp);
        // A false push flag overrides the code copied from the busi response, so the caller sees
        // "191044" while the other copied fields stay as returned.
        if (!fscPushShouldReceiveEstimationOrderBusiRspBO.getPushFlag()){
            rsp.setRespCode("191044");
        }
        return rsp;
    }

    /**
     * Builds a sync request that holds only the order id and passes it to dealComOrderSyncEs; its
     * result is not checked.
     */
    private void sendMq(FscPushShouldReceiveEstimationOrderAbilityReqBO abilityReqBO) {
        FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
        fscComOrderListSyncAbilityReqBO.setFscOrderId(abilityReqBO.getOrderId());
        fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
    }
}
