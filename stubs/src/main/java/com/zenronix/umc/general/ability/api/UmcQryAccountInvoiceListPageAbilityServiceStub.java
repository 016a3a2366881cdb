/*
 * Stand-in for the platform's user centre (umc): UmcQryAccountInvoiceListPageAbilityService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty.
 */
package com.zenronix.umc.general.ability.api;

import com.zenronix.standin.StandInAnswer;
import com.zenronix.umc.general.ability.bo.UmcQryAccountInvoiceListPageAbilityReqBO;
import com.zenronix.umc.general.ability.bo.UmcQryAccountInvoiceListPageAbilityRspBO;
import org.springframework.stereotype.Service;

@Service
public class UmcQryAccountInvoiceListPageAbilityServiceStub implements UmcQryAccountInvoiceListPageAbilityService {

    @Override
    public UmcQryAccountInvoiceListPageAbilityRspBO qryAccountInvoiceListPage(UmcQryAccountInvoiceListPageAbilityReqBO qryInvoiceReqBO) {
        return StandInAnswer.of(UmcQryAccountInvoiceListPageAbilityRspBO.class, qryInvoiceReqBO);
    }
}
