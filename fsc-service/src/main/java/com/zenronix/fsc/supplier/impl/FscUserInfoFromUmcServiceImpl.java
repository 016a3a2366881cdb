package com.zenronix.fsc.supplier.impl;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.base.exception.BusinessException;
import com.zenronix.fsc.supplier.FscOrganizationInfoFromUmcService;
import com.zenronix.fsc.supplier.FscUserInfoFromUmcService;
import com.zenronix.fsc.supplier.bo.ProjectInfoBO;
import com.zenronix.fsc.supplier.bo.UserDetailInfoBO;
import com.zenronix.umc.ability.UmcMemDetailQueryAbilityService;
import com.zenronix.umc.ability.bo.UmcMemDetailQueryAbilityReqBO;
import com.zenronix.umc.ability.bo.UmcMemDetailQueryAbilityRspBO;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/*
 * 用户信息接口：经会员中心(umc)查询用户详情及用户所属项目
 */
@Service("fscUserInfoFromUmcService")
public class FscUserInfoFromUmcServiceImpl implements FscUserInfoFromUmcService {
    private static final Logger LOGGER = LoggerFactory.getLogger(FscUserInfoFromUmcServiceImpl.class);

    @Autowired
    private UmcMemDetailQueryAbilityService umcMemDetailQueryAbilityService;
    @Autowired
    private FscOrganizationInfoFromUmcService fscOrganizationInfoFromUmcService;

    /** The member centre's details of the user; null for a null id or an unknown user. */
    @Override
    public UserDetailInfoBO queryUserInfoByUserId(Long userId) {
        if (null == userId) {
            return null;
        }
        UmcMemDetailQueryAbilityReqBO reqBO = new UmcMemDetailQueryAbilityReqBO();
        reqBO.setUserIdWeb(userId);
        LOGGER.debug("调用会员中心服务查询用户信息入参：" + JSON.toJSONString(reqBO));
        UmcMemDetailQueryAbilityRspBO rspBO = umcMemDetailQueryAbilityService.memDetailQuery(reqBO);
        LOGGER.debug("调用会员中心服务查询用户信息出参：" + JSON.toJSONString(rspBO));
        if (null == rspBO) {
            return null;
        }
        UserDetailInfoBO userInfo = new UserDetailInfoBO();
        BeanUtils.copyProperties(rspBO, userInfo);
        userInfo.setMemId(userId);
        return userInfo;
    }

    /**
     * The member centre offers no search of users by name to this program, so a name filter
     * cannot be resolved here; the caller gets an error instead of a wrong (empty) result.
     */
    @Override
    public List<Long> queryUserIdListByUserNameLike(String userName) {
        throw new BusinessException("18000", "会员中心未提供按用户名称模糊查询用户的接口，userName=" + userName);
    }

    /** The project (purchasing account) of the user's organisation, if it has one. */
    @Override
    public List<ProjectInfoBO> queryProjectInfoByUserId(Long userId) {
        List<ProjectInfoBO> projects = new ArrayList<>();
        UserDetailInfoBO userInfo = queryUserInfoByUserId(userId);
        if (userInfo == null || userInfo.getOrgId() == null) {
            return projects;
        }
        ProjectInfoBO project = fscOrganizationInfoFromUmcService.queryProjectInfo(userInfo.getOrgId());
        if (project != null) {
            projects.add(project);
        }
        return projects;
    }
}
