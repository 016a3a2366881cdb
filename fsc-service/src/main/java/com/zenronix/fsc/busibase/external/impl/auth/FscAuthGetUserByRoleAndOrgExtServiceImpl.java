/*
 * Adapts a role-and-organization user lookup to the authority service by passing objects through
 * JSON with fastjson. The request is serialized, logged and parsed into the authority request
 * type. The authority response is serialized, logged and parsed into the local response type in
 * the same way. Fields carry across only when their JSON names match on both sides; any other
 * field is dropped.
 */
package com.zenronix.fsc.busibase.external.impl.auth;

import com.alibaba.fastjson.JSON;
import com.zenronix.dyc.authority.service.user.AuthGetUserByRoleAndOrgService;
import com.zenronix.dyc.authority.service.user.bo.AuthGetUserByRoleAndOrgReqBo;
import com.zenronix.dyc.authority.service.user.bo.AuthGetUserByRoleAndOrgRspBo;
import com.zenronix.fsc.busibase.external.api.auth.FscAuthGetUserByRoleAndOrgExtService;
import com.zenronix.fsc.busibase.external.api.bo.FscAuthGetUserByRoleAndOrgReqBo;
import com.zenronix.fsc.busibase.external.api.bo.FscAuthGetUserByRoleAndOrgRspBo;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 获取用户信息: asks the authority centre for the users of the given roles and organizations.
 */
@Service
public class FscAuthGetUserByRoleAndOrgExtServiceImpl implements FscAuthGetUserByRoleAndOrgExtService {

    private static final Logger log = LoggerFactory.getLogger(FscAuthGetUserByRoleAndOrgExtServiceImpl.class);

    @Autowired
    private AuthGetUserByRoleAndOrgService authGetUserByRoleAndOrgService;

    @Override
    public FscAuthGetUserByRoleAndOrgRspBo getUserByRoleAndOrg(FscAuthGetUserByRoleAndOrgReqBo reqBo) {
        // One serialized string serves both the log line and the type conversion, so the request
        // is serialized only once.
        String jsonString = JSON.toJSONString(reqBo);
        log.info("根据角色和机构查询用户入参：{}", jsonString);
        AuthGetUserByRoleAndOrgRspBo rspBo = authGetUserByRoleAndOrgService.getUserByRoleAndOrg(JSON.parseObject(jsonString, AuthGetUserByRoleAndOrgReqBo.class));
        String rspString = JSON.toJSONString(rspBo);
        log.info("根据角色和机构查询用户出参：{}", rspString);
        // The conversion goes through the logged string, so the local response holds exactly the
        // fields that appear in the logged output and share names with it.
        FscAuthGetUserByRoleAndOrgRspBo fscRspBo = JSON.parseObject(rspString, FscAuthGetUserByRoleAndOrgRspBo.class);
        // A missing total is set to 0, so callers always receive a number they can use as a count.
        if (fscRspBo.getTotal() == null) {
            fscRspBo.setTotal(0);
        }
        return fscRspBo;
    }
}
