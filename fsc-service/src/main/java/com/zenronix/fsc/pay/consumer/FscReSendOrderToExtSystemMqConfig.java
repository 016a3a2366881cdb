/*
 * Registers one consumer bean named fscReSendOrderToExtSystemConsumer, whose id, subject and
 * single tag are read from three properties. Each property falls back to its own key name when it
 * is not set.
 */
package com.zenronix.fsc.pay.consumer;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
public class FscReSendOrderToExtSystemMqConfig {

    /**
     * The text after the colon is the same as the property key, so an unset property yields that
     * literal key as the value.
     */
    @Value("${FSC_RE_SEND_ORDER_TO_EXT_SYSTEM_CID:FSC_RE_SEND_ORDER_TO_EXT_SYSTEM_CID}")
    private String FSC_RE_SEND_ORDER_TO_EXT_SYSTEM_CID;
    @Value("${FSC_RE_SEND_ORDER_TO_EXT_SYSTEM_TOPIC:FSC_RE_SEND_ORDER_TO_EXT_SYSTEM_TOPIC}")
    private String FSC_RE_SEND_ORDER_TO_EXT_SYSTEM_TOPIC;
    @Value("${FSC_RE_SEND_ORDER_TO_EXT_SYSTEM_TAG:FSC_RE_SEND_ORDER_TO_EXT_SYSTEM_TAG}")
    private String FSC_RE_SEND_ORDER_TO_EXT_SYSTEM_TAG;

    @Bean("fscReSendOrderToExtSystemConsumer")
    public FscReSendOrderToExtSystemConsumer fscReSendOrderToExtSystemConsumer() {
        FscReSendOrderToExtSystemConsumer fscReSendOrderToExtSystemConsumer = new FscReSendOrderToExtSystemConsumer();
        fscReSendOrderToExtSystemConsumer.setId(FSC_RE_SEND_ORDER_TO_EXT_SYSTEM_CID);
        fscReSendOrderToExtSystemConsumer.setSubject(FSC_RE_SEND_ORDER_TO_EXT_SYSTEM_TOPIC);
        // The consumer gets a one-element tag array, so it is set up with exactly one tag from the
        // tag property.
        String[] tags = {
                FSC_RE_SEND_ORDER_TO_EXT_SYSTEM_TAG
        };
        fscReSendOrderToExtSystemConsumer.setTags(tags);
        return fscReSendOrderToExtSystemConsumer;
    }
}
