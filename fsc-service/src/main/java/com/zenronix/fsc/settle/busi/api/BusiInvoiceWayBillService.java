package com.zenronix.fsc.settle.busi.api;

import com.zenronix.fsc.settle.busi.api.bo.BusiInvoiceWayBillReqBO;

/**
 * Service contract, as its callers use it.
 */
public interface BusiInvoiceWayBillService {

    void getInvoiceWayBill(BusiInvoiceWayBillReqBO busiInvoiceWayBillReqBO);
}
