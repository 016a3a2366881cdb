/*
 * Exposes merchant deletion as a POST endpoint. A request without merchantId is rejected with code
 * 191000. Otherwise the request is copied into a busi request and handed to
 * FscMerchantDeleteBusiService, and that service's result is copied onto the response.
 */
package com.zenronix.fsc.common.ability.impl;

import com.aliyun.openservices.shade.com.alibaba.fastjson.JSON;
import com.zenronix.fsc.common.ability.api.FscMerchantDeleteAbilityService;
import com.zenronix.fsc.common.ability.bo.FscMerchantDeleteAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscMerchantDeleteAbilityRspBO;
import com.zenronix.fsc.common.busi.api.FscMerchantDeleteBusiService;
import com.zenronix.fsc.common.busi.bo.FscMerchantDeleteBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscMerchantDeleteBusiRspBO;
import com.zenronix.fsc.util.FscRspUtil;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 结算中心商户删除服务Impl
 *
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/2.0.0/com.zenronix.fsc.common.ability.api.FscMerchantDeleteAbilityService")
public class FscMerchantDeleteAbilityServiceImpl implements FscMerchantDeleteAbilityService {

    /**
     * Used only for the debug lines, whose guards skip fastjson serialization when debug logging
     * is off.
     */
    private final static Logger log = LoggerFactory.getLogger(FscMerchantDeleteAbilityServiceImpl.class);

    @Autowired
    private FscMerchantDeleteBusiService fscMerchantDeleteBusiService;

    @Override
    @PostMapping("deleteMerchant")
    public FscMerchantDeleteAbilityRspBO deleteMerchant(@RequestBody FscMerchantDeleteAbilityReqBO reqBo) {
        if (log.isDebugEnabled()) {
            log.debug("===结算商户删除，入参：{}", JSON.toJSONString(reqBo));
        }
        // Starts from the object FscRspUtil builds for this response type; the busi result copied
        // below replaces its same-named properties.
        FscMerchantDeleteAbilityRspBO retBo = FscRspUtil.getSuccessRspBo(FscMerchantDeleteAbilityRspBO.class);

        // merchantId is the only field checked here; without it the call returns code 191000 and
        // never reaches the busi service.
        if (null == reqBo.getMerchantId()) {
            log.error("入参校验失败：商户ID[merchantId]不能为空");
            retBo.setRespCode("191000");
            retBo.setRespDesc("入参校验失败：商户ID[merchantId]不能为空");

            return retBo;
        }

        FscMerchantDeleteBusiReqBO busiReqBO = new FscMerchantDeleteBusiReqBO();
        // Copies same-named properties, so any other request fields pass to the busi service
        // unchecked.
        BeanUtils.copyProperties(reqBo, busiReqBO);

        // 业务处理
        FscMerchantDeleteBusiRspBO busiRetBo = fscMerchantDeleteBusiService.deleteMerchant(busiReqBO);
        BeanUtils.copyProperties(busiRetBo, retBo);

        if (log.isDebugEnabled()) {
            log.debug("===结算商户删除，出参：{}", JSON.toJSONString(retBo));
        }
        return retBo;
    }
}
