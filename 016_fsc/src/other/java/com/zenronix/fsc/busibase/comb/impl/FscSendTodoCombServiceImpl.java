/*
 * Publishes a to-do request as a JSON message to a configured topic and tag, and writes a
 * failure-log entry when the broker does not confirm the send. The same JSON string goes into the
 * log, so the log holds the full request. The caller gets an empty response whatever the outcome.
 */
package com.zenronix.fsc.busibase.comb.impl;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageProducer;
import com.ohaotian.plugin.mq.proxy.ProxySendResult;
import com.zenronix.fsc.busibase.busi.api.FscOrderFailLogUpdateBusiService;
import com.zenronix.fsc.busibase.busi.bo.FscOrderFailLogUpdateBusiReqBO;
import com.zenronix.fsc.busibase.comb.api.FscSendTodoCombService;
import com.zenronix.fsc.busibase.comb.bo.FscSendTodoCombReqBO;
import com.zenronix.fsc.busibase.comb.bo.FscSendTodoCombRspBO;
import com.zenronix.fsc.constants.FscConstants;

import javax.annotation.Resource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

@Service
public class FscSendTodoCombServiceImpl implements FscSendTodoCombService {

    /**
     * Topic and tag each fall back to their own property name when that property is not set.
     */
    @Value("${FSC_SYNC_SEND_TODO_TOPIC:FSC_SYNC_SEND_TODO_TOPIC}")
    private String fscSyncSendTodoTopic;

    @Value("${FSC_SYNC_SEND_TODO_TAG:FSC_SYNC_SEND_TODO_TAG}")
    private String fscSyncSendTodoTag;

    @Resource(name = "fscSyncSendTodoServiceProvider")
    private ProxyMessageProducer fscSyncSendTodoServiceProvider;

    @Autowired
    private FscOrderFailLogUpdateBusiService fscOrderFailLogUpdateBusiService;

    @Override
    public FscSendTodoCombRspBO sendTodo(FscSendTodoCombReqBO reqBO) {
        ProxySendResult proxySendResult = fscSyncSendTodoServiceProvider.send(new ProxyMessage(fscSyncSendTodoTopic, fscSyncSendTodoTag, JSON.toJSONString(reqBO)));
        // Any status other than SEND_OK, including a null status, counts as a failed send.
        if(!"SEND_OK".equals(proxySendResult.getStatus())){
            writeFailLog(reqBO);
        }

        return new FscSendTodoCombRspBO();
    }

    /**
     * Logs the failure under the order id, with the serialized request as its payload.
     */
    private void writeFailLog(FscSendTodoCombReqBO reqBO){
        FscOrderFailLogUpdateBusiReqBO fscOrderFailLogUpdateBusiReqBO = new FscOrderFailLogUpdateBusiReqBO();
        fscOrderFailLogUpdateBusiReqBO.setObjId(reqBO.getFscOrderId());
        fscOrderFailLogUpdateBusiReqBO.setBusiType(FscConstants.FscOrderFailRetansBusiType.FSC_ORDER_SYNC_ORD);
        fscOrderFailLogUpdateBusiReqBO.setBusiFailReq(JSON.toJSONString(reqBO));
        fscOrderFailLogUpdateBusiService.dealInsert(fscOrderFailLogUpdateBusiReqBO);
    }
}
