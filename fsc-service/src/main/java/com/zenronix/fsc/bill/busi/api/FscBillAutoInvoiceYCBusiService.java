/*
 * Declares one automatic invoicing operation for YC, whose single parameter carries the whole
 * request and whose result comes back as one response.
 */
package com.zenronix.fsc.bill.busi.api;

import com.zenronix.fsc.bill.busi.bo.FscBillAutoInvoiceYCBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillAutoInvoiceYCBusiRspBO;

/**
 * Service contract implemented by {@code FscBillAutoInvoiceYCBusiServiceImpl}.
 */
public interface FscBillAutoInvoiceYCBusiService {

    FscBillAutoInvoiceYCBusiRspBO dealAutoInvoice(FscBillAutoInvoiceYCBusiReqBO param);
}
