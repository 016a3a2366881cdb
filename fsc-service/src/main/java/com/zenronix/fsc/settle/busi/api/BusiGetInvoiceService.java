package com.zenronix.fsc.settle.busi.api;

import com.zenronix.fsc.settle.busi.api.bo.BusiGetInvoiceServiceReqBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiGetInvoiceServiceRspBO;

/**
 * Service contract, as its callers use it.
 */
public interface BusiGetInvoiceService {

    BusiGetInvoiceServiceRspBO getInvoice(BusiGetInvoiceServiceReqBO reqBO);
}
