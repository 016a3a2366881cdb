package com.zenronix.fsc.bill.busi.api;

import com.zenronix.fsc.bill.busi.bo.FscBillRedInvoiceConfirmOrderIssuedReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillRedInvoiceConfirmOrderIssuedRspBO;

/**
 * Business service called by the bill ability services; declared from its callers.
 */
public interface FscBillRedInvoiceConfirmOrderIssuedBusiService {

    FscBillRedInvoiceConfirmOrderIssuedRspBO redInvoiceConfirmOrderIssued(FscBillRedInvoiceConfirmOrderIssuedReqBO reqBO);
}
