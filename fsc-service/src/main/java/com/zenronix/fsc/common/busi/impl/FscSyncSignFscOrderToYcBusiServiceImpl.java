/*
 * Checks that the request carries one settlement order id and passes it to the invoice-sign push
 * service, then returns that service's response code and description. A null id returns code
 * 191000 and makes no call.
 */
package com.zenronix.fsc.common.busi.impl;

import com.zenronix.fsc.bill.busi.api.FscBillOrderInvoiceSignToYCBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillOrderInvoiceSignToYCBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillOrderInvoiceSignToYCBusiRspBO;
import com.zenronix.fsc.common.busi.api.FscSyncSignFscOrderToYcBusiService;
import com.zenronix.fsc.common.busi.bo.FscSyncSignFscOrderToYCBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscSyncSignFscOrderToYCBusiRspBO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 异步推送业财采购结算单（发票签收）：交由采购结算单签收推送业财服务处理
 */
@Service
public class FscSyncSignFscOrderToYcBusiServiceImpl implements FscSyncSignFscOrderToYcBusiService {

    @Autowired
    private FscBillOrderInvoiceSignToYCBusiService fscBillOrderInvoiceSignToYCBusiService;

    @Override
    public FscSyncSignFscOrderToYCBusiRspBO syncSignToYc(FscSyncSignFscOrderToYCBusiReqBO reqBO) {
        FscSyncSignFscOrderToYCBusiRspBO rspBO = new FscSyncSignFscOrderToYCBusiRspBO();
        if (reqBO.getFscOrderId() == null) {
            rspBO.setRespCode("191000");
            rspBO.setRespDesc("入参结算单ID[fscOrderId]不能为空！");
            return rspBO;
        }
        FscBillOrderInvoiceSignToYCBusiReqBO signReqBO = new FscBillOrderInvoiceSignToYCBusiReqBO();
        // The incoming fscOrderId is carried into the sign request's orderId field, so both names
        // hold the same value here.
        signReqBO.setOrderId(reqBO.getFscOrderId());
        FscBillOrderInvoiceSignToYCBusiRspBO signRspBO = fscBillOrderInvoiceSignToYCBusiService.dealOrderInvoiceSignToYC(signReqBO);
        // Only the code and description are copied from the sign response, and no exception it
        // throws is caught here.
        rspBO.setRespCode(signRspBO.getRespCode());
        rspBO.setRespDesc(signRspBO.getRespDesc());
        return rspBO;
    }
}
