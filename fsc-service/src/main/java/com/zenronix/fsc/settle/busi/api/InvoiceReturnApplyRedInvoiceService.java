/*
 * Interface with one process operation that maps a red-invoice apply request to its own dedicated
 * response object.
 */
package com.zenronix.fsc.settle.busi.api;

import com.zenronix.fsc.settle.busi.api.bo.InvoiceReturnApplyRedInvoiceReqBO;
import com.zenronix.fsc.settle.busi.api.bo.InvoiceReturnApplyRedInvoiceRspBO;

/**
 * Service contract of InvoiceReturnApplyRedInvoiceServiceImpl.
 */
public interface InvoiceReturnApplyRedInvoiceService {

    InvoiceReturnApplyRedInvoiceRspBO process(InvoiceReturnApplyRedInvoiceReqBO reqBO);
}
