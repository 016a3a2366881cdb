/*
 * Declares one operation, addInv, that takes a BackInvoice request and answers with the base
 * response.
 */
package com.zenronix.fsc.settle.busi.api;

import com.zenronix.fsc.settle.bo.FscBaseRspBo;
import com.zenronix.fsc.settle.busi.api.bo.BusiBackInvoiceReqBO;

/**
 * Service contract of BusiBackInvoiceServiceImpl.
 */
public interface BusiBackInvoiceService {

    FscBaseRspBo addInv(BusiBackInvoiceReqBO reqBO);
}
