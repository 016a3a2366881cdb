/*
 * Declares one operation that handles an Ecom invoice message, taking the message details in a
 * request object and returning a response object.
 */
package com.zenronix.fsc.bill.busi.api;

import com.zenronix.fsc.bill.busi.bo.FscBillEcomDealInvoiceMsgBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillEcomDealInvoiceMsgBusiRspBO;

/**
 * Service contract implemented by {@code FscBillEcomDealInvoiceMsgBusiServiceImpl}.
 */
public interface FscBillEcomDealInvoiceMsgBusiService {

    FscBillEcomDealInvoiceMsgBusiRspBO dealEcomInvoiceMsg(FscBillEcomDealInvoiceMsgBusiReqBO reqBO);
}
