/*
 * Stand-in for UmcQryMainAccountInvocieAndInvoiceAddressByOrgIdAbilityService of the platform's umcext service (not served by any registry):
 * the interface with the methods this program calls.
 */
package com.zenronix.umcext.ability.invoice;

import com.zenronix.umcext.ability.invoice.bo.UmcQryMainAccountInvocieAndInvoiceAddressByOrgIdAbilityReqBO;
import com.zenronix.umcext.ability.invoice.bo.UmcQryMainAccountInvocieAndInvoiceAddressByOrgIdAbilityRspBO;

public interface UmcQryMainAccountInvocieAndInvoiceAddressByOrgIdAbilityService {

    UmcQryMainAccountInvocieAndInvoiceAddressByOrgIdAbilityRspBO qryMainAccountInvocieAndInvoiceAddressByOrgId(UmcQryMainAccountInvocieAndInvoiceAddressByOrgIdAbilityReqBO umcQryMainAccountInvocieAndInvoiceAddressByOrgIdAbilityReqBO);
}
