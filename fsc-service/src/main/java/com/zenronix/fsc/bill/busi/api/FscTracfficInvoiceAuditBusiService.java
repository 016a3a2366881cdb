/*
 * Declares two operations, each with its own request and response types, so a cancel request
 * cannot be passed to the audit method.
 */
package com.zenronix.fsc.bill.busi.api;

import com.zenronix.fsc.bill.busi.bo.FscTracfficInvoiceAuditBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscTracfficInvoiceAuditBusiRspBO;
import com.zenronix.fsc.bill.busi.bo.FscTracfficInvoiceAuditCancelBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscTracfficInvoiceAuditCancelBusiRspBO;

/**
 * Service contract implemented by {@code FscTracfficInvoiceAuditBusiServiceImpl}.
 */
public interface FscTracfficInvoiceAuditBusiService {

    FscTracfficInvoiceAuditBusiRspBO dealTracfficInvoiceAudit(FscTracfficInvoiceAuditBusiReqBO reqBO);

    /**
     * Uses cancel-specific request and response types rather than those of
     * dealTracfficInvoiceAudit.
     */
    FscTracfficInvoiceAuditCancelBusiRspBO dealTracfficInvoiceAuditCancel(FscTracfficInvoiceAuditCancelBusiReqBO reqBO);
}
