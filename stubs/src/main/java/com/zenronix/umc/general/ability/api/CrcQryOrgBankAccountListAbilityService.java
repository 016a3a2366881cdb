/*
 * Stand-in for CrcQryOrgBankAccountListAbilityService of the platform's user centre (umc) (not served by any registry):
 * the interface with the members this program uses.
 */
package com.zenronix.umc.general.ability.api;

import com.zenronix.umc.general.ability.bo.CrcQryOrgBankAccountListAbilityReqBO;
import com.zenronix.umc.general.ability.bo.CrcQryOrgBankAccountListAbilityRspBO;

public interface CrcQryOrgBankAccountListAbilityService {

    CrcQryOrgBankAccountListAbilityRspBO qryOrgBankAccountListEffe(CrcQryOrgBankAccountListAbilityReqBO crcQryOrgBankAccountListAbilityReqBO);
}
