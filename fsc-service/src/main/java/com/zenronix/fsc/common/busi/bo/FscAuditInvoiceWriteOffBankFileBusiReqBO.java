/*
 * Carries the tenant id and name, an outPayOrderId and a secondOrgId for auditing an invoice
 * write-off bank file.
 */
package com.zenronix.fsc.common.busi.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscAuditInvoiceWriteOffBankFileBusiReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long sysTenantId;

    private Long outPayOrderId;

    private Long secondOrgId;

    private String sysTenantName;
}
