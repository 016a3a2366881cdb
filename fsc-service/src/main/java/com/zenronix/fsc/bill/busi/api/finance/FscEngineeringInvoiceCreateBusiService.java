/*
 * Declares a single operation whose request and response types both sit in the finance business
 * package.
 */
package com.zenronix.fsc.bill.busi.api.finance;

import com.zenronix.fsc.bill.busi.bo.finance.FscEngineeringInvoiceCreateBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.finance.FscEngineeringInvoiceCreateBusiRspBO;

/**
 * Service contract implemented by {@code FscEngineeringInvoiceCreateBusiServiceImpl}.
 */
public interface FscEngineeringInvoiceCreateBusiService {

    FscEngineeringInvoiceCreateBusiRspBO dealEngineeringInvoiceCreate(FscEngineeringInvoiceCreateBusiReqBO reqBO);
}
