/*
 * Declares one operation, authInvoice, that takes an AuthInvoice request and returns the matching
 * AuthInvoice response object.
 */
package com.zenronix.fsc.settle.busi.api;

import com.zenronix.fsc.settle.busi.api.bo.BusiAuthInvoiceServiceReqBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiAuthInvoiceServiceRspBO;

/**
 * Service contract of BusiAuthInvoiceServiceImpl.
 */
public interface BusiAuthInvoiceService {

    BusiAuthInvoiceServiceRspBO authInvoice(BusiAuthInvoiceServiceReqBO reqBO);
}
