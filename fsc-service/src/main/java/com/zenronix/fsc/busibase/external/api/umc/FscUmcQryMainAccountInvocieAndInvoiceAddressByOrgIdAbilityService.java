/*
 * Declares one query, qryMain, that takes an organization-based request and returns the main
 * account invoice and invoice address response object.
 */
package com.zenronix.fsc.busibase.external.api.umc;

import com.zenronix.fsc.busibase.external.api.bo.FscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO;

/**
 * FscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdAbilityService
 */
public interface FscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdAbilityService {

    FscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO qryMain(FscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdReqBO reqBO);
}
