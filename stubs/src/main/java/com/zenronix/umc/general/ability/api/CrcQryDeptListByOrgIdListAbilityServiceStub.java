/*
 * Stand-in for the platform's user centre (umc): CrcQryDeptListByOrgIdListAbilityService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty but for the data below.
 * Its departments are those a user gives in the stand-in data (StandInData, file
 * CrcQryDeptListByOrgIdListAbilityService.json, records {orgId, orgName, orgTreePath, sbuId,
 * sbuOrgName}) whose orgId the request lists; sbuId and sbuOrgName, the second-level organisation
 * they belong to, are the first one's.
 */
package com.zenronix.umc.general.ability.api;

import com.zenronix.standin.StandInAnswer;
import com.zenronix.umc.general.ability.bo.CrcQryDeptListByOrgIdListAbilityReqBO;
import com.zenronix.umc.general.ability.bo.CrcQryDeptListByOrgIdListAbilityRspBO;
import com.zenronix.umc.general.ability.bo.UmcOrgBO;
import com.alibaba.fastjson.JSONObject;
import java.util.List;
import java.util.stream.Collectors;
import com.zenronix.standin.StandInData;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.env.Environment;
import org.springframework.stereotype.Service;

@Service
public class CrcQryDeptListByOrgIdListAbilityServiceStub implements CrcQryDeptListByOrgIdListAbilityService {

    @Autowired
    private Environment environment;

    @Override
    public CrcQryDeptListByOrgIdListAbilityRspBO qryDeptListByOrgIdList(CrcQryDeptListByOrgIdListAbilityReqBO crcQryDeptListByOrgIdListAbilityReqBO) {
        CrcQryDeptListByOrgIdListAbilityRspBO answer = StandInAnswer.of(CrcQryDeptListByOrgIdListAbilityRspBO.class, crcQryDeptListByOrgIdListAbilityReqBO);
        List<JSONObject> depts = StandInData.records(environment, CrcQryDeptListByOrgIdListAbilityService.class,
                "orgId", crcQryDeptListByOrgIdListAbilityReqBO.getOrgIdList());
        answer.setUmcOrgBOS(depts.stream().map(d -> d.toJavaObject(UmcOrgBO.class)).collect(Collectors.toList()));
        if (!depts.isEmpty()) {
            answer.setSbuId(depts.get(0).getLong("sbuId"));
            answer.setSbuOrgName(depts.get(0).getString("sbuOrgName"));
        }
        return answer;
    }
}
