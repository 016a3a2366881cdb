/*
 * Stand-in for the platform's user centre (umc): UmcQryInvoiceAddressListAbilityService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty.
 */
package com.zenronix.umc.general.ability.api;

import com.zenronix.standin.StandInAnswer;
import com.zenronix.umc.general.ability.bo.UmcQryInvoiceAddressDetailAbilityRspBO;
import com.zenronix.umc.general.ability.bo.UmcQryInvoiceAddressListAbilityReqBO;
import com.zenronix.umc.general.ability.bo.UmcQryInvoiceAddressListAbilityRspBO;
import org.springframework.stereotype.Service;

@Service
public class UmcQryInvoiceAddressListAbilityServiceStub implements UmcQryInvoiceAddressListAbilityService {

    @Override
    public UmcQryInvoiceAddressListAbilityRspBO qryInvoiceAddressListPage(UmcQryInvoiceAddressListAbilityReqBO qryInvoiceAddressReqBO) {
        return StandInAnswer.of(UmcQryInvoiceAddressListAbilityRspBO.class, qryInvoiceAddressReqBO);
    }

    @Override
    public UmcQryInvoiceAddressDetailAbilityRspBO qryDefaultAddress(UmcQryInvoiceAddressListAbilityReqBO umcQryInvoiceAddressListAbilityReqBO) {
        return StandInAnswer.of(UmcQryInvoiceAddressDetailAbilityRspBO.class, umcQryInvoiceAddressListAbilityReqBO);
    }
}
