/*
 * Interface with one process operation that maps a Dzcs red-invoice apply request to its own
 * dedicated response type.
 */
package com.zenronix.fsc.settle.busi.api;

import com.zenronix.fsc.settle.busi.api.bo.DzcsInvoiceReturnApplyRedInvoiceReqBO;
import com.zenronix.fsc.settle.busi.api.bo.DzcsInvoiceReturnApplyRedInvoiceRspBO;

/**
 * Service contract of DzcsInvoiceReturnApplyRedInvoiceServiceImpl.
 */
public interface DzcsInvoiceReturnApplyRedInvoiceService {

    DzcsInvoiceReturnApplyRedInvoiceRspBO process(DzcsInvoiceReturnApplyRedInvoiceReqBO reqBO);
}
