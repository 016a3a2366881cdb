/*
 * Declares user lookups by user id: the user's name, details and projects. It also finds a finance
 * user code for a scene and finance configuration, and user ids by fuzzy login-name match.
 */
package com.zenronix.fsc.settle.atom;

import com.zenronix.fsc.settle.dao.po.FinanceConfig;
import com.zenronix.fsc.supplier.bo.ProjectInfoBO;
import com.zenronix.fsc.supplier.bo.UserDetailInfoBO;

import java.util.List;

public interface UserInfoService {

    String queryUserNameByUserId(Long userId);

    /**
     * 查询（根据用户id）财务用户号
     */
    String queryFinanceUserCodeByUserId(String scene,FinanceConfig financeConfig, Long loginId);

    /**
     * 根据用户登录名（UMC）模糊查询
     * @param userName
     * @return
     */
    List<Long> queryUserIdListByUserNameLike(String userName);

    /**
     * 根据用户id查询用户信息
     *
     * @param userId
     * @return
     */
    UserDetailInfoBO queryUserInfoByUserId(Long userId);

    /**
     * 根据用户id查询项目信息
     *
     * @param userId
     * @return
     */
    List<ProjectInfoBO> queryProjectInfoByUserId(Long userId);
}
