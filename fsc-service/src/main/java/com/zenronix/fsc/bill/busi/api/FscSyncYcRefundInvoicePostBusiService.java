/*
 * Declares one operation that maps a request object to a response object; the implementing class
 * supplies all behavior.
 */
package com.zenronix.fsc.bill.busi.api;

import com.zenronix.fsc.bill.busi.bo.FscSyncYcRefundInvoicePostBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscSyncYcRefundInvoicePostBusiRspBO;

/**
 * Service contract implemented by {@code FscSyncYcRefundInvoicePostBusiServiceImpl}.
 */
public interface FscSyncYcRefundInvoicePostBusiService {

    FscSyncYcRefundInvoicePostBusiRspBO dealYcRefundInvoicePost(FscSyncYcRefundInvoicePostBusiReqBO reqBO);
}
