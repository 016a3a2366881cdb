/*
 * Stand-in for the platform's order centre (uoc): UocOrderQryRefundWelfareOrgIdListAbilityService answers in process with the success
 * code its callers check ("0000") and the request's own values. The welfare organisations are those a user gives in the
 * stand-in data (StandInData, file UocOrderQryRefundWelfareOrgIdListAbilityService.json, records with orderId and
 * welfareOrgId) for the orders asked, each once.
 */
package com.zenronix.uoc.common.ability.api;

import com.zenronix.standin.StandInAnswer;
import com.zenronix.standin.StandInData;
import com.zenronix.uoc.common.ability.bo.UocOrderQryRefundWelfareOrgIdListAbilityReqBO;
import com.zenronix.uoc.common.ability.bo.UocOrderQryRefundWelfareOrgIdListAbilityRspBO;
import com.alibaba.fastjson.JSONObject;
import java.util.ArrayList;
import java.util.List;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.env.Environment;
import org.springframework.stereotype.Service;

@Service
public class UocOrderQryRefundWelfareOrgIdListAbilityServiceStub implements UocOrderQryRefundWelfareOrgIdListAbilityService {

    @Autowired
    private Environment environment;

    @Override
    public UocOrderQryRefundWelfareOrgIdListAbilityRspBO qryRefundWelfareOrgIdList(UocOrderQryRefundWelfareOrgIdListAbilityReqBO uocOrderQryRefundWelfareOrgIdListAbilityReqBO) {
        UocOrderQryRefundWelfareOrgIdListAbilityRspBO answer = StandInAnswer.of(UocOrderQryRefundWelfareOrgIdListAbilityRspBO.class, uocOrderQryRefundWelfareOrgIdListAbilityReqBO);
        List<Object> orgIds = new ArrayList<>();
        for (JSONObject record : StandInData.records(environment, UocOrderQryRefundWelfareOrgIdListAbilityService.class,
                "orderId", uocOrderQryRefundWelfareOrgIdListAbilityReqBO.getOrderIdList())) {
            Long orgId = record.getLong("welfareOrgId");
            if (orgId != null && !orgIds.contains(orgId)) {
                orgIds.add(orgId);
            }
        }
        answer.setWelfareOrgIdList(orgIds);
        return answer;
    }
}
