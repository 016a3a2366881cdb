/*
 * One audit operation from FscAuditInvoiceWriteOffBankFileBusiReqBO to
 * FscAuditInvoiceWriteOffBankFileBusiRspBO; with no checked exceptions, failures surface unchecked
 * or in the response.
 */
package com.zenronix.fsc.common.busi.api;

import com.zenronix.fsc.common.busi.bo.FscAuditInvoiceWriteOffBankFileBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscAuditInvoiceWriteOffBankFileBusiRspBO;

/**
 * Service implemented by FscAuditInvoiceWriteOffBankFileBusiServiceImpl.
 */
public interface FscAuditInvoiceWriteOffBankFileBusiService {

    FscAuditInvoiceWriteOffBankFileBusiRspBO auditInvoiceWriteOffBankFile(FscAuditInvoiceWriteOffBankFileBusiReqBO reqBO);
}
