/*
 * Declares one operation that reopens an engineering invoice from a bill reopen request BO and
 * returns the reopen response BO.
 */
package com.zenronix.fsc.bill.busi.api.finance;

import com.zenronix.fsc.bill.busi.bo.FscBillReopenInvoiceBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillReopenInvoiceBusiRspBO;

/**
 * Service contract implemented by {@code FscEngineeringReopenInvoiceBusiServiceImpl}.
 */
public interface FscEngineeringReopenInvoiceBusiService {

    FscBillReopenInvoiceBusiRspBO dealEngineeringInvoiceReopen(FscBillReopenInvoiceBusiReqBO reqBO);
}
