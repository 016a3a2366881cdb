/*
 * Interface with one process operation that maps a Dzcs push-tax-system request to its own
 * dedicated response type.
 */
package com.zenronix.fsc.settle.busi.api;

import com.zenronix.fsc.settle.busi.api.bo.DzcsInvoiceReturnPushTaxSystemReqBO;
import com.zenronix.fsc.settle.busi.api.bo.DzcsInvoiceReturnPushTaxSystemRspBO;

/**
 * Service contract of DzcsInvoiceReturnPushTaxSystemServiceImpl.
 */
public interface DzcsInvoiceReturnPushTaxSystemService {

    DzcsInvoiceReturnPushTaxSystemRspBO process(DzcsInvoiceReturnPushTaxSystemReqBO reqBO);
}
