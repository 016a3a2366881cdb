/*
 * Stand-in for UmcQryInvoiceAddressListAbilityService of the platform's umc service (not served by any registry):
 * the interface with the methods this program calls.
 */
package com.zenronix.umc.general.ability.api;

import com.zenronix.umc.general.ability.bo.UmcQryInvoiceAddressDetailAbilityRspBO;
import com.zenronix.umc.general.ability.bo.UmcQryInvoiceAddressListAbilityReqBO;
import com.zenronix.umc.general.ability.bo.UmcQryInvoiceAddressListAbilityRspBO;

public interface UmcQryInvoiceAddressListAbilityService {

    UmcQryInvoiceAddressListAbilityRspBO qryInvoiceAddressListPage(UmcQryInvoiceAddressListAbilityReqBO qryInvoiceAddressReqBO);

    UmcQryInvoiceAddressDetailAbilityRspBO qryDefaultAddress(UmcQryInvoiceAddressListAbilityReqBO umcQryInvoiceAddressListAbilityReqBO);
}
