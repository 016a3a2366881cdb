/*
 * Returns the JD express authorisation stored for a company, read through JdexpressTokenMapper by
 * company id, and raises BusinessException when the id is missing, no row exists, or the stored
 * expiry time has passed.
 */
package com.zenronix.fsc.settle.atom.impl;

import com.ohaotian.plugin.base.exception.BusinessException;
import com.zenronix.fsc.settle.atom.JdExpressTokenService;
import com.zenronix.fsc.settle.dao.JdexpressTokenMapper;
import com.zenronix.fsc.settle.dao.po.JdexpressToken;

import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 京东快递授权原子服务：取专业公司在京东快递开放平台的授权(商家编码、应用、访问令牌)。
 */
@Service("jdExpressTokenService")
public class JdExpressTokenServiceImpl implements JdExpressTokenService {
    private static final Logger logger = LoggerFactory.getLogger(JdExpressTokenServiceImpl.class);

    @Autowired
    private JdexpressTokenMapper jdexpressTokenMapper;

    /** A company without an authorisation, or whose token has expired, cannot mail by JD. */
    @Override
    public JdexpressToken getToken(Long companyId) {
        // A null id fails with 0001; the lookup and expiry failures below use 18000 instead.
        if (companyId == null) {
            throw new BusinessException("0001", "获取京东快递授权-专业公司[companyId]不能为空");
        }
        JdexpressToken token = jdexpressTokenMapper.selectByCompanyId(companyId);
        if (token == null) {
            logger.error("专业公司{}未配置京东快递授权", companyId);
            throw new BusinessException("18000", "专业公司未配置京东快递授权，companyId=" + companyId);
        }
        // A null expiry time is treated as never expiring; only an expiry strictly before now is
        // rejected.
        if (token.getExpireTime() != null && token.getExpireTime().before(new Date())) {
            logger.error("专业公司{}的京东快递授权已过期", companyId);
            throw new BusinessException("18000", "京东快递授权已过期，companyId=" + companyId);
        }
        return token;
    }
}
