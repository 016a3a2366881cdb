/*
 * Exposes a POST endpoint that confirms a purchase check. The request is copied property by
 * property into the business request, and the business confirm service runs. Only after it reports
 * "0000" are follow-up notifications sent: an order sync by id, a payable message, and a
 * receivable message only when the business response reports the operation make type. If the
 * business step fails, FscBusinessException is thrown with the service's description and no
 * notification is sent.
 */
package com.zenronix.fsc.bill.ability.impl;

import com.zenronix.fsc.bill.ability.api.FscBillPurCheckConfirmAbilityService;
import com.zenronix.fsc.bill.ability.api.FscPushShouldPayMessageAbilityService;
import com.zenronix.fsc.bill.ability.api.FscPushShouldReceiveMessageAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscBillPurCheckConfirmAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillPurCheckConfirmAbilityRspBO;
import com.zenronix.fsc.bill.ability.bo.FscPushShouldPayMessageAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscPushShouldReceiveMessageAbilityReqBO;
import com.zenronix.fsc.bill.busi.api.FscBillPurCheckConfirmBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillPurCheckConfirmBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillPurCheckConfirmBusiRspBO;
import com.zenronix.fsc.common.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.exception.FscBusinessException;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscBillPurCheckConfirmAbilityService")
public class FscBillPurCheckConfirmAbilityServiceImpl implements FscBillPurCheckConfirmAbilityService {
    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;

    @Autowired
    private FscBillPurCheckConfirmBusiService fscBillPurCheckConfirmBusiService;

    @Autowired
    private FscPushShouldPayMessageAbilityService fscPushShouldPayMessageAbilityService;

    @Autowired
    private FscPushShouldReceiveMessageAbilityService fscPushShouldReceiveMessageAbilityService;

    @Override
    @PostMapping("dealPurCheckConfirm")
    public FscBillPurCheckConfirmAbilityRspBO dealPurCheckConfirm(@RequestBody FscBillPurCheckConfirmAbilityReqBO abilityReqBO) {
        // The returned response is created empty and no business response fields are copied into
        // it. A caller sees success as a normal return and failure as an exception.
        FscBillPurCheckConfirmAbilityRspBO rsp = new FscBillPurCheckConfirmAbilityRspBO();
        FscBillPurCheckConfirmBusiReqBO fscBillPurCheckConfirmBusiReqBO = new FscBillPurCheckConfirmBusiReqBO();
        // Spring's BeanUtils copies only properties whose names and types match on both beans, as
        // a shallow copy.
        BeanUtils.copyProperties(abilityReqBO, fscBillPurCheckConfirmBusiReqBO);
        FscBillPurCheckConfirmBusiRspBO fscBillPurCheckConfirmBusiRspBO = fscBillPurCheckConfirmBusiService.dealPurCheckConfirm(fscBillPurCheckConfirmBusiReqBO);
        if (!"0000".equals(fscBillPurCheckConfirmBusiRspBO.getRespCode())) {
            throw new FscBusinessException("191036", fscBillPurCheckConfirmBusiRspBO.getRespDesc());
        }
        // 发Mq
        sendMq(abilityReqBO, fscBillPurCheckConfirmBusiRspBO);
        return rsp;
    }

    /**
     * 发Mq
     *
     * @param abilityReqBO
     */
    private void sendMq(FscBillPurCheckConfirmAbilityReqBO abilityReqBO, FscBillPurCheckConfirmBusiRspBO fscBillPurCheckConfirmBusiRspBO) {
        // Each notification uses abilityReqBO.getOrderId(), so it targets the order named in the
        // request, not an id from the business response.
        FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
        fscComOrderListSyncAbilityReqBO.setFscOrderId(abilityReqBO.getOrderId());
        // Runs first, and the payable and receivable pushes follow in sequence, so an exception
        // from an earlier call stops the later ones.
        fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
        // 推送应付
        FscPushShouldPayMessageAbilityReqBO fscPushShouldPayMessageAbilityReqBO = new FscPushShouldPayMessageAbilityReqBO();
        fscPushShouldPayMessageAbilityReqBO.setOrderId(abilityReqBO.getOrderId());
        fscPushShouldPayMessageAbilityService.dealPushShouldPayMessage(fscPushShouldPayMessageAbilityReqBO);
        // 推送应收
        if (FscConstants.FscOrderMakeType.OPERTION.equals(fscBillPurCheckConfirmBusiRspBO.getMakeType())) {
            FscPushShouldReceiveMessageAbilityReqBO fscPushShouldReceiveMessageAbilityReqBO = new FscPushShouldReceiveMessageAbilityReqBO();
            fscPushShouldReceiveMessageAbilityReqBO.setOrderId(abilityReqBO.getOrderId());
            fscPushShouldReceiveMessageAbilityService.dealPushShouldReceiveMessage(fscPushShouldReceiveMessageAbilityReqBO);
        }
    }
}
