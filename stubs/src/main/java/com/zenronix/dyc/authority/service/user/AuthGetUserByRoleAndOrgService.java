/*
 * Stand-in for AuthGetUserByRoleAndOrgService of the platform's business platform (dyc) (not served by any registry):
 * the interface with the members this program uses.
 */
package com.zenronix.dyc.authority.service.user;

import com.zenronix.dyc.authority.service.user.bo.AuthGetUserByRoleAndOrgReqBo;
import com.zenronix.dyc.authority.service.user.bo.AuthGetUserByRoleAndOrgRspBo;

public interface AuthGetUserByRoleAndOrgService {

    AuthGetUserByRoleAndOrgRspBo getUserByRoleAndOrg(AuthGetUserByRoleAndOrgReqBo authGetUserByRoleAndOrgReqBo);
}
