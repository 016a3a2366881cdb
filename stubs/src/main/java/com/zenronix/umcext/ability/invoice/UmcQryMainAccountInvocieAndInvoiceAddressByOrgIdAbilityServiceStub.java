/*
 * Stand-in for the platform's user centre extension (umcext): UmcQryMainAccountInvocieAndInvoiceAddressByOrgIdAbilityService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty.
 */
package com.zenronix.umcext.ability.invoice;

import com.zenronix.standin.StandInAnswer;
import com.zenronix.umcext.ability.invoice.bo.UmcQryMainAccountInvocieAndInvoiceAddressByOrgIdAbilityReqBO;
import com.zenronix.umcext.ability.invoice.bo.UmcQryMainAccountInvocieAndInvoiceAddressByOrgIdAbilityRspBO;
import org.springframework.stereotype.Service;

@Service
public class UmcQryMainAccountInvocieAndInvoiceAddressByOrgIdAbilityServiceStub implements UmcQryMainAccountInvocieAndInvoiceAddressByOrgIdAbilityService {

    @Override
    public UmcQryMainAccountInvocieAndInvoiceAddressByOrgIdAbilityRspBO qryMainAccountInvocieAndInvoiceAddressByOrgId(UmcQryMainAccountInvocieAndInvoiceAddressByOrgIdAbilityReqBO umcQryMainAccountInvocieAndInvoiceAddressByOrgIdAbilityReqBO) {
        return StandInAnswer.of(UmcQryMainAccountInvocieAndInvoiceAddressByOrgIdAbilityRspBO.class, umcQryMainAccountInvocieAndInvoiceAddressByOrgIdAbilityReqBO);
    }
}
