/*
 * Queries the configuration center for parameter details and maps the reply onto the fsc response
 * type. qryListDetail copies the request into the CFC request type through a JSON round trip and
 * clears its sysTenantId. Depending on fscProMockSwitch.isUmc(), it then either fetches mocked
 * data from FscProRpcMockAtomService or calls the CFC detail service directly. The reply's
 * jsonObject becomes the fsc response through a second JSON round trip.
 */
package com.zenronix.fsc.busibase.external.impl.cfc;

import com.alibaba.fastjson.JSON;
import com.zenronix.cfc.ability.api.CfcUniteParamQryListDetailAbilityService;
import com.zenronix.cfc.ability.api.CfcUniteParamQryListPageAbilityService;
import com.zenronix.cfc.ability.bo.CfcUniteParamQryListDetailAbilityReqBO;
import com.zenronix.cfc.ability.bo.CfcUniteParamQryListDetailAbilityRspBO;
import com.zenronix.cfc.ability.bo.CfcUniteParamQryListPageAbilityReqBO;
import com.zenronix.fsc.busibase.atom.mock.FscProMockSwitch;
import com.zenronix.fsc.busibase.atom.mock.FscProRpcMockAtomService;
import com.zenronix.fsc.busibase.external.api.bo.FscCfcUniteParamQryListDetailExternalReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscCfcUniteParamQryListDetailExternalRspBO;
import com.zenronix.fsc.busibase.external.api.cfc.FscCfcUniteParamQryListDetailExternalService;
import com.zenronix.fsc.exception.FscBusinessException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 配置中心详情查询
 */
@Service
public class FscCfcUniteParamQryListDetailExternalServiceImpl implements FscCfcUniteParamQryListDetailExternalService {

    private static final Logger log = LoggerFactory.getLogger(FscCfcUniteParamQryListDetailExternalServiceImpl.class);

    @Autowired
    private FscProRpcMockAtomService fscProRpcMockAtomService;

    @Autowired
    private FscProMockSwitch fscProMockSwitch;

    @Autowired
    private CfcUniteParamQryListDetailAbilityService cfcUniteParamQryListDetailAbilityService;
    @Autowired
    private CfcUniteParamQryListPageAbilityService cfcUniteParamQryListPageAbilityService;

    @Override
    public FscCfcUniteParamQryListDetailExternalRspBO qryListDetail(FscCfcUniteParamQryListDetailExternalReqBO reqBO) {
        // The JSON round trip copies fields by matching name, and fields the CFC type lacks are
        // dropped.
        CfcUniteParamQryListDetailAbilityReqBO cfcUniteParamQryListDetailAbilityReqBO = JSON.parseObject(JSON.toJSONString(reqBO), CfcUniteParamQryListDetailAbilityReqBO.class);
        // Only the outgoing CFC request loses sysTenantId; the mock path still gets
        // reqBO.getSysTenantId() as a separate argument.
        cfcUniteParamQryListDetailAbilityReqBO.setSysTenantId(null);
        if (log.isDebugEnabled()) {
            log.debug("查询配置中心配置请求参数:{}", JSON.toJSONString(cfcUniteParamQryListDetailAbilityReqBO));
        }
        CfcUniteParamQryListDetailAbilityRspBO cfcUniteParamQryListDetailAbilityRspBO;
        // When isUmc() is false, the mock path is used, keyed by the CFC service class name and
        // the method name "qryListDetail".
        if (!fscProMockSwitch.isUmc()) {
            cfcUniteParamQryListDetailAbilityRspBO = fscProRpcMockAtomService.rpcMockData(CfcUniteParamQryListDetailAbilityService.class.getName(), "qryListDetail",
                    cfcUniteParamQryListDetailAbilityReqBO, CfcUniteParamQryListDetailAbilityRspBO.class, reqBO.getSysTenantId());
        } else {
            cfcUniteParamQryListDetailAbilityRspBO = cfcUniteParamQryListDetailAbilityService.qryListDetail(cfcUniteParamQryListDetailAbilityReqBO);
        }
        if (log.isDebugEnabled()) {
            log.debug("查询配置中心配置响应参数:{}", JSON.toJSONString(cfcUniteParamQryListDetailAbilityRspBO));
        }
        // A null reply, a null jsonObject and an empty jsonObject all throw 194314; only a
        // non-empty jsonObject is converted.
        if (null != cfcUniteParamQryListDetailAbilityRspBO && null != cfcUniteParamQryListDetailAbilityRspBO.getJsonObject() && !cfcUniteParamQryListDetailAbilityRspBO.getJsonObject().isEmpty()) {
            // The jsonObject keys must match the response's field names to be carried over; keys
            // with no matching field are ignored.
            return JSON.parseObject(cfcUniteParamQryListDetailAbilityRspBO.getJsonObject().toJSONString(), FscCfcUniteParamQryListDetailExternalRspBO.class);
        } else {
            throw new FscBusinessException("194314", "配置中心返回为空");
        }
    }

    @Override
    public FscCfcUniteParamQryListDetailExternalRspBO qryAllListDetail(FscCfcUniteParamQryListDetailExternalReqBO reqBO) {
        FscCfcUniteParamQryListDetailExternalRspBO rspBO = new FscCfcUniteParamQryListDetailExternalRspBO();
        // The request is copied into the CFC page request type by the same name-matching JSON
        // round trip.
        CfcUniteParamQryListPageAbilityReqBO cfcUniteParamQryListDetailAbilityReqBO = JSON.parseObject(JSON.toJSONString(reqBO), CfcUniteParamQryListPageAbilityReqBO.class);
        if (log.isDebugEnabled()) {
            log.debug("查询配置中心配置请求参数:{}", JSON.toJSONString(cfcUniteParamQryListDetailAbilityReqBO));
        }
        return rspBO;
    }
}
