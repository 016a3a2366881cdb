/*
 * Declares one operation that maps a request to a response, both types from the finance business
 * package.
 */
package com.zenronix.fsc.bill.busi.api.finance;

import com.zenronix.fsc.bill.busi.bo.finance.FscEngineeringInvoiceAuditBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.finance.FscEngineeringInvoiceAuditBusiRspBO;

/**
 * Service contract implemented by {@code FscEngineeringInvoiceAuditBusiServiceImpl}.
 */
public interface FscEngineeringInvoiceAuditBusiService {

    FscEngineeringInvoiceAuditBusiRspBO dealEngineeringInvoiceAudit(FscEngineeringInvoiceAuditBusiReqBO reqBO);
}
