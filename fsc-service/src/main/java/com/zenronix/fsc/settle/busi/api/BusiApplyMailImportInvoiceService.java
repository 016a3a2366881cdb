/*
 * Declares one process operation that takes a MailImportInvoice request and answers with the base
 * respCode and respDesc response.
 */
package com.zenronix.fsc.settle.busi.api;

import com.zenronix.fsc.settle.bo.FscBaseRspBo;
import com.zenronix.fsc.settle.busi.api.bo.BusiApplyMailImportInvoiceReqBO;

/**
 * Service contract of BusiApplyMailImportInvoiceServiceImpl.
 */
public interface BusiApplyMailImportInvoiceService {

    FscBaseRspBo process(BusiApplyMailImportInvoiceReqBO reqBO);
}
