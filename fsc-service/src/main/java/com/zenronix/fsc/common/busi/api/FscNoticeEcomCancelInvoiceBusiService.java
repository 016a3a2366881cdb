/*
 * One-method contract that cancels an invoice as an Ecom notice, mapping the cancel request object
 * to its response.
 */
package com.zenronix.fsc.common.busi.api;

import com.zenronix.fsc.common.busi.bo.FscNoticeEcomCancelInvoiceBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscNoticeEcomCancelInvoiceBusiRspBO;

/**
 * Service implemented by FscNoticeEcomCancelInvoiceBusiServiceImpl.
 */
public interface FscNoticeEcomCancelInvoiceBusiService {

    FscNoticeEcomCancelInvoiceBusiRspBO cancelInvoice(FscNoticeEcomCancelInvoiceBusiReqBO reqBO);
}
