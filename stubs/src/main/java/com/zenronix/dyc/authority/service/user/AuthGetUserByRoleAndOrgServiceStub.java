/*
 * Stand-in for the platform's business platform (dyc): AuthGetUserByRoleAndOrgService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty.
 */
package com.zenronix.dyc.authority.service.user;

import com.zenronix.dyc.authority.service.user.bo.AuthGetUserByRoleAndOrgReqBo;
import com.zenronix.dyc.authority.service.user.bo.AuthGetUserByRoleAndOrgRspBo;
import com.zenronix.standin.StandInAnswer;
import org.springframework.stereotype.Service;

@Service
public class AuthGetUserByRoleAndOrgServiceStub implements AuthGetUserByRoleAndOrgService {

    @Override
    public AuthGetUserByRoleAndOrgRspBo getUserByRoleAndOrg(AuthGetUserByRoleAndOrgReqBo authGetUserByRoleAndOrgReqBo) {
        return StandInAnswer.of(AuthGetUserByRoleAndOrgRspBo.class, authGetUserByRoleAndOrgReqBo);
    }
}
