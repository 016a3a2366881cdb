/*
 * Interface with one process operation for invalid-invoice requests that replies with the shared
 * FscBaseRspBo.
 */
package com.zenronix.fsc.settle.busi.api;

import com.zenronix.fsc.settle.bo.FscBaseRspBo;
import com.zenronix.fsc.settle.busi.api.bo.InvoiceReturnInvalidInvoiceReqBO;

/**
 * Service contract of InvoiceReturnInvalidInvoiceServiceImpl.
 */
public interface InvoiceReturnInvalidInvoiceService {

    FscBaseRspBo process(InvoiceReturnInvalidInvoiceReqBO reqBO);
}
