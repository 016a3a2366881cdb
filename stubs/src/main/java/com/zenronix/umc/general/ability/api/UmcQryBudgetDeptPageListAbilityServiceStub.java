/*
 * Stand-in for the platform's user centre (umc): UmcQryBudgetDeptPageListAbilityService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty but for the data below.
 * Its rows are the departments a user gives in the stand-in data (StandInData, file
 * UmcQryBudgetDeptPageListAbilityService.json, records {orgId, orgName, sbuId, sbuName}): those of
 * the asked second-level organisation (budgetSbuId), but for the departments the request lists as
 * already budgeted (orgIdList); sbuName is the organisation's name of the first of them.
 */
package com.zenronix.umc.general.ability.api;

import com.zenronix.standin.StandInAnswer;
import com.zenronix.umc.general.ability.bo.UmcQryBudgetDeptPageListAbilityReqBO;
import com.zenronix.umc.general.ability.bo.UmcQryBudgetDeptPageListAbilityRspBO;
import com.zenronix.umc.general.ability.bo.UmcEnterpriseOrgBO;
import com.alibaba.fastjson.JSONObject;
import java.util.List;
import java.util.stream.Collectors;
import com.zenronix.standin.StandInData;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.env.Environment;
import org.springframework.stereotype.Service;

@Service
public class UmcQryBudgetDeptPageListAbilityServiceStub implements UmcQryBudgetDeptPageListAbilityService {

    @Autowired
    private Environment environment;

    @Override
    public UmcQryBudgetDeptPageListAbilityRspBO qryBudgetDeptPageList(UmcQryBudgetDeptPageListAbilityReqBO umcQryBudgetDeptPageListAbilityReqBO) {
        UmcQryBudgetDeptPageListAbilityRspBO answer = StandInAnswer.of(UmcQryBudgetDeptPageListAbilityRspBO.class, umcQryBudgetDeptPageListAbilityReqBO);
        List<Long> budgeted = umcQryBudgetDeptPageListAbilityReqBO.getOrgIdList();
        List<JSONObject> depts = StandInData.records(environment, UmcQryBudgetDeptPageListAbilityService.class,
                "sbuId", umcQryBudgetDeptPageListAbilityReqBO.getBudgetSbuId()).stream()
                .filter(d -> budgeted == null || !budgeted.contains(d.getLong("orgId"))).collect(Collectors.toList());
        answer.setRows(depts.stream().map(d -> d.toJavaObject(UmcEnterpriseOrgBO.class)).collect(Collectors.toList()));
        if (!depts.isEmpty()) {
            answer.setSbuName(depts.get(0).getString("sbuName"));
        }
        return answer;
    }
}
