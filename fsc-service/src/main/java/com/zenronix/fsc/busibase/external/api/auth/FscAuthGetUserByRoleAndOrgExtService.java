/*
 * Service contract for looking up users by role and organisation, taking a paged request and
 * returning a response object.
 */
package com.zenronix.fsc.busibase.external.api.auth;

import com.zenronix.fsc.busibase.external.api.bo.FscAuthGetUserByRoleAndOrgReqBo;
import com.zenronix.fsc.busibase.external.api.bo.FscAuthGetUserByRoleAndOrgRspBo;

/**
 * 获取用户信息
 * 
 */
public interface FscAuthGetUserByRoleAndOrgExtService {
    FscAuthGetUserByRoleAndOrgRspBo getUserByRoleAndOrg(FscAuthGetUserByRoleAndOrgReqBo reqBo);
}
