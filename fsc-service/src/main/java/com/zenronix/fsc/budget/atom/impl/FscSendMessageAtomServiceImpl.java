/*
 * Sends budget notifications to an external notification endpoint. For each message in the request
 * it builds a JSON body with initReqStr and posts it to the URL from the ADJUST_SEND_MESSAGE_URL
 * property, logging both the request and the response. Messages are sent one at a time in list
 * order. The call reports success no matter how many posts fail.
 */
package com.zenronix.fsc.budget.atom.impl;

import cn.hutool.http.HttpUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.budget.atom.api.FscSendMessageAtomService;
import com.zenronix.fsc.budget.atom.bo.FscSendMessageAtomReqBO;
import com.zenronix.fsc.budget.atom.bo.FscSendMessageAtomRspBO;
import com.zenronix.fsc.budget.atom.bo.SendMessageBO;
import com.zenronix.fsc.budget.atom.bo.SendMessageReceiverBO;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

/**
 * 发送预算调整方案预算通知
 */

@Service
public class FscSendMessageAtomServiceImpl implements FscSendMessageAtomService {

    private static final Logger log =  LoggerFactory.getLogger(FscSendMessageAtomServiceImpl.class);

    /**
     * This is the target of every post; it is resolved from configuration, and since no default is
     * given, the bean cannot be created if the property is absent.
     */
    @Value("${ADJUST_SEND_MESSAGE_URL}")
    private String ADJUST_SEND_MESSAGE_URL;

    @Override
    public FscSendMessageAtomRspBO sendMessageAtomService(FscSendMessageAtomReqBO reqBO) {
        FscSendMessageAtomRspBO rspBO = new FscSendMessageAtomRspBO();
        List<SendMessageBO> sendMessageBOList = reqBO.getSendMessageBOList();
        for(SendMessageBO sendMessageBO : sendMessageBOList){
            log.info("发通知原子服务入参{}->"+ JSON.toJSONString(sendMessageBO));
            //入参转json
            String reqStr = initReqStr(sendMessageBO);
            log.info("通知中心通知发送入参{}->"+reqStr);
            //调用通知中心
            try {
                String s = HttpUtil.post(ADJUST_SEND_MESSAGE_URL, reqStr);
                log.info("通知中心通知返回消息{}->"+s);
            } catch (Exception e) {
                e.printStackTrace();
                log.error("调用通知中心接口失败,{}", e.getMessage());
            }
        }
        // Success is set after the loop even if every post failed, so callers cannot detect send
        // failures from this response.
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * Assembles the notification body: a task code, a data field with the operation details, the
     * sender id and name, and a receivers array.
     */
    private String initReqStr(SendMessageBO sendMessageBO) {
        JSONObject reqJson = new JSONObject();
        reqJson.put("taskCode",sendMessageBO.getTaskCode());
        //data
        JSONObject data = new JSONObject();
        data.put("operType",sendMessageBO.getOperTypeStr());
        data.put("operNum",sendMessageBO.getOperNum());
        data.put("budgetYear",sendMessageBO.getBudgetYear());
        data.put("spaceName",sendMessageBO.getSpaceName());
        data.put("currentBudget",sendMessageBO.getCurrentBudget());
        // The data object is stored as a serialized JSON string, so the body carries it as quoted
        // text rather than as a nested object.
        reqJson.put("data",data.toJSONString());
        //sendId
        reqJson.put("sendId",sendMessageBO.getSendId());
        reqJson.put("sendName",sendMessageBO.getSendName());
        //receivers
        JSONArray receivers = new JSONArray();
        // Each receiver becomes an object holding its id and name; an empty receiver list produces
        // an empty array.
        for (SendMessageReceiverBO each: sendMessageBO.getReceiverBOList()) {
            JSONObject receiver = new JSONObject();
            receiver.put("receiverId",each.getReceiverId());
            receiver.put("receiverName",each.getReceiverName());
            receivers.add(receiver);
        }
        reqJson.put("receivers", receivers);
        return reqJson.toString();
    }
}
