/*
 * Declares one operation, makeMailForInvoice, that takes a MailForInvoice request and returns the
 * matching mail response object.
 */
package com.zenronix.fsc.settle.busi.api;

import com.zenronix.fsc.settle.busi.api.bo.BusiApplyMailForInvoiceReqBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiApplyMailForInvoiceRspBO;

/**
 * Service contract of BusiApplyMailForInvoiceServiceImpl.
 */
public interface BusiApplyMailForInvoiceService {

    BusiApplyMailForInvoiceRspBO makeMailForInvoice(BusiApplyMailForInvoiceReqBO reqBO);
}
