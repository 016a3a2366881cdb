/*
 * Serves a POST "query" endpoint that lists the payee accounts of one merchant. A request without
 * a merchantId returns at once with only a response code and description set. Otherwise the
 * request is copied by matching property names into an atom-layer request and passed to the payee
 * atom service's queryList. That service's reply is copied back into the returned object, so its
 * code, description and any list come from the atom layer.
 */
package com.zenronix.fsc.common.ability.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.busibase.atom.api.FscMerchantPayeeAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscMerchantPayeeEditAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscMerchantPayeeEditAtomRspBO;
import com.zenronix.fsc.common.ability.api.FscMerchantPayeeListQueryAbilityService;
import com.zenronix.fsc.common.ability.bo.FscMerchantPayeeListQueryAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscMerchantPayeeListQueryAbilityRspBO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 描述:结算收款账户列表查询服务
 * <p> 包括查询结算收款账户列表</p>
 *
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscMerchantPayeeListQueryAbilityService")
public class FscMerchantPayeeListQueryAbilityServiceImpl implements FscMerchantPayeeListQueryAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscMerchantPayeeListQueryAbilityServiceImpl.class);

    @Autowired
    private FscMerchantPayeeAtomService fscMerchantPayeeAtomService;

    @PostMapping("query")
    @Override
    public FscMerchantPayeeListQueryAbilityRspBO query(@RequestBody FscMerchantPayeeListQueryAbilityReqBO reqBO) {
        // The guard skips the JSON serialization of the request when debug logging is off.
        if (log.isDebugEnabled()) {
            log.debug("===结算收款账户信息列表查询开始，入参：{}", JSON.toJSONString(reqBO));
        }
        // This response is created with new rather than from a success template, so on the normal
        // path every field, including the code, comes from the atom reply copied at the end.
        FscMerchantPayeeListQueryAbilityRspBO retBo = new FscMerchantPayeeListQueryAbilityRspBO();
        // StringUtils.isEmpty rejects both null and "", so an empty-string merchantId also fails
        // here.
        if (StringUtils.isEmpty(reqBO.getMerchantId())) {
            log.error("入参校验失败：入参对象属性，商户ID[merchantId]，不能为空");
            retBo.setRespCode("190000");
            retBo.setRespDesc("入参校验失败：入参对象属性，商户ID[merchantId]，不能为空");
            return retBo;
        }
        // 查询结算收款账户信息
        FscMerchantPayeeEditAtomReqBO atomReqBo = new FscMerchantPayeeEditAtomReqBO();
        BeanUtils.copyProperties(reqBO, atomReqBo);
        FscMerchantPayeeEditAtomRspBO atomRspBO = fscMerchantPayeeAtomService.queryList(atomReqBo);
        // Spring's copyProperties copies only properties whose names match and whose types are
        // assignable; any other field in retBo stays at its default.
        BeanUtils.copyProperties(atomRspBO, retBo);
        if (log.isDebugEnabled()) {
            log.debug("===结算收款账户信息列表查询结束，出参：{}", JSON.toJSONString(retBo));
        }
        return retBo;
    }
}
