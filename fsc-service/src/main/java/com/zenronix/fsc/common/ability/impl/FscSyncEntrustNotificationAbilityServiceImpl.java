/*
 * Publishes a list of approval-entrust notices as one message. The request is copied into the
 * message BO by a JSON round trip and sent as JSON to the configured topic and tag through the
 * named producer. The reply only tells whether the send result was SEND_OK: "0000" if it was,
 * otherwise "8888" with the result logged.
 */
package com.zenronix.fsc.common.ability.impl;

import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageProducer;
import com.ohaotian.plugin.mq.proxy.ProxySendResult;
import com.zenronix.fsc.common.ability.api.FscSyncEntrustNotificationAbilityService;
import com.zenronix.fsc.common.ability.bo.FscApproveEntrustNotificationReqBO;
import com.zenronix.fsc.common.ability.bo.FscSyncEntrustNotificationAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscSyncEntrustNotificationAbilityRspBO;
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
 * 异步发送审批委托通知。
 * 只发送消息，由对应主题的消费者（FscApproveEntrustNotificationConsumer）完成实际处理。
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscSyncEntrustNotificationAbilityService")
public class FscSyncEntrustNotificationAbilityServiceImpl implements FscSyncEntrustNotificationAbilityService {
    private static final Logger log = LoggerFactory.getLogger(FscSyncEntrustNotificationAbilityServiceImpl.class);

    /**
     * Injected by bean name, so a ProxyMessageProducer bean with exactly this name has to exist.
     */
    @Resource(name = "fscApproveEntrustNotificationProvider")
    private ProxyMessageProducer fscApproveEntrustNotificationProvider;

    /**
     * The topic property defaults to its own name when unset.
     */
    @Value("${FSC_APPROVE_ENTRUST_NOTIFICATION_TOPIC:FSC_APPROVE_ENTRUST_NOTIFICATION_TOPIC}")
    private String topic;

    /**
     * The tag defaults to "*" when the property is unset.
     */
    @Value("${FSC_APPROVE_ENTRUST_NOTIFICATION_TAG:*}")
    private String tag;

    @PostMapping("syncEntrustNotification")
    @Override
    public FscSyncEntrustNotificationAbilityRspBO syncEntrustNotification(@RequestBody FscSyncEntrustNotificationAbilityReqBO reqBO) {
        // A null request, a null list or an empty list is rejected with code 198888 before
        // anything is sent.
        if (reqBO == null || reqBO.getAuditNoticeList() == null || reqBO.getAuditNoticeList().isEmpty()) {
            throw new FscBusinessException("198888", "入参auditNoticeList不能为空");
        }
        // The JSON round trip copies the properties whose names match into the message type.
        FscApproveEntrustNotificationReqBO msg = JSONObject.parseObject(JSONObject.toJSONString(reqBO), FscApproveEntrustNotificationReqBO.class);
        log.info("异步审批委托通知发送消息:{}", JSONObject.toJSONString(msg));
        // The message is serialized again here, separately from the logged string.
        ProxySendResult proxySendResult = fscApproveEntrustNotificationProvider.send(new ProxyMessage(topic, tag, JSONObject.toJSONString(msg)));
        FscSyncEntrustNotificationAbilityRspBO rspBO = new FscSyncEntrustNotificationAbilityRspBO();
        // A null result or any status other than the exact string SEND_OK is reported as "8888" in
        // the response; no exception is thrown.
        if (proxySendResult == null || !"SEND_OK".equals(proxySendResult.getStatus())) {
            log.error("异步审批委托通知发送消息失败:{}", JSONObject.toJSONString(proxySendResult));
            rspBO.setRespCode("8888");
            rspBO.setRespDesc("异步审批委托通知发送消息失败");
            return rspBO;
        }
        // Success means the send result was SEND_OK; what the consumer later does with the message
        // is not reflected here.
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }
}
