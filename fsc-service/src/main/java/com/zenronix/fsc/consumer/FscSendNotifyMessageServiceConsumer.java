/*
 * Consumes proxy messages whose content is JSON for an SMS notification request. onMessage parses
 * the content into a request object, hands it to the injected send-message service and logs the
 * response description when the code is not "0000". The message is reported as consumed in both
 * outcomes.
 */
package com.zenronix.fsc.consumer;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.mq.proxy.DefaultProxyMessageConfig;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageConsumer;
import com.ohaotian.plugin.mq.proxy.status.ProxyConsumerStatus;
import com.zenronix.fsc.busibase.busi.api.FscSendMessageBusiService;
import com.zenronix.fsc.busibase.busi.bo.FscSendMessageReqBO;
import com.zenronix.fsc.busibase.busi.bo.FscSendMessageRspBO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * 发送短信通知业务处理
*/
public class FscSendNotifyMessageServiceConsumer extends DefaultProxyMessageConfig implements ProxyMessageConsumer {
    private static final Logger log = LoggerFactory.getLogger(FscSendNotifyMessageServiceConsumer.class);
    /**
     * Injected by Spring and used on every message, so the consumer only works when it is created
     * as a Spring bean.
     */
    @Autowired
    private FscSendMessageBusiService fscSendMessageBusiService;
    @Override
    public ProxyConsumerStatus onMessage(ProxyMessage message) {
        // The guard keeps the content from being fetched for logging when debug output is off.
        if (log.isDebugEnabled()) {
            log.debug("发送短信通知消费者--入参：{}", message.getContent());
        }
        //短信通知
        FscSendMessageReqBO fscSendMessageReqBO = JSON.parseObject(message.getContent(), FscSendMessageReqBO.class);
        FscSendMessageRspBO rspBo=fscSendMessageBusiService.dealSendNotifyMessage(fscSendMessageReqBO);
        // Any response code other than "0000", null included, takes the error branch, because
        // equals is called on the literal.
        if(!"0000".equals(rspBo.getRespCode())){
            log.error("发送短信通知消费失败，失败原因：{}",rspBo.getRespDesc());
            return ProxyConsumerStatus.CONSUME_SUCCESS;
        }
        return ProxyConsumerStatus.CONSUME_SUCCESS;
    }
}
