/*
 * Answers an HSF list query for a merchant's settlement payee accounts. A request with no merchant
 * ID gets an error response with code 180000. Otherwise the request is copied onto an edit-atom
 * request and passed to FscMerchantPayeeAtomService.queryList, and the atom's response is copied
 * onto the ability response. The injected atom service is the only state the calls share, and it
 * supplies all returned data.
 */
package com.zenronix.fsc.service.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.ability.api.FscMerchantPayeeListQueryAbilityService;
import com.zenronix.fsc.ability.api.bo.FscMerchantPayeeListQueryAbilityReqBO;
import com.zenronix.fsc.ability.api.bo.FscMerchantPayeeListQueryAbilityRspBO;
import com.zenronix.fsc.busibase.atom.api.FscMerchantPayeeAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscMerchantPayeeEditAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscMerchantPayeeEditAtomRspBO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.StringUtils;

/**
 * 结算收款账户信息列表查询
 */
@HSFProvider(serviceInterface = FscMerchantPayeeListQueryAbilityService.class, serviceGroup = "FSC_GROUP_DEV", serviceVersion = "1.0.0")
public class FscMerchantPayeeListQueryAbilityServiceImpl implements FscMerchantPayeeListQueryAbilityService {
    private static final Logger log = LoggerFactory.getLogger(FscMerchantPayeeListQueryAbilityServiceImpl.class);

    /**
     * Injected atom service that performs the actual list lookup; every field of a successful
     * response comes from its queryList result.
     */
    @Autowired
    private FscMerchantPayeeAtomService fscMerchantPayeeAtomService;

    @Override
    public FscMerchantPayeeListQueryAbilityRspBO query(FscMerchantPayeeListQueryAbilityReqBO reqBO){
        // The debug check avoids serializing the whole request to JSON when debug logging is off;
        // the same holds for the response at the end.
        if (log.isDebugEnabled()) {
            log.debug("===结算收款账户信息列表查询开始，入参：{}", JSON.toJSONString(reqBO));
        }
        FscMerchantPayeeListQueryAbilityRspBO retBo = new FscMerchantPayeeListQueryAbilityRspBO();
        // StringUtils.isEmpty treats both null and "" as missing, so either returns early without
        // calling the atom service, with only respCode and respDesc filled in.
        if (StringUtils.isEmpty(reqBO.getMerchantId())) {
            log.error("入参校验失败：入参对象属性，商户ID[merchantId]，不能为空");
            retBo.setRespCode("180000");
            retBo.setRespDesc("入参校验失败：入参对象属性，商户ID[merchantId]，不能为空");
            return retBo;
        }

        // Fields are copied by matching property name onto the edit-atom request, so only
        // same-named properties of the request reach queryList.
        FscMerchantPayeeEditAtomReqBO atomReqBo = new FscMerchantPayeeEditAtomReqBO();
        BeanUtils.copyProperties(reqBO, atomReqBo);
        FscMerchantPayeeEditAtomRspBO atomRspBO = fscMerchantPayeeAtomService.queryList(atomReqBo);
        // The atom response, including its respCode and respDesc, is copied as is, so this method
        // reports whatever the atom service returned.
        BeanUtils.copyProperties(atomRspBO, retBo);
        if (log.isDebugEnabled()) {
            log.debug("===结算收款账户信息列表查询结束，出参：{}", JSON.toJSONString(retBo));
        }
        return retBo;
    }
}
