/*
 * Publishes a request as a JSON message through an injected message producer. When the send result
 * status is anything other than SEND_OK, the request is written to a failure log instead of
 * raising an error. The topic and tag come from configuration and fall back to the property key
 * text itself. The caller gets the same empty response on both paths, so a failed send shows up
 * only as a log record.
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
     * If the property is missing, the placeholder default is its own key text, so the topic is
     * still set.
     */
    @Value("${FSC_SYNC_SEND_TODO_TOPIC:FSC_SYNC_SEND_TODO_TOPIC}")
    private String fscSyncSendTodoTopic;

    @Value("${FSC_SYNC_SEND_TODO_TAG:FSC_SYNC_SEND_TODO_TAG}")
    private String fscSyncSendTodoTag;

    /**
     * Injected by bean name, which differs from the producer bean used by the order status sync
     * service.
     */
    @Resource(name = "fscSyncSendTodoServiceProvider")
    private ProxyMessageProducer fscSyncSendTodoServiceProvider;

    @Autowired
    private FscOrderFailLogUpdateBusiService fscOrderFailLogUpdateBusiService;

    @Override
    public FscSendTodoCombRspBO sendTodo(FscSendTodoCombReqBO reqBO) {

        // The whole request, tenant fields included, becomes the message body through fastjson.
        ProxySendResult proxySendResult = fscSyncSendTodoServiceProvider.send(new ProxyMessage(fscSyncSendTodoTopic, fscSyncSendTodoTag, JSON.toJSONString(reqBO)));

        // Putting the constant first means a null status does not throw; a null status counts as a
        // failure and gets logged.
        if (!"SEND_OK".equals(proxySendResult.getStatus())) {

            writeFailLog(reqBO);
        }

        // Returned empty whether or not the send succeeded, so callers cannot tell a logged
        // failure from a delivered message.
        return new FscSendTodoCombRspBO();
    }


    /**
     * Builds a fail log entry keyed by the order id, and its payload is the same JSON that was
     * sent.
     */
    private void writeFailLog(FscSendTodoCombReqBO reqBO) {

        FscOrderFailLogUpdateBusiReqBO fscOrderFailLogUpdateBusiReqBO = new FscOrderFailLogUpdateBusiReqBO();

        fscOrderFailLogUpdateBusiReqBO.setObjId(reqBO.getFscOrderId());
        // Uses the same business type as the order status sync service, so both kinds of failed
        // message fall into one category.
        fscOrderFailLogUpdateBusiReqBO.setBusiType(FscConstants.FscOrderFailRetansBusiType.FSC_ORDER_SYNC_ORD);
        fscOrderFailLogUpdateBusiReqBO.setBusiFailReq(JSON.toJSONString(reqBO));
        fscOrderFailLogUpdateBusiReqBO.setSysTenantId(reqBO.getSysTenantId());
        fscOrderFailLogUpdateBusiReqBO.setSysTenantName(reqBO.getSysTenantName());
        fscOrderFailLogUpdateBusiService.dealInsert(fscOrderFailLogUpdateBusiReqBO);
    }

}
