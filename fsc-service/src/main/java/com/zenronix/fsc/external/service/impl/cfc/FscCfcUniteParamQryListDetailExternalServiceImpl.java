/*
 * Queries configuration-center entries for the caller. The external request is copied into the
 * ability request through a JSON round trip, a default center is filled in, the remote HSF service
 * is called, and its JSON object payload is converted back into the external response type. A
 * missing or empty payload is never returned as null but raised as a business exception, so
 * callers get either a populated response or an exception.
 */
package com.zenronix.fsc.external.service.impl.cfc;

import com.alibaba.boot.hsf.annotation.HSFConsumer;
import com.alibaba.fastjson.JSON;
import com.zenronix.cfc.ability.unite.CfcUniteParamQryListDetailAbilityService;
import com.zenronix.cfc.ability.unite.bo.CfcUniteParamQryListDetailAbilityReqBO;
import com.zenronix.cfc.ability.unite.bo.CfcUniteParamQryListDetailAbilityRspBO;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.external.api.bo.FscCfcUniteParamQryListDetailExternalReqBO;
import com.zenronix.fsc.external.api.bo.FscCfcUniteParamQryListDetailExternalRspBO;
import com.zenronix.fsc.external.api.cfc.FscCfcUniteParamQryListDetailExternalService;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class FscCfcUniteParamQryListDetailExternalServiceImpl implements FscCfcUniteParamQryListDetailExternalService {

    private static final Logger log = LoggerFactory.getLogger(FscCfcUniteParamQryListDetailExternalServiceImpl.class);

    /**
     * Remote proxy injected by HSF rather than Spring, bound to the provider by the version and
     * group given in the annotation.
     */
    @HSFConsumer(serviceVersion = "2.0.0", serviceGroup = "UMC_GROUP_DEV")
    private CfcUniteParamQryListDetailAbilityService cfcUniteParamQryListDetailAbilityService;

    @Override
    public FscCfcUniteParamQryListDetailExternalRspBO qryListDetail(FscCfcUniteParamQryListDetailExternalReqBO reqBO) {
        // Serializing and reparsing copies only the fields whose JSON names match in both types;
        // anything the ability type lacks is dropped.
        CfcUniteParamQryListDetailAbilityReqBO cfcUniteParamQryListDetailAbilityReqBO = JSON.parseObject(JSON.toJSONString(reqBO),CfcUniteParamQryListDetailAbilityReqBO.class);
        // The blank check reads the original request, so a center of "" or only spaces is replaced
        // with "FSC" in the copy sent onward.
        if(StringUtils.isBlank(reqBO.getCenter())) {
            cfcUniteParamQryListDetailAbilityReqBO.setCenter("FSC");
        }
        if (log.isDebugEnabled()){
            log.debug("查询配置中心配置请求参数:{}", JSON.toJSONString(cfcUniteParamQryListDetailAbilityReqBO));
        }
        CfcUniteParamQryListDetailAbilityRspBO cfcUniteParamQryListDetailAbilityRspBO = cfcUniteParamQryListDetailAbilityService.qryListDetail(cfcUniteParamQryListDetailAbilityReqBO);
        if (log.isDebugEnabled()){
            log.debug("查询配置中心配置响应参数:{}", JSON.toJSONString(cfcUniteParamQryListDetailAbilityRspBO));
        }
        // A null response, a null object and an object with no keys all fall through to the
        // exception below.
        if (null!= cfcUniteParamQryListDetailAbilityRspBO && null!= cfcUniteParamQryListDetailAbilityRspBO.getJsonObject() && !cfcUniteParamQryListDetailAbilityRspBO.getJsonObject().isEmpty()){
            return JSON.parseObject(cfcUniteParamQryListDetailAbilityRspBO.getJsonObject().toJSONString(),FscCfcUniteParamQryListDetailExternalRspBO.class);
        }
        throw new FscBusinessException("188888","配置中心返回为空");
    }
}
