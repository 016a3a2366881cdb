/*
 * Stand-in for the platform's order centre (uoc): UocOrderQryRefundWelfareOrgIdListAbilityService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty.
 */
package com.zenronix.uoc.common.ability.api;

import com.zenronix.standin.StandInAnswer;
import com.zenronix.uoc.common.ability.bo.UocOrderQryRefundWelfareOrgIdListAbilityReqBO;
import com.zenronix.uoc.common.ability.bo.UocOrderQryRefundWelfareOrgIdListAbilityRspBO;
import org.springframework.stereotype.Service;

@Service
public class UocOrderQryRefundWelfareOrgIdListAbilityServiceStub implements UocOrderQryRefundWelfareOrgIdListAbilityService {

    @Override
    public UocOrderQryRefundWelfareOrgIdListAbilityRspBO qryRefundWelfareOrgIdList(UocOrderQryRefundWelfareOrgIdListAbilityReqBO uocOrderQryRefundWelfareOrgIdListAbilityReqBO) {
        return StandInAnswer.of(UocOrderQryRefundWelfareOrgIdListAbilityRspBO.class, uocOrderQryRefundWelfareOrgIdListAbilityReqBO);
    }
}
