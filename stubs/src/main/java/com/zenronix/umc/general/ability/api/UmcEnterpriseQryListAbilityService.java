/*
 * Stand-in for UmcEnterpriseQryListAbilityService of the platform's user centre (umc) (not served by any registry):
 * the interface with the members this program uses.
 */
package com.zenronix.umc.general.ability.api;

import com.zenronix.umc.general.ability.bo.UmcEnterpriseQryListAbilityReqBO;
import com.zenronix.umc.general.ability.bo.UmcEnterpriseQryListAbilityRspBO;

public interface UmcEnterpriseQryListAbilityService {

    UmcEnterpriseQryListAbilityRspBO qryList(UmcEnterpriseQryListAbilityReqBO umcEnterpriseQryListAbilityReqBO);
}
