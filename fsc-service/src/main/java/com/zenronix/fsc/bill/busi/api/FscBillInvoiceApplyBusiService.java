/*
 * Declares one contract, dealInvoiceApply, which turns an FscBillInvoiceApplyBusiReqBO request
 * into an FscBillInvoiceApplyBusiRspBO response.
 */
package com.zenronix.fsc.bill.busi.api;

import com.zenronix.fsc.bill.busi.bo.FscBillInvoiceApplyBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillInvoiceApplyBusiRspBO;

/**
 * 开票申请
 */
public interface FscBillInvoiceApplyBusiService {

    FscBillInvoiceApplyBusiRspBO dealInvoiceApply(FscBillInvoiceApplyBusiReqBO reqBO);
}
