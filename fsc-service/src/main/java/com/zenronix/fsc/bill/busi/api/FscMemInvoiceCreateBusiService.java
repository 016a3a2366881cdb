package com.zenronix.fsc.bill.busi.api;

import com.zenronix.fsc.bill.busi.bo.FscMemInvoiceCreateBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscMemInvoiceCreateBusiRspBO;

/**
 * Business service called by the bill ability services; declared from its callers.
 */
public interface FscMemInvoiceCreateBusiService {

    FscMemInvoiceCreateBusiRspBO dealMemInvoiceCreate(FscMemInvoiceCreateBusiReqBO reqBO);
}
