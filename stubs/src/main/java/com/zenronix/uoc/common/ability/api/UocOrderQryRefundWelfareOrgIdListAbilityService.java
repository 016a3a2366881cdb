/*
 * Stand-in for UocOrderQryRefundWelfareOrgIdListAbilityService of the platform's order centre (uoc) (not served by any registry):
 * the interface with the members this program uses.
 */
package com.zenronix.uoc.common.ability.api;

import com.zenronix.uoc.common.ability.bo.UocOrderQryRefundWelfareOrgIdListAbilityReqBO;
import com.zenronix.uoc.common.ability.bo.UocOrderQryRefundWelfareOrgIdListAbilityRspBO;

public interface UocOrderQryRefundWelfareOrgIdListAbilityService {

    UocOrderQryRefundWelfareOrgIdListAbilityRspBO qryRefundWelfareOrgIdList(UocOrderQryRefundWelfareOrgIdListAbilityReqBO uocOrderQryRefundWelfareOrgIdListAbilityReqBO);
}
