package com.zenronix.fsc.bill.busi.api;

import com.zenronix.fsc.bill.busi.bo.FscBillInvoiceFailToRollBackOrderBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillInvoiceFailToRollBackOrderBusiRspBO;

/**
 * Business service called by the bill ability services; declared from its callers.
 */
public interface FscBillInvoiceFailToRollBackOrderBusiService {

    FscBillInvoiceFailToRollBackOrderBusiRspBO invoiceFailToRollBackOrder(FscBillInvoiceFailToRollBackOrderBusiReqBO reqBO);
}
