/*
 * Thin adapter over the remote user service: most methods pass the call straight through, while
 * the name and finance-code lookups add fallbacks. The name lookup turns a missing user record
 * into an empty string and a debug log entry. The finance-code lookup returns the configured yhdm
 * value in both of its branches.
 */
package com.zenronix.fsc.settle.atom.impl;

import com.zenronix.fsc.settle.atom.UserInfoService;
import com.zenronix.fsc.settle.dao.po.FinanceConfig;
import com.zenronix.fsc.settle.enums.OrderSource;
import com.zenronix.fsc.supplier.FscUserInfoFromUmcService;
import com.zenronix.fsc.supplier.bo.ProjectInfoBO;
import com.zenronix.fsc.supplier.bo.UserDetailInfoBO;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * 类说明 : 用户信息服务提供
 */
@Service
public class UserInfoServiceImpl implements UserInfoService {

    private static final Logger logger = LoggerFactory.getLogger(UserInfoServiceImpl.class);

    private FscUserInfoFromUmcService fscUserInfoFromUmcService;

    /**
     * Spring injects the remote user service through this single constructor, and the field is set
     * only here.
     */
    @Autowired
    private UserInfoServiceImpl(FscUserInfoFromUmcService fscUserInfoFromUmcService) {
        this.fscUserInfoFromUmcService = fscUserInfoFromUmcService;
    }

    /**
     * 根据用户ID查询用户姓名
     *
     * @param userId 用户ID
     * @return 用户名称
     */
    @Override
    public String queryUserNameByUserId(Long userId) {
        // Starts empty so a null lookup result returns "" instead of null; when a record is found,
        // the result is whatever getMemName2 returns.
        String name = "";
        UserDetailInfoBO userDetailInfoBO = fscUserInfoFromUmcService.queryUserInfoByUserId(userId);
        if (null != userDetailInfoBO) {
            name = userDetailInfoBO.getMemName2();
        } else {
            logger.debug("跨应用查询用户名称失败,userId=" + userId);
        }
        return name;
    }

    /**
     * 查询财务用户编号
     *
     * @param source 订单来源
     * @param financeConfig 配置
     * @param userId 用户ID
     * @return 财务用户代码
     */
    @Override
    public String queryFinanceUserCodeByUserId(String source, FinanceConfig financeConfig, Long userId) {
        String financeUserCode = "";
        //如果订单来源是询价
        if (OrderSource.CONSULT_PRICE.getCode().equals(source)) {
            // For consult-price orders with a userId, the remote lookup runs first, and a null
            // reply is only logged at debug level.
            if (null != userId) {
                UserDetailInfoBO userDetailInfoBO = fscUserInfoFromUmcService.queryUserInfoByUserId(userId);
                if (null == userDetailInfoBO) {
                    logger.debug("跨应用查询财务用户代码失败,返回resp为null,userId=" + userId);
                }
            }
            // Here financeUserCode is still the empty starting value, so the configured yhdm is
            // taken; a null financeConfig throws NullPointerException here, as it does in the else
            // branch.
            if (!StringUtils.hasText(financeUserCode)) {
                financeUserCode = financeConfig.getYhdm();
            }
        } else {
            financeUserCode = financeConfig.getYhdm();
        }
        return financeUserCode;
    }

    /**
     * 根据用户名称模糊查询用户id
     *
     * @param userName 用户名称
     * @return 用户ID
     */
    @Override
    public List<Long> queryUserIdListByUserNameLike(String userName) {
        return fscUserInfoFromUmcService.queryUserIdListByUserNameLike(userName);
    }

    /**
     * 根据用户ID查询用户信息
     *
     * @param userId 用户ID
     * @return 用户信息
     */
    @Override
    public UserDetailInfoBO queryUserInfoByUserId(Long userId) {
        return fscUserInfoFromUmcService.queryUserInfoByUserId(userId);
    }

    /**
     * 根据用户ID查询项目信息
     *
     * @param userId 用户id
     * @return 项目信息
     */
    @Override
    public List<ProjectInfoBO> queryProjectInfoByUserId(Long userId) {
        return fscUserInfoFromUmcService.queryProjectInfoByUserId(userId);
    }
}
