/*
 * Contract with a single operation that signs in the invoices of a settlement order and returns
 * one response.
 */
package com.zenronix.fsc.bill.busi.api;

import com.zenronix.fsc.bill.busi.bo.FscBillInvoiceSignInBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillInvoiceSignInBusiRspBO;

/**
 * Service contract implemented by {@code FscBillInvoiceSignInBusiServiceImpl}.
 */
public interface FscBillInvoiceSignInBusiService {

    FscBillInvoiceSignInBusiRspBO fscOrderInvoiceSignIn(FscBillInvoiceSignInBusiReqBO reqBO);
}
