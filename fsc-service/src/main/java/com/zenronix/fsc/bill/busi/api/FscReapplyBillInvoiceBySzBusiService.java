/*
 * One-method contract to reapply for a bill invoice by Sz, with its own dedicated request and
 * response objects.
 */
package com.zenronix.fsc.bill.busi.api;

import com.zenronix.fsc.bill.busi.bo.FscReapplyBillInvoiceBySzBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscReapplyBillInvoiceBySzBusiRspBO;

public interface FscReapplyBillInvoiceBySzBusiService {

    FscReapplyBillInvoiceBySzBusiRspBO reapplyBillInvoiceBySz(FscReapplyBillInvoiceBySzBusiReqBO reqBO);
}
