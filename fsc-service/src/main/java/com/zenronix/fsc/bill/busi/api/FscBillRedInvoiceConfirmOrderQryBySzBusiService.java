package com.zenronix.fsc.bill.busi.api;

import com.zenronix.fsc.bill.busi.bo.FscBillRedInvoiceConfirmOrderQryBySzBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillRedInvoiceConfirmOrderQryBySzBusiRspBO;

/**
 * Business service called by the bill ability services; declared from its callers.
 */
public interface FscBillRedInvoiceConfirmOrderQryBySzBusiService {

    FscBillRedInvoiceConfirmOrderQryBySzBusiRspBO redInvoiceConfirmOrderQryBySz(FscBillRedInvoiceConfirmOrderQryBySzBusiReqBO reqBO);
}
