/*
 * Declares a single operation mapping one finance business request type to its paired response
 * type.
 */
package com.zenronix.fsc.bill.busi.api.finance;

import com.zenronix.fsc.bill.busi.bo.finance.FscEngineeringRefundInvoiceCreateBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.finance.FscEngineeringRefundInvoiceCreateBusiRspBO;

/**
 * Service contract implemented by {@code FscEngineeringRefundInvoiceCreateBusiServiceImpl}.
 */
public interface FscEngineeringRefundInvoiceCreateBusiService {

    FscEngineeringRefundInvoiceCreateBusiRspBO dealEngineeringRefundInvoiceCreate(FscEngineeringRefundInvoiceCreateBusiReqBO reqBO);
}
