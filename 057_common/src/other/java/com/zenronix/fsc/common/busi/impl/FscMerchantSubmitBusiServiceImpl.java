/*
 * Marks one merchant as valid by setting its status to the VALID constant. Request problems are
 * reported in the returned response with code 193123, not thrown. A database update that affects
 * no row raises FscBusinessException. Only a successful update returns code "0000".
 */
package com.zenronix.fsc.common.busi.impl;

import com.zenronix.fsc.common.busi.api.FscMerchantSubmitBusiService;
import com.zenronix.fsc.common.busi.bo.FscMerchantSubmitBusiServiceReqBO;
import com.zenronix.fsc.common.busi.bo.FscMerchantSubmitBusiServiceRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscMerchantMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscMerchantPO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * 类名称：FscMerchantSubmitBusiServiceImpl
 * 包:      com.zenronix.fsc.common.busi.impl
 */
@Service("fscMerchantSubmitBusiService")
public class FscMerchantSubmitBusiServiceImpl implements FscMerchantSubmitBusiService {

    private static final Logger log= LoggerFactory.getLogger(FscMerchantSubmitBusiServiceImpl.class);

    @Autowired
    private FscMerchantMapper fscMerchantMapper;

    @Override
    public FscMerchantSubmitBusiServiceRspBO submitMerchant(FscMerchantSubmitBusiServiceReqBO reqBo) {
        FscMerchantSubmitBusiServiceRspBO retBo = new FscMerchantSubmitBusiServiceRspBO();
        // validateArgs returns null when every check passes; StringUtils.isEmpty treats both null
        // and "" as empty, so only a non-empty message counts as a failure.
        String validateStr = validateArgs(reqBo);
        if (!StringUtils.isEmpty(validateStr)) {
            log.error("入参校验失败：{}", validateStr);
            // Validation failures are returned, not thrown, so the caller gets respCode 193123 and
            // the first failing rule's text, and no database call is made.
            retBo.setRespCode("193123");
            retBo.setRespDesc("入参校验失败：" + validateStr);
            return retBo;
        }

        // Only id and status are set, so the mapper update touches only those columns for that
        // merchant.
        FscMerchantPO updateMerchantPo = new FscMerchantPO();
        updateMerchantPo.setMerchantId(reqBo.getMerchantId());
        updateMerchantPo.setStatus(FscConstants.MerchantStatus.VALID);

        // updateById returns the number of rows changed; any count below 1 is thrown with the same
        // code 193123, so this path surfaces as an exception rather than a response.
        int result = fscMerchantMapper.updateById(updateMerchantPo);
        if (result < 1) {
            throw new FscBusinessException("193123", "更新商户状态生效失败");
        }
        retBo.setRespCode("0000");
        retBo.setRespDesc("成功");
        return retBo;
    }
    /**
     * Returns the first failing rule's message, or null when all checks pass.
     */
    private String validateArgs(FscMerchantSubmitBusiServiceReqBO reqBo){
        // Checks run in a fixed order and the first failure wins, e.g. a request missing both
        // merchantId and orgId reports only merchantId.
        if(reqBo==null){
            return "入参对象能为空";
        }
        if(StringUtils.isEmpty(reqBo.getMerchantId())){
            return "入参对象属性：商户ID[merchantId]不能为空";
        }
        if(StringUtils.isEmpty(reqBo.getOrgId())){
            return "入参对象属性：机构ID[orgId]不能为空";
        }
        if(null==reqBo.getExceptionFlag()){
            return "入参对象属性：是否例外配置[exceptionFlag]不能为空";
        }
        return null;
    }
}
