package com.zenronix.fsc.common.busi.api;

import com.zenronix.fsc.common.busi.bo.FscSignBackFillInvoiceBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscSignBackFillInvoiceBusiRspBO;

/**
 * Busi service (methods as its callers use them).
 */
public interface FscSignBackFillInvoiceBusiService {

    FscSignBackFillInvoiceBusiRspBO dealSignBackFillInvoice(FscSignBackFillInvoiceBusiReqBO fscSignBackFillInvoiceBusiReqBO);
}
