/*
 * Stand-in for UmcQryMainAccountInvocieAndAddressByOrgIdAbilityService of the platform's umc service (not served by any registry):
 * the interface with the methods this program calls.
 */
package com.zenronix.umc.general.ability.api;

import com.zenronix.umc.general.ability.bo.UmcQryMainAccountInvocieAndAddressByOrgIdAbilityRspBO;

import com.zenronix.umc.general.ability.bo.UmcQryMainAccountInvocieAndAddressByOrgIdAbilityReqBO;

public interface UmcQryMainAccountInvocieAndAddressByOrgIdAbilityService {

    UmcQryMainAccountInvocieAndAddressByOrgIdAbilityRspBO qryMainAccountInvocieAndAddressByOrgId(UmcQryMainAccountInvocieAndAddressByOrgIdAbilityReqBO umcQryMainAccountInvocieAndAddressByOrgIdAbilityReqBO);
}
