/*
 * Parses the message content as JSON into an attachment push request and calls
 * dealPushYcAttachment with it. The response code is then checked against "0000", and a different
 * code is logged with the response description. Exceptions from parsing or from the call are
 * caught and logged. Every path ends in CONSUME_SUCCESS, so the outcome of the push is visible
 * only in the logs.
 */
package com.zenronix.fsc.common.consumer;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.mq.proxy.DefaultProxyMessageConfig;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageConsumer;
import com.ohaotian.plugin.mq.proxy.status.ProxyConsumerStatus;
import com.zenronix.fsc.common.ability.api.FscPushYcAttachmentAbilityService;
import com.zenronix.fsc.common.ability.bo.FscPushYcAttachmentAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscPushYcAttachmentAbilityRspBO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * 服务-推送业财附件信息
 */
public class FscPushYcAttachmentServiceConsumer extends DefaultProxyMessageConfig implements ProxyMessageConsumer {

    private static final Logger log = LoggerFactory.getLogger(FscPushYcAttachmentServiceConsumer.class);

    @Autowired
    private FscPushYcAttachmentAbilityService fscPushYcAttachmentAbilityService;

    public ProxyConsumerStatus onMessage(ProxyMessage proxyMessage) {
        try {
            FscPushYcAttachmentAbilityReqBO reqBO = JSON.parseObject(proxyMessage.getContent(),FscPushYcAttachmentAbilityReqBO.class);
            if(log.isDebugEnabled()){
                log.debug("异步推送业财附件信息入参:{}",JSON.toJSONString(reqBO));
            }
            FscPushYcAttachmentAbilityRspBO abilityRspBO= fscPushYcAttachmentAbilityService.dealPushYcAttachment(reqBO);
            // Only the exact string "0000" counts as success. For example, a code of "0001" is
            // logged as a failed push, but the method still returns success.
            if(!abilityRspBO.getRespCode().equals("0000")){
                log.error("异步推送业财附件信息推送失败:"+abilityRspBO.getRespDesc());
            }
        } catch (Exception e) {
            // Concatenation logs only the exception's toString, so the stack trace does not reach
            // the log.
            log.error("异步推送业财附件信息消费失败！"+e);
            return ProxyConsumerStatus.CONSUME_SUCCESS;
        }
        return ProxyConsumerStatus.CONSUME_SUCCESS;
    }




}
