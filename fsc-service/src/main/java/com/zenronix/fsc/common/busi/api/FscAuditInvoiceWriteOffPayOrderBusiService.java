/*
 * One audit operation from FscAuditInvoiceWriteOffPayOrderBusiReqBO to
 * FscAuditInvoiceWriteOffPayOrderBusiRspBO; its signature declares no checked exceptions.
 */
package com.zenronix.fsc.common.busi.api;

import com.zenronix.fsc.common.busi.bo.FscAuditInvoiceWriteOffPayOrderBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscAuditInvoiceWriteOffPayOrderBusiRspBO;

/**
 * Service implemented by FscAuditInvoiceWriteOffPayOrderBusiServiceImpl.
 */
public interface FscAuditInvoiceWriteOffPayOrderBusiService {

    FscAuditInvoiceWriteOffPayOrderBusiRspBO auditInvoiceWriteOffPayOrder(FscAuditInvoiceWriteOffPayOrderBusiReqBO reqBO);
}
