/*
 * Tells whether a user holds one of two fixed roles by fetching the user's member detail from the
 * member center and scanning its role list. Both checks follow the same steps and differ only in
 * the role id they compare. A null user id returns false without a remote call, and so do a null
 * response and an empty role list. Each check makes its own remote call, so asking for both roles
 * costs two lookups.
 */
package com.zenronix.fsc.supplier.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.supplier.FscRoleInfoFromUmcService;
import com.zenronix.umc.ability.UmcMemDetailQueryAbilityService;
import com.zenronix.umc.ability.bo.UmcMemDetailQueryAbilityReqBO;
import com.zenronix.umc.ability.bo.UmcMemDetailQueryAbilityRspBO;
import com.zenronix.umc.external.authority.bo.UmcHasAndNotGrantRoleBO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/*
 * 角色信息接口
 */
@Service("fscRoleInfoFromUmcService")
public class FscRoleInfoFromUmcServiceImpl implements FscRoleInfoFromUmcService {

    private static final Logger LOGGER = LoggerFactory.getLogger(FscRoleInfoFromUmcServiceImpl.class);

    /**
     * Fixed role ids, compared by value against the role id of each returned role entry.
     */
    private static final Long DEPART_SETTLE_ROLE = 1368L;
    private static final Long OPERUNIT_SETTLE_ROLE = 1356L;

    private UmcMemDetailQueryAbilityService umcMemDetailQueryAbilityService;

    @Autowired
    private FscRoleInfoFromUmcServiceImpl(UmcMemDetailQueryAbilityService umcMemDetailQueryAbilityService) {
        this.umcMemDetailQueryAbilityService = umcMemDetailQueryAbilityService;
    }

    @Override
    public boolean isDepartSettleRole(Long userId) {
        if (null == userId) {
            return false;
        }
        //调用会员中心服务获取用户信息
        UmcMemDetailQueryAbilityReqBO memDetailQueryAbilityReqBO = new UmcMemDetailQueryAbilityReqBO();
        // The user id goes into the web-side user id field of the request; no other filter is set.
        memDetailQueryAbilityReqBO.setUserIdWeb(userId);

        LOGGER.debug("调用会员中心服务查询角色ID入参：" + JSON.toJSONString(memDetailQueryAbilityReqBO));
        UmcMemDetailQueryAbilityRspBO memDetailQueryAbilityRspBO = umcMemDetailQueryAbilityService.memDetailQuery(memDetailQueryAbilityReqBO);
        LOGGER.debug("调用会员中心服务查询角色ID返回出参：" + JSON.toJSONString(memDetailQueryAbilityRspBO));
        if (null != memDetailQueryAbilityRspBO && !CollectionUtils.isEmpty(memDetailQueryAbilityRspBO.getUmcUserRoleBOList())) {
            for (UmcHasAndNotGrantRoleBO userRoleBO : memDetailQueryAbilityRspBO.getUmcUserRoleBOList()) {
                // The constant is on the left of equals, so an entry with a null role id yields
                // false instead of throwing; the scan stops at the first match.
                if (DEPART_SETTLE_ROLE.equals(userRoleBO.getRoleId())) {
                    return true;
                }
            }
        }
        // Reached when the response is null, has no roles, or has none with the wanted id.
        return false;
    }

    @Override
    public boolean isOperUnitSettleRole(Long userId) {
        if (null == userId) {
            return false;
        }
        //调用会员中心服务获取用户信息
        UmcMemDetailQueryAbilityReqBO memDetailQueryAbilityReqBO = new UmcMemDetailQueryAbilityReqBO();
        memDetailQueryAbilityReqBO.setUserIdWeb(userId);

        LOGGER.debug("调用会员中心服务查询角色ID入参：" + JSON.toJSONString(memDetailQueryAbilityReqBO));
        UmcMemDetailQueryAbilityRspBO memDetailQueryAbilityRspBO = umcMemDetailQueryAbilityService.memDetailQuery(memDetailQueryAbilityReqBO);
        LOGGER.debug("调用会员中心服务查询角色ID返回出参：" + JSON.toJSONString(memDetailQueryAbilityRspBO));
        if (null != memDetailQueryAbilityRspBO && !CollectionUtils.isEmpty(memDetailQueryAbilityRspBO.getUmcUserRoleBOList())) {
            for (UmcHasAndNotGrantRoleBO userRoleBO : memDetailQueryAbilityRspBO.getUmcUserRoleBOList()) {
                // Same rule as the other check, using the other constant; a user holding both
                // roles passes both checks.
                if (OPERUNIT_SETTLE_ROLE.equals(userRoleBO.getRoleId())) {
                    return true;
                }
            }
        }
        return false;
    }
}
