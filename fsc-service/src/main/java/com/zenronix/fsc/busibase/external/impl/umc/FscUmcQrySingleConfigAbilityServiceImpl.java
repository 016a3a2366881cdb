/*
 * Queries the user center's single-config parameter list for the fee module. It copies two
 * dictionary codes into a user-center request, fixes the paging, calls the service and turns the
 * reply into the module's own response type through a JSON round trip.
 */
package com.zenronix.fsc.busibase.external.impl.umc;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.zenronix.fsc.busibase.external.api.bo.FscUmcQrySingleConfigAbilityReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUmcQrySingleConfigAbilityRspBO;
import com.zenronix.fsc.busibase.external.api.umc.FscUmcQrySingleConfigAbilityService;
import com.zenronix.umc.general.ability.api.UmcCommonGetSingleConfigPublicParamListPageAbilityService;
import com.zenronix.umc.general.ability.bo.UmcCommonGetSingleConfigPublicParamListPageServiceReqBO;
import com.zenronix.umc.general.ability.bo.UmcCommonGetSingleConfigPublicParamListPageServiceRspBO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 描述：用户中心查询配置收费单位
 *
 */
@Service
public class FscUmcQrySingleConfigAbilityServiceImpl implements FscUmcQrySingleConfigAbilityService {
    private static final Logger log = LoggerFactory.getLogger(FscUmcQrySingleConfigAbilityServiceImpl.class);

    @Autowired
    private UmcCommonGetSingleConfigPublicParamListPageAbilityService umcCommonGetSingleConfigPublicParamListPageAbilityService;

    /**
     * 描述：用户中心查询配置收费单位
     *
     * @param reqBo
     * @return
     */
    @Override
    public FscUmcQrySingleConfigAbilityRspBO getSingleConfigPublicParamListPage(FscUmcQrySingleConfigAbilityReqBO reqBo){
        UmcCommonGetSingleConfigPublicParamListPageServiceReqBO req = new UmcCommonGetSingleConfigPublicParamListPageServiceReqBO();
        // reqBo must not be null, because its getters are called without a check; only the two
        // dictionary codes are taken from it.
        req.setDicCode(reqBo.getDicCode());
        req.setPublicDicCode(reqBo.getPublicDicCode());
        // Paging is fixed at page 1 with a page size of -1 whatever the caller asks, so the result
        // depends on how the user-center service treats these values.
        req.setPageNo(1);
        req.setPageSize(-1);
        log.debug("查询配置中心收费单位入参:{}", JSON.toJSONString(req, SerializerFeature.WriteMapNullValue));
        UmcCommonGetSingleConfigPublicParamListPageServiceRspBO rspBO = umcCommonGetSingleConfigPublicParamListPageAbilityService.getSingleConfigPublicParamListPage(req);
        log.debug("查询配置中心收费单位响应:{}", JSON.toJSONString(rspBO, SerializerFeature.WriteMapNullValue));
        // Serializing the upstream reply and parsing it as the local type copies values between
        // properties of the same name, so a field renamed on either side silently stops being
        // copied.
        FscUmcQrySingleConfigAbilityRspBO fscrsp = JSON.parseObject(JSON.toJSONString(rspBO, SerializerFeature.WriteMapNullValue),FscUmcQrySingleConfigAbilityRspBO.class);
        return fscrsp;
    }
}
