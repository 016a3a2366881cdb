/*
 * Sends invoice-failure notifications to a notice center, one HTTP POST per message.
 * sendMessageAtomService rejects a null request or an empty message list with code 191000.
 * Otherwise it builds each message's JSON body with initReqStr and posts it to the configured URL.
 * A failed post is logged and skipped, and the method returns 0000 once the loop ends, whatever
 * the individual outcomes.
 */
package com.zenronix.fsc.common.atom.impl;

import cn.hutool.core.util.ObjectUtil;
import cn.hutool.http.HttpUtil;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.common.atom.api.FscSendMessageToInvoiceFailAtomService;
import com.zenronix.fsc.common.atom.bo.FscSendMessageAtomReqBO;
import com.zenronix.fsc.common.atom.bo.FscSendMessageAtomRspBO;
import com.zenronix.fsc.common.atom.bo.SendMessageBO;
import com.zenronix.fsc.common.atom.bo.SendMessageReceiverBO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

/**
 * 开票失败站内信：逐条调用通知中心发送
 */
@Service
public class FscSendMessageToInvoiceFailAtomServiceImpl implements FscSendMessageToInvoiceFailAtomService {

    private static final Logger log = LoggerFactory.getLogger(FscSendMessageToInvoiceFailAtomServiceImpl.class);

    /**
     * Notice center endpoint from the ADJUST_SEND_MESSAGE_URL property; every post in the loop
     * uses it.
     */
    @Value("${ADJUST_SEND_MESSAGE_URL}")
    private String ADJUST_SEND_MESSAGE_URL;

    @Override
    public FscSendMessageAtomRspBO sendMessageAtomService(FscSendMessageAtomReqBO reqBO) {
        FscSendMessageAtomRspBO rspBO = new FscSendMessageAtomRspBO();
        // ObjectUtil.isEmpty treats both a null list and an empty list as empty, so neither
        // reaches the loop.
        if (reqBO == null || ObjectUtil.isEmpty(reqBO.getSendMessageBOList())) {
            rspBO.setRespCode("191000");
            rspBO.setRespDesc("入参消息列表[sendMessageBOList]不能为空");
            return rspBO;
        }
        for (SendMessageBO sendMessageBO : reqBO.getSendMessageBOList()) {
            String reqStr = initReqStr(sendMessageBO);
            log.info("开票失败通知发送入参:{}", reqStr);
            // 单条发送失败只记日志，继续发送其余消息
            try {
                // The response body is only logged; its content never changes the result code.
                String response = HttpUtil.post(ADJUST_SEND_MESSAGE_URL, reqStr);
                log.info("开票失败通知返回:{}", response);
            } catch (Exception e) {
                // Only the exception message is logged here, without the stack trace.
                log.error("调用通知中心接口失败,{}", e.getMessage());
            }
        }
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * Builds the flat JSON body for one message. Example: fscOrderNo F1 with one receiver gives
     * data as the string {"fscOrderNo":"F1"} and receivers as a one-element array of receiverId
     * and receiverName.
     */
    private String initReqStr(SendMessageBO sendMessageBO) {
        JSONObject reqJson = new JSONObject();
        reqJson.put("taskCode", sendMessageBO.getTaskCode());
        JSONObject data = new JSONObject();
        // fscOrderNo is left out when it is null or empty, and data then becomes the string {}.
        if (!ObjectUtil.isEmpty(sendMessageBO.getFscOrderNo())) {
            data.put("fscOrderNo", sendMessageBO.getFscOrderNo());
        }
        // data is stored as a serialized JSON string, not a nested object, so the receiver gets a
        // string field that it must parse again.
        reqJson.put("data", data.toJSONString());
        reqJson.put("sendId", sendMessageBO.getSendId());
        reqJson.put("sendName", sendMessageBO.getSendName());
        JSONArray receivers = new JSONArray();
        // A null receiver list yields an empty receivers array rather than a missing field.
        if (sendMessageBO.getReceiverBOList() != null) {
            for (SendMessageReceiverBO each : sendMessageBO.getReceiverBOList()) {
                JSONObject receiver = new JSONObject();
                receiver.put("receiverId", each.getReceiverId());
                receiver.put("receiverName", each.getReceiverName());
                receivers.add(receiver);
            }
        }
        reqJson.put("receivers", receivers);
        return JSON.toJSONString(reqJson);
    }
}
