/*
 * Request for one invoice's data, naming it by invoice id and code, with supplier and organisation
 * ids held as strings plus tenant fields, on top of FscReqBaseBO.
 */
package com.zenronix.fsc.external.api.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Same data as FscGetInvoiceInfoItemReqBO of com.zenronix.fsc.busibase.external.api.bo, for the external adapters.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class FscGetInvoiceInfoItemReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 1L;

    private String invoiceId;

    private String invoiceCode;

    private String supplierId;

    private String proOrgId;

    private Long sysTenantId;

    private String sysTenantName;
}
