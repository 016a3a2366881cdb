/*
 * Interface with one process operation that maps a push-tax-system request to its own dedicated
 * response object.
 */
package com.zenronix.fsc.settle.busi.api;

import com.zenronix.fsc.settle.busi.api.bo.InvoiceReturnPushTaxSystemReqBO;
import com.zenronix.fsc.settle.busi.api.bo.InvoiceReturnPushTaxSystemRspBO;

/**
 * Service contract of InvoiceReturnPushTaxSystemServiceImpl.
 */
public interface InvoiceReturnPushTaxSystemService {

    InvoiceReturnPushTaxSystemRspBO process(InvoiceReturnPushTaxSystemReqBO reqBO);
}
