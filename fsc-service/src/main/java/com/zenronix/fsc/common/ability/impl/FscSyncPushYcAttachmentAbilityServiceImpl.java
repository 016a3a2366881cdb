/*
 * Publishes an attachment-push request for one object id. The request BO itself is serialized as
 * the message and sent to the configured topic and tag. The reply only tells whether the send
 * result was SEND_OK: "0000" if it was, otherwise "8888" with the result logged.
 */
package com.zenronix.fsc.common.ability.impl;

import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageProducer;
import com.ohaotian.plugin.mq.proxy.ProxySendResult;
import com.zenronix.fsc.common.ability.api.FscSyncPushYcAttachmentAbilityService;
import com.zenronix.fsc.common.ability.bo.FscPushYcAttachmentAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscPushYcAttachmentAbilityRspBO;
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
 * 异步推送业财附件信息。
 * 只发送消息，由对应主题的消费者（FscPushYcAttachmentServiceConsumer）完成实际处理。
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscSyncPushYcAttachmentAbilityService")
public class FscSyncPushYcAttachmentAbilityServiceImpl implements FscSyncPushYcAttachmentAbilityService {
    private static final Logger log = LoggerFactory.getLogger(FscSyncPushYcAttachmentAbilityServiceImpl.class);

    /**
     * Injected by bean name, so a producer bean with exactly this name has to exist.
     */
    @Resource(name = "fscSyncPushYcAttachmentServiceProvider")
    private ProxyMessageProducer fscSyncPushYcAttachmentServiceProvider;

    /**
     * The topic and tag come from es.-prefixed properties, each defaulting to its own suffix name.
     */
    @Value("${es.FSC_PUSH_YC_ATTACHMENT_TOPIC:FSC_PUSH_YC_ATTACHMENT_TOPIC}")
    private String topic;

    @Value("${es.FSC_PUSH_YC_ATTACHMENT_TAG:FSC_PUSH_YC_ATTACHMENT_TAG}")
    private String tag;

    @PostMapping("syncPushYcAttachment")
    @Override
    public FscPushYcAttachmentAbilityRspBO syncPushYcAttachment(@RequestBody FscPushYcAttachmentAbilityReqBO reqBO) {
        // objId is the only field checked; a null request or a null objId is rejected with code
        // 198888 before sending.
        if (reqBO == null || reqBO.getObjId() == null) {
            throw new FscBusinessException("198888", "入参objId不能为空");
        }
        // The request object is sent as the message unchanged.
        FscPushYcAttachmentAbilityReqBO msg = reqBO;
        log.info("异步推送业财附件发送消息:{}", JSONObject.toJSONString(msg));
        ProxySendResult proxySendResult = fscSyncPushYcAttachmentServiceProvider.send(new ProxyMessage(topic, tag, JSONObject.toJSONString(msg)));
        FscPushYcAttachmentAbilityRspBO rspBO = new FscPushYcAttachmentAbilityRspBO();
        // A null result or any status other than the exact string SEND_OK becomes "8888" in the
        // response; no exception is thrown.
        if (proxySendResult == null || !"SEND_OK".equals(proxySendResult.getStatus())) {
            log.error("异步推送业财附件发送消息失败:{}", JSONObject.toJSONString(proxySendResult));
            rspBO.setRespCode("8888");
            rspBO.setRespDesc("异步推送业财附件发送消息失败");
            return rspBO;
        }
        // "0000" only means the send result was SEND_OK.
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }
}
