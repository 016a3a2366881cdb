/*
 * Contract for one call that takes an invoice application request and returns its result as a
 * response object.
 */
package com.zenronix.fsc.supplier;

import com.zenronix.fsc.supplier.bo.BusiApplyInvoiceReqBO;
import com.zenronix.fsc.supplier.bo.BusiApplyInvoiceRspBO;

/**
 * Service contract of BusiApplyInvoiceServiceImpl, BusiApplyInvoiceServiceImpl.
 */
public interface BusiApplyInvoiceService {

    BusiApplyInvoiceRspBO applyInvoice(BusiApplyInvoiceReqBO reqBO);
}
