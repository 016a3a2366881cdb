/*
 * Handles every call to the ERP. It serialises the request to JSON, posts it, parses the reply and
 * saves one outbound interface log for the call. post is the entry point the business services
 * use, and isSuccess is their shared rule for reading ERP codes. A blank reply is logged first and
 * then raised as 198888, so callers never receive null from post.
 */
package com.zenronix.fsc.common.busi.impl;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.common.atom.api.FscDaYaoSaveOutInterfaceLogAtomService;
import com.zenronix.fsc.common.atom.bo.FscDaYaoSaveOutInterfaceLogAtomReqBo;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.util.HttpUtils;

import java.util.Date;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 大药ERP网关调用：POST JSON报文，记录外部接口调用日志，返回ERP响应（{code, msg, data}）
 */
@Component
public class FscErpDaYaoGatewayClient {

    private static final Logger log = LoggerFactory.getLogger(FscErpDaYaoGatewayClient.class);

    @Autowired
    private FscDaYaoSaveOutInterfaceLogAtomService fscDaYaoSaveOutInterfaceLogAtomService;

    /**
     * ERP响应码 0（或200）为成功
     */
    public static boolean isSuccess(String code) {
        // This is an exact string match: "0" and "200" pass, while null, "00" and " 0" fail.
        return "0".equals(code) || "200".equals(code);
    }

    public JSONObject post(String apiName, String reqUrl, Object reqBo) {
        String queryMap = JSONObject.toJSONString(reqBo);
        log.info("{},erp入参：{}{}", apiName, reqUrl, queryMap);
        // Taken before sendPost so the log holds the time the request went out; saveLog stamps the
        // return time separately.
        Date callTime = new Date();
        String resultStr = HttpUtils.sendPost(reqUrl, queryMap);
        log.info("{},erp出参：{}", apiName, resultStr);
        // A blank reply becomes null here, while a non-blank body that is not valid JSON makes
        // parseObject throw before saveLog runs.
        JSONObject result = StringUtils.isBlank(resultStr) ? null : JSONObject.parseObject(resultStr);
        // The log is saved before the null check so that an empty reply is still recorded.
        saveLog(reqUrl, queryMap, resultStr, callTime, result);
        if (result == null) {
            throw new FscBusinessException("198888", apiName + "ERP响应报文为空");
        }
        return result;
    }

    private void saveLog(String reqUrl, String queryMap, String resultStr, Date callTime, JSONObject result) {
        FscDaYaoSaveOutInterfaceLogAtomReqBo logReqBo = new FscDaYaoSaveOutInterfaceLogAtomReqBo();
        logReqBo.setInterCode(reqUrl);
        logReqBo.setFlowFlag(0);
        logReqBo.setInContent(queryMap);
        logReqBo.setOutContent(resultStr);
        logReqBo.setCallTime(callTime);
        logReqBo.setRetTime(new Date());
        // Without a parsed reply the call state, error code and error detail stay unset.
        if (result != null) {
            logReqBo.setCallState(result.getString("code"));
            logReqBo.setErrCode(result.getString("code"));
            logReqBo.setErrDetail(result.getString("msg"));
        }
        // 日志保存失败不影响业务结果
        try {
            fscDaYaoSaveOutInterfaceLogAtomService.saveOutInterfaceLog(logReqBo);
        } catch (Exception e) {
            log.error("外部接口调用日志保存失败：{}", reqUrl, e);
        }
    }
}
