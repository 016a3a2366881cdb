/*
 * Forwards a notice request to a notice center over HTTP. The request object is serialized to JSON
 * and posted to a configured URL, and the reply body is parsed into the response BO. A reply code
 * other than "0000" is logged as an error and does not throw. The parsed object is returned in
 * every case, so callers must check respCode themselves.
 */
package com.zenronix.fsc.common.ability.impl;

import cn.hutool.http.HttpUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.bo.FscGeminiSendFuncReqBo;
import com.zenronix.fsc.bo.FscGeminiSendFuncRspBo;
import com.zenronix.fsc.common.ability.api.FscGeminiSendFunction;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscGeminiSendFunction")
public class FscGeminiSendFunctionImpl implements FscGeminiSendFunction {
    private static final Logger log = LoggerFactory.getLogger(FscGeminiSendFunctionImpl.class);

    /**
     * The URL comes from the notice.url property, and the built-in default is used when the
     * property is not set.
     */
    @Value("${notice.url:http://203.0.113.10/gemini/task/pushTaskInfo}")
    private String NOTICE_URL;

    @PostMapping("sendMessage")
    @Override
    public FscGeminiSendFuncRspBo sendMessage(@RequestBody FscGeminiSendFuncReqBo fscGeminiSendFuncReqBo) {
        log.debug("请求通知中心地址:{}", NOTICE_URL);
        String reqJson = JSON.toJSONString(fscGeminiSendFuncReqBo);
        log.debug("请求通知中心报文:{}", reqJson);
        // The body is posted as a raw JSON string, and the reply body comes back as text for
        // parsing.
        String result = HttpUtil.post(NOTICE_URL, reqJson);
        log.debug("通知中心返回:{}", result);
        FscGeminiSendFuncRspBo fscGeminiSendFuncRspBo = JSONObject.parseObject(result, FscGeminiSendFuncRspBo.class);
        // A failed reply is only logged at error level. The caller still receives the failed
        // response object.
        if (!"0000".equals(fscGeminiSendFuncRspBo.getRespCode())) {
            log.error("通知中心返回失败:{}", fscGeminiSendFuncRspBo.getRespDesc());
        }
        return fscGeminiSendFuncRspBo;
    }

}
