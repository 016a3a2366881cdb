/*
 * Sends one rule-engine call over HTTP: the request's scene code and parameter string are wrapped
 * in a JSON body and posted to the configured URL. The "result" object of the JSON reply is
 * returned as a string in the response bo, and a business exception is thrown when the reply has
 * no result.
 */
package com.zenronix.fsc.busibase.external.impl.virgo;

import cn.hutool.http.HttpUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.busibase.external.api.bo.FscVirgoEngineAtomServiceReqBo;
import com.zenronix.fsc.busibase.external.api.bo.FscVirgoEngineAtomServiceRspBo;
import com.zenronix.fsc.busibase.external.api.virgo.FscVirgoEngineAtomService;
import com.zenronix.fsc.exception.FscBusinessException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

/**
 * 中台-触发规则引擎封装
 */
@Service
public class FscVirgoEngineAtomServiceImpl implements FscVirgoEngineAtomService {

    private static final Logger log = LoggerFactory.getLogger(FscVirgoEngineAtomServiceImpl.class);

    /**
     * Rule-engine endpoint taken from the call.rule.url property; no default is given, so the
     * property must be set for the bean to be created.
     */
    @Value("${call.rule.url}")
    private String callRuleUrl;

    @Override
    public FscVirgoEngineAtomServiceRspBo virgo(FscVirgoEngineAtomServiceReqBo reqBo) {
        FscVirgoEngineAtomServiceRspBo rspBO = new FscVirgoEngineAtomServiceRspBo();
        JSONObject callRuleReqJsonObj = new JSONObject();
        callRuleReqJsonObj.put("busiSceneCode", reqBo.getBusiSceneCode());
        // The parameters go in as a plain string, so they reach the engine as a JSON string value
        // rather than a nested object.
        callRuleReqJsonObj.put("params", reqBo.getParamJsonStr());
        log.debug("触发规则引擎入参为：" + callRuleReqJsonObj.toJSONString());
        // Blocking POST of the serialized body with a 4000 ms timeout; the raw reply text is kept
        // for the debug log before parsing.
        String callRuleRspJsonObjStr = HttpUtil.post(callRuleUrl, callRuleReqJsonObj.toJSONString(), 4000);
        log.debug("触发规则引擎出参为：" + callRuleRspJsonObjStr);
        JSONObject callRuleRspJsonObj = JSON.parseObject(callRuleRspJsonObjStr);
        JSONObject resultJson = callRuleRspJsonObj.getJSONObject("result");
        if (resultJson == null) {
            throw new FscBusinessException("198888", "业务规则执行失败！");
        }
        rspBO.setBusiRuleExecResult(JSON.toJSONString(resultJson));
        return rspBO;
    }


}
