/*
 * Handles an HSF call that deletes a settlement merchant. It starts from a success response built
 * by FscRspUtil and rejects a request without merchantId with code 180000. Otherwise it copies the
 * request into a business request, calls the delete business service and copies that result onto
 * the response.
 */
package com.zenronix.fsc.service.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.aliyun.openservices.shade.com.alibaba.fastjson.JSON;
import com.zenronix.fsc.ability.api.FscMerchantDeleteAbilityService;
import com.zenronix.fsc.ability.api.bo.FscMerchantDeleteAbilityReqBO;
import com.zenronix.fsc.ability.api.bo.FscMerchantDeleteAbilityRspBO;
import com.zenronix.fsc.busi.api.FscMerchantDeleteBusiService;
import com.zenronix.fsc.busi.api.bo.FscMerchantDeleteBusiReqBO;
import com.zenronix.fsc.busi.api.bo.FscMerchantDeleteBusiRspBO;
import com.zenronix.fsc.util.FscRspUtil;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * 结算-商户 删除
 */
@HSFProvider(serviceInterface = FscMerchantDeleteAbilityService.class, serviceGroup = "FSC_GROUP_DEV", serviceVersion = "1.0.0")
public class FscMerchantDeleteAbilityServiceImpl implements FscMerchantDeleteAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscMerchantDeleteAbilityServiceImpl.class);

    @Autowired
    private FscMerchantDeleteBusiService fscMerchantDeleteBusiService;

    @Override
    public FscMerchantDeleteAbilityRspBO deleteMerchant(FscMerchantDeleteAbilityReqBO reqBo) {
        if (log.isDebugEnabled()) {
            log.debug("===结算商户删除，入参：{}", JSON.toJSONString(reqBo));
        }
        // The success response is returned as built only if nothing overwrites it. On the normal
        // path the copy after the business call replaces its matching properties, nulls included.
        FscMerchantDeleteAbilityRspBO retBo = FscRspUtil.getSuccessRspBo(FscMerchantDeleteAbilityRspBO.class);

        // Only merchantId is checked here; any other rule is left to the business service.
        if (null == reqBo.getMerchantId()) {
            log.error("入参校验失败：商户ID[merchantId]不能为空");
            retBo.setRespCode("180000");
            retBo.setRespDesc("入参校验失败：商户ID[merchantId]不能为空");
            return retBo;
        }

        FscMerchantDeleteBusiReqBO busiReqBO = new FscMerchantDeleteBusiReqBO();
        BeanUtils.copyProperties(reqBo, busiReqBO);

        FscMerchantDeleteBusiRspBO busiRetBo = fscMerchantDeleteBusiService.deleteMerchant(busiReqBO);

        // The final code and description come from the business result, so failures inside the
        // delete surface to the caller unchanged.
        BeanUtils.copyProperties(busiRetBo, retBo);

        if (log.isDebugEnabled()) {
            log.debug("===结算商户删除，出参：{}", JSON.toJSONString(retBo));
        }
        return retBo;
    }
}
