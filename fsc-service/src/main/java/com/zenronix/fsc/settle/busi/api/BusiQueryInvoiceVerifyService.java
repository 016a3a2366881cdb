/*
 * Declares one operation, query, which takes a BusiQueryInvoiceVerifyReqBO and returns a
 * BusiQueryInvoiceVerifyRspBO built by the implementing class.
 */
package com.zenronix.fsc.settle.busi.api;

import com.zenronix.fsc.settle.busi.api.bo.BusiQueryInvoiceVerifyReqBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiQueryInvoiceVerifyRspBO;

/**
 * Service contract of BusiQueryInvoiceVerifyServiceImpl.
 */
public interface BusiQueryInvoiceVerifyService {

    BusiQueryInvoiceVerifyRspBO query(BusiQueryInvoiceVerifyReqBO reqBO);
}
