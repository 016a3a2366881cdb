/*
 * Declares one operation that takes the invoice-confirmation request for a bill order and returns
 * its matching response object.
 */
package com.zenronix.fsc.bill.busi.api;

import com.zenronix.fsc.bill.busi.bo.FscBillOrderInvoiceConformBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillOrderInvoiceConformBusiRspBO;

/**
 * 单据的发票确认
 */
public interface FscBillOrderInvoiceConformBusiService {

    FscBillOrderInvoiceConformBusiRspBO dealOrderInvoiceConform(FscBillOrderInvoiceConformBusiReqBO reqBO);

}
