/*
 * Registers only the consumer for the NewYc pay push channel; no producer is defined here. The
 * consumer gets its CID, topic and single tag from es.-prefixed properties, and each falls back to
 * its key name when unset.
 */
package com.zenronix.fsc.common.config;

import com.zenronix.fsc.common.consumer.FscSyncPushNewYcPayServiceConsumer;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * 异步推送新业财付款：消费者。
 */
@Configuration
public class MqSyncPushNewYcPayServiceConfiguration {

    @Value("${es.FSC_PUSH_NEW_YC_PAY_CID:FSC_PUSH_NEW_YC_PAY_CID}")
    private String fscPushNewYcPayCid;
    @Value("${es.FSC_PUSH_NEW_YC_PAY_TOPIC:FSC_PUSH_NEW_YC_PAY_TOPIC}")
    private String fscPushNewYcPayTopic;
    @Value("${es.FSC_PUSH_NEW_YC_PAY_TAG:FSC_PUSH_NEW_YC_PAY_TAG}")
    private String fscPushNewYcPayTag;

    @Bean("fscSyncPushNewYcPayServiceConsumer")
    public FscSyncPushNewYcPayServiceConsumer fscSyncPushNewYcPayServiceConsumer() {
        FscSyncPushNewYcPayServiceConsumer consumer = new FscSyncPushNewYcPayServiceConsumer();
        consumer.setId(fscPushNewYcPayCid);
        consumer.setSubject(fscPushNewYcPayTopic);
        // One tag only; the array holds just the tag property.
        String[] tags = {fscPushNewYcPayTag};
        consumer.setTags(tags);
        return consumer;
    }
}
