package com.zenronix.fsc.external.api.bo;

import java.io.Serializable;

import lombok.Data;

/**
 * Same data as FscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdReqBO of com.zenronix.fsc.busibase.external.api.bo, for the external adapters.
 */
@Data
public class FscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Organisation id used as the lookup key; it may be null, and equals treats two nulls as a
     * match.
     */
    private Long orgId;

    private Long sysTenantId;

    private String sysTenantName;
}
