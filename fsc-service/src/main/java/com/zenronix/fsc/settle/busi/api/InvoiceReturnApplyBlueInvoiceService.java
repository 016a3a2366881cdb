/*
 * Interface with one process operation that maps a blue-invoice apply request to its own dedicated
 * response object.
 */
package com.zenronix.fsc.settle.busi.api;

import com.zenronix.fsc.settle.busi.api.bo.InvoiceReturnApplyBlueInvoiceReqBO;
import com.zenronix.fsc.settle.busi.api.bo.InvoiceReturnApplyBlueInvoiceRspBO;

/**
 * Service contract of InvoiceReturnApplyBlueInvoiceServiceImpl.
 */
public interface InvoiceReturnApplyBlueInvoiceService {

    InvoiceReturnApplyBlueInvoiceRspBO process(InvoiceReturnApplyBlueInvoiceReqBO reqBO);
}
