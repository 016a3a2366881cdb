/*
 * Maps a caller's service code and JSON parameters onto a rule-engine request and calls the engine
 * service once. It then returns the engine's result string together with the caller's own tenant
 * fields under a success code.
 */
package com.zenronix.fsc.busibase.atom.impl;

import com.zenronix.fsc.busibase.atom.api.FscGeneralBusiRuleExecAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscGeneralBusiRuleExecAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscGeneralBusiRuleExecAtomRspBO;
import com.zenronix.fsc.busibase.external.api.bo.FscVirgoEngineAtomServiceReqBo;
import com.zenronix.fsc.busibase.external.api.bo.FscVirgoEngineAtomServiceRspBo;
import com.zenronix.fsc.busibase.external.api.virgo.FscVirgoEngineAtomService;
import com.zenronix.fsc.exception.FscBusinessException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * 通用业务规则执行：以服务编码作为规则引擎的业务场景编码触发规则引擎，返回规则执行结果（JSON 字符串，如 {"processKey":...}）。
 */
@Service
public class FscGeneralBusiRuleExecAtomServiceImpl implements FscGeneralBusiRuleExecAtomService {

    private static final Logger log = LoggerFactory.getLogger(FscGeneralBusiRuleExecAtomServiceImpl.class);

    @Autowired
    private FscVirgoEngineAtomService fscVirgoEngineAtomService;

    @Override
    public FscGeneralBusiRuleExecAtomRspBO dealGeneralBusiRuleExec(FscGeneralBusiRuleExecAtomReqBO reqBO) {
        // hasText rejects null, empty and whitespace-only codes. For example, " " fails with
        // 191000.
        if (reqBO == null || !StringUtils.hasText(reqBO.getServiceCode())) {
            throw new FscBusinessException("191000", "入参[serviceCode]服务编码不能为空");
        }
        FscVirgoEngineAtomServiceReqBo virgoReqBo = new FscVirgoEngineAtomServiceReqBo();
        virgoReqBo.setServiceCode(reqBO.getServiceCode());
        // The same service code fills both the service code and the business scene code, so the
        // scene run is the one named by the service code.
        virgoReqBo.setBusiSceneCode(reqBO.getServiceCode());
        // paramJsonStr is passed on as is, with no parsing or null check here.
        virgoReqBo.setParamJsonStr(reqBO.getParamJsonStr());
        virgoReqBo.setSysTenantId(reqBO.getSysTenantId());
        virgoReqBo.setSysTenantName(reqBO.getSysTenantName());
        FscVirgoEngineAtomServiceRspBo virgoRspBo = fscVirgoEngineAtomService.virgo(virgoReqBo);
        log.debug("通用业务规则执行[{}]结果：{}", reqBO.getServiceCode(), virgoRspBo.getBusiRuleExecResult());
        FscGeneralBusiRuleExecAtomRspBO rspBO = new FscGeneralBusiRuleExecAtomRspBO();
        rspBO.setBusiRuleExecResult(virgoRspBo.getBusiRuleExecResult());
        // Tenant ID and name are echoed from the request, not taken from the engine response.
        rspBO.setSysTenantId(reqBO.getSysTenantId());
        rspBO.setSysTenantName(reqBO.getSysTenantName());
        // The success code is set without reading any code from the engine response. Only
        // busiRuleExecResult is taken from it.
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }
}
