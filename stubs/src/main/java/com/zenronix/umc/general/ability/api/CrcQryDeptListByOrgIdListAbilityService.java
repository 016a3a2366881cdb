/*
 * Stand-in for CrcQryDeptListByOrgIdListAbilityService of the platform's umc service (not served by any registry):
 * the interface with the methods this program calls.
 */
package com.zenronix.umc.general.ability.api;

import com.zenronix.umc.general.ability.bo.CrcQryDeptListByOrgIdListAbilityReqBO;
import com.zenronix.umc.general.ability.bo.CrcQryDeptListByOrgIdListAbilityRspBO;

public interface CrcQryDeptListByOrgIdListAbilityService {

    CrcQryDeptListByOrgIdListAbilityRspBO qryDeptListByOrgIdList(CrcQryDeptListByOrgIdListAbilityReqBO crcQryDeptListByOrgIdListAbilityReqBO);
}
