/*
 * Declares one operation, invoiceVerify, which takes a BusiInvoiceVerifyReqBO and returns a
 * BusiInvoiceVerifyRspBO; the implementing class supplies all the behaviour.
 */
package com.zenronix.fsc.settle.busi.api;

import com.zenronix.fsc.settle.busi.api.bo.BusiInvoiceVerifyReqBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiInvoiceVerifyRspBO;

/**
 * Service contract of BusiInvoiceVerifyServiceImpl.
 */
public interface BusiInvoiceVerifyService {

    BusiInvoiceVerifyRspBO invoiceVerify(BusiInvoiceVerifyReqBO busiInvoiceVerifyReqBO);
}
