/*
 * Handles invoice sign-in requests; the single method builds and returns a response object and
 * makes no other calls.
 */
package com.zenronix.fsc.bill.busi.impl;

import com.zenronix.fsc.bill.busi.api.FscBillInvoiceSignInBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillInvoiceSignInBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillInvoiceSignInBusiRspBO;

import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Service;

/**
 * @功能描述: 开票-发票签收
 */
@Slf4j
@Service
public class FscBillInvoiceSignInBusiServiceImpl implements FscBillInvoiceSignInBusiService {


    /**
     * Returns a new response from its no-argument constructor whether signReslut is true or false.
     */
    @Override
    public FscBillInvoiceSignInBusiRspBO fscOrderInvoiceSignIn(FscBillInvoiceSignInBusiReqBO reqBO) {
            if (!reqBO.getSignReslut()) {
            }
            return new FscBillInvoiceSignInBusiRspBO();
    }
}
