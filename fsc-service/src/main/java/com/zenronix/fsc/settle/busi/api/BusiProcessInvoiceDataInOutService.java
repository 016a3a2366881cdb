/*
 * Declares one operation, processInvoiceInOut, which takes a BusiProcessInvoiceInOutReqBO and
 * returns a BusiProcessInvoiceInOutRspBO from the implementing class.
 */
package com.zenronix.fsc.settle.busi.api;

import com.zenronix.fsc.settle.busi.api.bo.BusiProcessInvoiceInOutReqBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiProcessInvoiceInOutRspBO;

/**
 * Service contract of BusiProcessInvoiceDataInOutServiceImpl.
 */
public interface BusiProcessInvoiceDataInOutService {

    BusiProcessInvoiceInOutRspBO processInvoiceInOut(BusiProcessInvoiceInOutReqBO reqBO);
}
