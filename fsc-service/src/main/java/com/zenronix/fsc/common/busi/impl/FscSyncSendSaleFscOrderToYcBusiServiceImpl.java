/*
 * Checks that the request carries one settlement order id, wraps it in a one-element id list and
 * passes it to the sale-settlement push ability. It then copies that ability's response code and
 * description back to the caller. A null id returns code 191000 and never calls the ability.
 */
package com.zenronix.fsc.common.busi.impl;

import com.zenronix.fsc.bill.ability.api.FscBillSendSaleFscOrderToYCAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscBillSendSaleFscOrderToYCAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillSendSaleFscOrderToYCAbilityRspBO;
import com.zenronix.fsc.common.busi.api.FscSyncSendSaleFscOrderToYcBusiService;
import com.zenronix.fsc.common.busi.bo.FscSyncSendSaleFscOrderToYCBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscSyncSendSaleFscOrderToYCBusiRspBO;

import java.util.Collections;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 异步推送业财销售结算单：推送人信息由销售结算单推送服务从单据推送暂存信息中取得
 */
@Service
public class FscSyncSendSaleFscOrderToYcBusiServiceImpl implements FscSyncSendSaleFscOrderToYcBusiService {

    @Autowired
    private FscBillSendSaleFscOrderToYCAbilityService fscBillSendSaleFscOrderToYCAbilityService;

    @Override
    public FscSyncSendSaleFscOrderToYCBusiRspBO syncSendSaleToYc(FscSyncSendSaleFscOrderToYCBusiReqBO reqBO) {
        FscSyncSendSaleFscOrderToYCBusiRspBO rspBO = new FscSyncSendSaleFscOrderToYCBusiRspBO();
        if (reqBO.getFscOrderId() == null) {
            rspBO.setRespCode("191000");
            rspBO.setRespDesc("入参结算单ID[fscOrderId]不能为空！");
            return rspBO;
        }
        FscBillSendSaleFscOrderToYCAbilityReqBO sendReqBO = new FscBillSendSaleFscOrderToYCAbilityReqBO();
        // The ability takes a list of ids, so the single id is wrapped with singletonList, which
        // gives an immutable list of exactly one element.
        sendReqBO.setFscOrderIds(Collections.singletonList(reqBO.getFscOrderId()));
        FscBillSendSaleFscOrderToYCAbilityRspBO sendRspBO = fscBillSendSaleFscOrderToYCAbilityService.sendSaleFscOrder(sendReqBO);
        // Whatever code the ability returns, success or failure, is passed through unchanged, and
        // nothing here catches an exception it throws.
        rspBO.setRespCode(sendRspBO.getRespCode());
        rspBO.setRespDesc(sendRspBO.getRespDesc());
        return rspBO;
    }
}
