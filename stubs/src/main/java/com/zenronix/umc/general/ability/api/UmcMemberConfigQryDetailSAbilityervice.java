/*
 * Stand-in for UmcMemberConfigQryDetailSAbilityervice of the platform's umc service (not served by any registry):
 * the interface with the methods this program calls.
 */
package com.zenronix.umc.general.ability.api;

import com.zenronix.umc.general.ability.bo.UmcMemberConfigQryDetailReqBO;
import com.zenronix.umc.general.ability.bo.UmcMemberConfigQryDetailRspBO;

public interface UmcMemberConfigQryDetailSAbilityervice {

    UmcMemberConfigQryDetailRspBO qryMemberConfigDetail(UmcMemberConfigQryDetailReqBO memberConfigQryDetailReqBO);
}
