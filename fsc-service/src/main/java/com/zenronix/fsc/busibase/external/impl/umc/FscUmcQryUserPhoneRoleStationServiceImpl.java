/*
 * Lists users for an organization by station, by role or both, by calling two authority services.
 * The response starts as success, and a missing organization ID ends the call early. Otherwise
 * each filter that is present triggers its own lookup and fills its own field: station results go
 * into the user list and role results into the all-user field. With neither filter set, the
 * response returns success with no list set here.
 */
package com.zenronix.fsc.busibase.external.impl.umc;

import com.alibaba.fastjson.JSON;
import com.zenronix.authority.busi.api.DycStationOrgSelectUserNameService;
import com.zenronix.authority.busi.api.SelectAlreadyUser;
import com.zenronix.authority.busi.bo.DycStationOrgSelectUserNameReqBO;
import com.zenronix.authority.busi.bo.DycStationOrgSelectUserNameRspBO;
import com.zenronix.authority.busi.bo.HasUserListBO;
import com.zenronix.authority.busi.bo.SelectAlreadyAndNorUsersReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUmcQryUserPhoneRoleStationReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUmcQryUserPhoneRoleStationRspBO;
import com.zenronix.fsc.busibase.external.api.umc.FscUmcQryUserPhoneRoleStationService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * @Description 描述：用户中心查询组织岗位角色人员列表服务
 */
@Service
public class FscUmcQryUserPhoneRoleStationServiceImpl implements FscUmcQryUserPhoneRoleStationService {

    private static final Logger log = LoggerFactory.getLogger(FscUmcQryUserPhoneRoleStationServiceImpl.class);

    @Autowired
    private DycStationOrgSelectUserNameService dycStationOrgSelectUserNameService;

    @Autowired
    private SelectAlreadyUser selectAlreadyUser;

    /**
     * 描述：用户中心查询组织岗位角色人员列表服务
     *
     * @param fscReq
     * @return
     */
    @Override
    public FscUmcQryUserPhoneRoleStationRspBO qryUserPhoneRoleStation(FscUmcQryUserPhoneRoleStationReqBO fscReq) {
        FscUmcQryUserPhoneRoleStationRspBO fscUmcQryUserPhoneRoleStationRspBO = new FscUmcQryUserPhoneRoleStationRspBO();
        // The code defaults to success, and only the description changes on the early return
        // below.
        fscUmcQryUserPhoneRoleStationRspBO.setRespCode("0000");
        fscUmcQryUserPhoneRoleStationRspBO.setRespDesc("成功");
        // For example, a request with stationId 5 but no orgIdWeb returns code 0000 with the
        // description saying the organization ID is empty, and neither lookup runs.
        if (fscReq.getOrgIdWeb() == null) {
            fscUmcQryUserPhoneRoleStationRspBO.setRespDesc("组织ID为空");
            return fscUmcQryUserPhoneRoleStationRspBO;
        }
        //岗位查询用户存在数据返回
        if (fscReq.getStationId() != null) {
            DycStationOrgSelectUserNameReqBO umcStationOrgSelectUserNameReqBO = new DycStationOrgSelectUserNameReqBO();
            umcStationOrgSelectUserNameReqBO.setOrgIdWeb(fscReq.getOrgIdWeb());
            umcStationOrgSelectUserNameReqBO.setStationId(fscReq.getStationId());
            DycStationOrgSelectUserNameRspBO umcStationOrgSelectUserNameRspBO = dycStationOrgSelectUserNameService.selectUserName(umcStationOrgSelectUserNameReqBO);
            log.debug("查询岗位用户--入参：{}.出参：{}",JSON.toJSONString(umcStationOrgSelectUserNameReqBO),JSON.toJSONString(umcStationOrgSelectUserNameRspBO));
            // The station reply is read without a null check, so the service must return an
            // object.
            fscUmcQryUserPhoneRoleStationRspBO.setUserList(umcStationOrgSelectUserNameRspBO.getUserList());
        }
        //角色查询用户存在数据返回
        if (fscReq.getRoleId() != null) {
            SelectAlreadyAndNorUsersReqBO selectAlreadyAndNorUsersReqBO = new SelectAlreadyAndNorUsersReqBO();
            // The role lookup takes the same orgIdWeb value but under the field name orgId.
            selectAlreadyAndNorUsersReqBO.setOrgId(fscReq.getOrgIdWeb());
            selectAlreadyAndNorUsersReqBO.setRoleId(fscReq.getRoleId());
            HasUserListBO hasUserListBO = selectAlreadyUser.selectAlreadyDistributeUser(selectAlreadyAndNorUsersReqBO);
            log.debug("查询角色用户--入参：{}.出参：{}",JSON.toJSONString(selectAlreadyAndNorUsersReqBO),JSON.toJSONString(hasUserListBO));
            fscUmcQryUserPhoneRoleStationRspBO.setAllUser(hasUserListBO.getAllUser());
        }
        return fscUmcQryUserPhoneRoleStationRspBO;
    }
}
