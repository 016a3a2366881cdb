/*
 * Rejects a request without an order id, copies orderId and agentAccount into the atom request and
 * forwards it, then returns the atom's code and description as the business response.
 */
package com.zenronix.fsc.bill.busi.impl;

import com.zenronix.fsc.bill.atom.api.FscPushYcMemInvoiceAtomService;
import com.zenronix.fsc.bill.atom.bo.FscPushYcMemInvoiceAtomReqBO;
import com.zenronix.fsc.bill.atom.bo.FscPushYcMemInvoiceAtomRspBO;
import com.zenronix.fsc.bill.busi.api.FscPushYcMemInvoiceBusiService;
import com.zenronix.fsc.bill.busi.bo.FscPushYcMemInvoiceBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscPushYcMemInvoiceBusiRspBO;
import com.zenronix.fsc.exception.FscBusinessException;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 会员费开票申请推送财务(YC)：委托推送原子服务，返回其结果码
 */
@Service
public class FscPushYcMemInvoiceBusiServiceImpl implements FscPushYcMemInvoiceBusiService {

    @Autowired
    private FscPushYcMemInvoiceAtomService fscPushYcMemInvoiceAtomService;

    @Override
    public FscPushYcMemInvoiceBusiRspBO dealPushMemInvoice(FscPushYcMemInvoiceBusiReqBO reqBO) {
        // A null orderId throws FscBusinessException with code 198888 before the atom call;
        // agentAccount is not checked and may pass through as null.
        if (reqBO.getOrderId() == null) {
            throw new FscBusinessException("198888", "入参[orderId]不能为空");
        }
        FscPushYcMemInvoiceAtomReqBO atomReqBO = new FscPushYcMemInvoiceAtomReqBO();
        atomReqBO.setFscOrderId(reqBO.getOrderId());
        atomReqBO.setAgentAccount(reqBO.getAgentAccount());
        FscPushYcMemInvoiceAtomRspBO atomRspBO = fscPushYcMemInvoiceAtomService.dealPushMemInvoice(atomReqBO);
        FscPushYcMemInvoiceBusiRspBO rspBO = new FscPushYcMemInvoiceBusiRspBO();
        // Each field defaults on its own: a null code becomes "0000" and a null description
        // becomes "成功", so an atom reply with neither set reads as success.
        rspBO.setRespCode(atomRspBO.getRespCode() == null ? "0000" : atomRspBO.getRespCode());
        rspBO.setRespDesc(atomRspBO.getRespDesc() == null ? "成功" : atomRspBO.getRespDesc());
        return rspBO;
    }
}
