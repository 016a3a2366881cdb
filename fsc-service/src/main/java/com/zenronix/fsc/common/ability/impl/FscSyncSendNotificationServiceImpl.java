/*
 * Validates a notification request, copies its object ID, notification type and user ID into a new
 * message object and publishes it as JSON on the configured topic and tag through an MQ proxy
 * producer. The reply reports only the publish step: "0000" when the broker status is SEND_OK,
 * otherwise "8888" with the send result logged. A null body, a null objId or a null
 * notificationType each throw a business exception with code 198888, so nothing is sent for them.
 */
package com.zenronix.fsc.common.ability.impl;

import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageProducer;
import com.ohaotian.plugin.mq.proxy.ProxySendResult;
import com.zenronix.fsc.common.ability.api.FscSyncSendNotificationService;
import com.zenronix.fsc.busibase.atom.bo.FscSendNotificationExtAtomReqBO;
import com.zenronix.fsc.common.ability.bo.FscSyncSendNotificationReqBO;
import com.zenronix.fsc.common.ability.bo.FscSyncSendNotificationRspBO;
import com.zenronix.fsc.exception.FscBusinessException;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 异步发送通知（待审批等消息提醒）。
 * 只发送消息，由对应主题的消费者（FscSendNotificationServiceConsumer）完成实际处理。
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscSyncSendNotificationService")
public class FscSyncSendNotificationServiceImpl implements FscSyncSendNotificationService {
    private static final Logger log = LoggerFactory.getLogger(FscSyncSendNotificationServiceImpl.class);

    @Resource(name = "fscSendNotificationListMqServiceProvider")
    private ProxyMessageProducer fscSendNotificationListMqServiceProvider;

    /**
     * Topic and tag resolve from es.-prefixed properties and fall back to the text after the colon
     * when those are not set.
     */
    @Value("${es.FSC_SEND_NOTIFICATION_TOPIC:FSC_SEND_NOTIFICATION_TOPIC}")
    private String topic;

    @Value("${es.FSC_SEND_NOTIFICATION_TAG:FSC_SEND_NOTIFICATION_TAG}")
    private String tag;

    @PostMapping("syncSendNotification")
    @Override
    public FscSyncSendNotificationRspBO syncSendNotification(@RequestBody FscSyncSendNotificationReqBO reqBO) {
        // objId is checked before notificationType, so a request missing both reports only the
        // objId error.
        if (reqBO == null || reqBO.getObjId() == null) {
            throw new FscBusinessException("198888", "入参objId不能为空");
        }
        if (reqBO.getNotificationType() == null) {
            throw new FscBusinessException("198888", "入参notificationType不能为空");
        }
        // Only objId, notificationType and userId go into the message; other request fields are
        // not sent.
        FscSendNotificationExtAtomReqBO msg = new FscSendNotificationExtAtomReqBO();
        msg.setObjId(reqBO.getObjId());
        msg.setNotificationType(reqBO.getNotificationType());
        // userId is not validated and may be sent as null.
        msg.setUserId(reqBO.getUserId());
        log.info("异步发送通知发送消息:{}", JSONObject.toJSONString(msg));
        // Exceptions thrown by send are not caught and reach the caller instead of becoming an
        // "8888" reply.
        ProxySendResult proxySendResult = fscSendNotificationListMqServiceProvider.send(new ProxyMessage(topic, tag, JSONObject.toJSONString(msg)));
        FscSyncSendNotificationRspBO rspBO = new FscSyncSendNotificationRspBO();
        if (proxySendResult == null || !"SEND_OK".equals(proxySendResult.getStatus())) {
            log.error("异步发送通知发送消息失败:{}", JSONObject.toJSONString(proxySendResult));
            rspBO.setRespCode("8888");
            rspBO.setRespDesc("异步发送通知发送消息失败");
            return rspBO;
        }
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }
}
