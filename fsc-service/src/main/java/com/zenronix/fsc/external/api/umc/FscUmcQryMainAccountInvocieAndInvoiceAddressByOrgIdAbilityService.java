/*
 * Declares qryMain, which maps FscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdReqBO to its
 * response bean; both bean types come from com.zenronix.fsc.external.api.bo.
 */
package com.zenronix.fsc.external.api.umc;

import com.zenronix.fsc.external.api.bo.FscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdReqBO;
import com.zenronix.fsc.external.api.bo.FscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO;

/**
 * Written from FscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdAbilityServiceImpl.java.
 */
public interface FscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdAbilityService {

    FscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO qryMain(FscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdReqBO reqBO);
}
