/*
 * Interface with one process operation that takes a Dzcs blue-invoice apply request and returns
 * its own dedicated response type.
 */
package com.zenronix.fsc.settle.busi.api;

import com.zenronix.fsc.settle.busi.api.bo.DzcsInvoiceReturnApplyBlueInvoiceReqBO;
import com.zenronix.fsc.settle.busi.api.bo.DzcsInvoiceReturnApplyBlueInvoiceRspBO;

/**
 * Service contract of DzcsInvoiceReturnApplyBlueInvoiceServiceImpl.
 */
public interface DzcsInvoiceReturnApplyBlueInvoiceService {

    DzcsInvoiceReturnApplyBlueInvoiceRspBO process(DzcsInvoiceReturnApplyBlueInvoiceReqBO reqBO);
}
