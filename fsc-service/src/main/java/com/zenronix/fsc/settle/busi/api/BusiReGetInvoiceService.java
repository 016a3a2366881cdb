/*
 * Declares one operation, updateGetInvoice, which takes a BusiRegetInvoiceReqBO and returns a
 * BusiRegetInvoiceRspBO from the implementing class.
 */
package com.zenronix.fsc.settle.busi.api;

import com.zenronix.fsc.settle.busi.api.bo.BusiRegetInvoiceReqBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiRegetInvoiceRspBO;

/**
 * Service contract of BusiReGetInvoiceServiceImpl.
 */
public interface BusiReGetInvoiceService {

    BusiRegetInvoiceRspBO updateGetInvoice(BusiRegetInvoiceReqBO reqBo);
}
