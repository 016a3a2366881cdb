/*
 * Message-queue consumer for data pushed to the finance system: onMessage only logs the message
 * content at debug level.
 */
package com.zenronix.fsc.consumer;

import com.ohaotian.plugin.mq.proxy.DefaultProxyMessageConfig;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageConsumer;
import com.ohaotian.plugin.mq.proxy.status.ProxyConsumerStatus;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 推送财务系统消费者
 */
public class FscPushNcFinanceDataServiceConsumer extends DefaultProxyMessageConfig implements ProxyMessageConsumer {

    private static final Logger log = LoggerFactory.getLogger(FscPushNcFinanceDataServiceConsumer.class);

    @Override
    public ProxyConsumerStatus onMessage(ProxyMessage proxyMessage){
        if (log.isDebugEnabled()) {
            log.debug("---------------推送财务系统消费者---------------");
        }
        log.debug("推送财务系统消费者入参{}："+proxyMessage.getContent());

        // Success is reported for every message that reaches this line, and the content is never
        // parsed or acted on.
        return ProxyConsumerStatus.CONSUME_SUCCESS;
    }
}
