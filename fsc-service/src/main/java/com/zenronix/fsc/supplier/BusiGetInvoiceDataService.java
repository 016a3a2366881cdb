/*
 * Contract for fetching invoice data; the implementation makes one remote call per idMap entry and
 * returns all resulting rows in one list.
 */
package com.zenronix.fsc.supplier;

import com.zenronix.fsc.supplier.bo.BusiGetInvoiceDataServiceReqBO;
import com.zenronix.fsc.supplier.bo.BusiGetInvoiceDataServiceRspBO;

/**
 * Service contract of BusiGetInvoiceDataServiceImpl, BusiGetInvoiceDataServiceImpl.
 */
public interface BusiGetInvoiceDataService {

    BusiGetInvoiceDataServiceRspBO getInvoiceData(BusiGetInvoiceDataServiceReqBO reqBO);
}
