/*
 * Stand-in for the platform's authority service: SelectAlreadyUser answers in process with the success
 * code its callers check ("0000") and the request's own values. Its users (allUser) are the role's
 * users a user gives in the stand-in data (StandInData, file SelectAlreadyUser.json, records with
 * RoleUserBO's properties plus the roleId they hold) of the asked organisation (orgId) and role (roleId).
 */
package com.zenronix.authority.busi.api;

import com.zenronix.authority.busi.bo.HasUserListBO;
import com.zenronix.authority.busi.bo.RoleUserBO;
import com.zenronix.authority.busi.bo.SelectAlreadyAndNorUsersReqBO;
import com.zenronix.standin.StandInAnswer;
import com.zenronix.standin.StandInData;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.env.Environment;
import org.springframework.stereotype.Service;

@Service
public class SelectAlreadyUserStub implements SelectAlreadyUser {

    @Autowired
    private Environment environment;

    @Override
    public HasUserListBO selectAlreadyDistributeUser(SelectAlreadyAndNorUsersReqBO reqBO) {
        HasUserListBO answer = StandInAnswer.of(HasUserListBO.class, reqBO);
        answer.setAllUser(StandInData.records(environment, SelectAlreadyUser.class, RoleUserBO.class,
                "orgId", reqBO.getOrgId(), "roleId", reqBO.getRoleId()));
        return answer;
    }
}
