/*
 * Stand-in for the platform's business platform (dyc): AuthGetUserByRoleAndOrgService answers in process with the success
 * code its callers check ("0000") and the request's own values; the users are those a user gives in
 * AuthGetUserByRoleAndOrgService.json (standin.data-dir, records of userId, custName, orgId, custEmail, cellPhone, kept
 * by the request's roleCode, roleId, userId and orgId (orgIdWeb, else lvOrgId)); none given: none.
 */
package com.zenronix.dyc.authority.service.user;

import com.zenronix.dyc.authority.service.user.bo.AuthByRoleAndOrgQryUserInfoBo;
import com.zenronix.dyc.authority.service.user.bo.AuthGetUserByRoleAndOrgReqBo;
import com.zenronix.dyc.authority.service.user.bo.AuthGetUserByRoleAndOrgRspBo;
import com.zenronix.standin.StandInAnswer;
import com.zenronix.standin.StandInData;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.env.Environment;
import org.springframework.stereotype.Service;

@Service
public class AuthGetUserByRoleAndOrgServiceStub implements AuthGetUserByRoleAndOrgService {

    @Autowired
    private Environment environment;

    @Override
    public AuthGetUserByRoleAndOrgRspBo getUserByRoleAndOrg(AuthGetUserByRoleAndOrgReqBo authGetUserByRoleAndOrgReqBo) {
        AuthGetUserByRoleAndOrgRspBo answer = StandInAnswer.of(AuthGetUserByRoleAndOrgRspBo.class, authGetUserByRoleAndOrgReqBo);
        answer.setRows(StandInData.records(environment, AuthGetUserByRoleAndOrgService.class, AuthByRoleAndOrgQryUserInfoBo.class,
                "roleCode", authGetUserByRoleAndOrgReqBo.getRoleCodes(), "roleId", authGetUserByRoleAndOrgReqBo.getRoleIds(),
                "userId", authGetUserByRoleAndOrgReqBo.getUserIds(), "orgId", authGetUserByRoleAndOrgReqBo.getOrgIdWeb() != null ? authGetUserByRoleAndOrgReqBo.getOrgIdWeb()
                        : authGetUserByRoleAndOrgReqBo.getLvOrgId()));
        return answer;
    }
}
