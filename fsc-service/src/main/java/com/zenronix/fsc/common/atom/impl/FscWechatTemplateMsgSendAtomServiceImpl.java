/*
 * Sends a WeChat template message by posting a JSON body to a configured URL.
 * dealSendWechatTemplateMsg builds the template data map from the request's field list, wraps it
 * with templateId and openId, and posts it with a 30 second timeout. The reply is only logged. The
 * method returns "0000" whenever no exception occurs, and "8888" with the exception message
 * otherwise.
 */
package com.zenronix.fsc.common.atom.impl;

import cn.hutool.http.HttpUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.common.atom.api.FscWechatTemplateMsgSendAtomService;
import com.zenronix.fsc.common.atom.bo.FscWechatTemplateMsgDataFieldAtomBO;
import com.zenronix.fsc.common.atom.bo.FscWechatTemplateMsgSendAtomReqBO;
import com.zenronix.fsc.common.atom.bo.FscWechatTemplateMsgSendAtomRspBO;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

/**
 * 微信模板消息发送服务
 */
@Service
public class FscWechatTemplateMsgSendAtomServiceImpl implements FscWechatTemplateMsgSendAtomService {

    private static final Logger log = LoggerFactory.getLogger(FscWechatTemplateMsgSendAtomServiceImpl.class);

    @Value("${WECHAT_TEMPLATE_MSG_SEND_URL:WECHAT_TEMPLATE_MSG_SEND_URL}")
    private String wechatTemplateMsgSendUrl;

    @Override
    public FscWechatTemplateMsgSendAtomRspBO dealSendWechatTemplateMsg(FscWechatTemplateMsgSendAtomReqBO reqBO) {
        FscWechatTemplateMsgSendAtomRspBO rspBO = new FscWechatTemplateMsgSendAtomRspBO();
        try {
            //入参拼接
            Map<String, Object> dataMap = buildWechatTemplateMsgDataField(reqBO.getTemplateFieldList());
            JSONObject reqJson = new JSONObject();
            reqJson.put("templateId",reqBO.getTemplateId());
            reqJson.put("openId",reqBO.getOpenId());
            // data is stored as a JSON string, not a nested object, so the body looks like
            // {"templateId":…,"openId":…,"data":"{\"name\":{\"value\":\"x\"}}"}.
            reqJson.put("data",JSON.toJSONString(dataMap));

            log.info("Http调用微信模板消息发送入参: {}",reqJson.toJSONString());
            // The third argument is the timeout in milliseconds.
            String rspJsonStr = HttpUtil.post(wechatTemplateMsgSendUrl,reqJson.toJSONString(),30000);
            log.info("Http调用微信模板消息发送出参: {}",rspJsonStr);

        }catch (Exception e){
            log.error("Http调用微信模板消息发送异常: {}",e.getMessage());
            rspBO.setRespCode("8888");
            rspBO.setRespDesc("Http调用微信模板消息发送异常" + e.getMessage());
            return rspBO;
        }

        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * 组装微信消息体
     */
    private Map<String, Object> buildWechatTemplateMsgDataField(List<FscWechatTemplateMsgDataFieldAtomBO> templateFieldList) {
        // Each field becomes name -> {"value": fieldValue}, and a repeated field name keeps the
        // last value. A null list throws inside the caller's try block and yields the "8888"
        // response.
        Map<String,Object> data = new HashMap<>();
        for(FscWechatTemplateMsgDataFieldAtomBO templateField : templateFieldList){
            Map<String, String> field = new HashMap<>();
            field.put("value",templateField.getFieldValue());
            data.put(templateField.getFieldName(),field);
        }
        return data;
    }
}
