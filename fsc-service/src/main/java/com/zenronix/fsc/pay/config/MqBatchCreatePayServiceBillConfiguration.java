/*
 * Wires the queue side of batch service-fee payment bill creation by defining one producer bean
 * and one consumer bean. Every setting is read from the environment and defaults to its own key
 * text, except the tag, which defaults to "*". The producer gets the producer id through a shared
 * message-config bean. The consumer is built here with its consumer id, topic and tag set
 * directly, and is registered under a fixed bean name.
 */
package com.zenronix.fsc.pay.config;

import com.ohaotian.plugin.mq.proxy.DefaultProxyMessageConfig;
import com.ohaotian.plugin.mq.proxy.impl.ProxyProducerFactoryBean;
import com.zenronix.fsc.pay.consumer.FscBatchCreatePayServiceBillConsumer;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * 批量创建服务费付款单：生产者与消费者。
 */
@Configuration
public class MqBatchCreatePayServiceBillConfiguration {

    /**
     * The producer id is used only through the message-config bean below, and never on the
     * consumer.
     */
    @Value("${FSC_BATCH_CREATE_PAY_SERVICE_ORDER_PID:FSC_BATCH_CREATE_PAY_SERVICE_ORDER_PID}")
    private String fscBatchCreatePayServiceOrderPid;
    @Value("${FSC_BATCH_CREATE_PAY_SERVICE_ORDER_CID:FSC_BATCH_CREATE_PAY_SERVICE_ORDER_CID}")
    private String fscBatchCreatePayServiceOrderCid;
    @Value("${FSC_BATCH_CREATE_PAY_SERVICE_ORDER_TOPIC:FSC_BATCH_CREATE_PAY_SERVICE_ORDER_TOPIC}")
    private String fscBatchCreatePayServiceOrderTopic;
    /**
     * Holds a single tag expression, which the consumer receives as a one-element array.
     */
    @Value("${FSC_BATCH_CREATE_PAY_SERVICE_ORDER_TAG:*}")
    private String fscBatchCreatePayServiceOrderTag;

    @Bean("fscBatchCreatePayServiceOrderMqDefaultProxyMessageConfig")
    public DefaultProxyMessageConfig fscBatchCreatePayServiceOrderMqDefaultProxyMessageConfig() {
        DefaultProxyMessageConfig defaultProxyMessageConfig = new DefaultProxyMessageConfig();
        defaultProxyMessageConfig.setId(fscBatchCreatePayServiceOrderPid);
        return defaultProxyMessageConfig;
    }

    /**
     * Spring calls startup once the factory bean is created and shutdown when the context closes,
     * so the producer lives exactly as long as the application context.
     */
    @Bean(value = "fscBatchCreatePayServiceBillProducer", initMethod = "startup", destroyMethod = "shutdown")
    public ProxyProducerFactoryBean fscBatchCreatePayServiceBillProducerFactoryBean() {
        ProxyProducerFactoryBean proxyProducerFactoryBean = new ProxyProducerFactoryBean();
        // In a @Configuration class this call returns the registered config bean instead of
        // building a second instance, so the producer uses the same config that carries the
        // producer id.
        proxyProducerFactoryBean.setMessageConfig(fscBatchCreatePayServiceOrderMqDefaultProxyMessageConfig());
        return proxyProducerFactoryBean;
    }

    @Bean("fscBatchCreatePayServiceBillConsumer")
    public FscBatchCreatePayServiceBillConsumer fscBatchCreatePayServiceBillConsumer() {
        FscBatchCreatePayServiceBillConsumer consumer = new FscBatchCreatePayServiceBillConsumer();
        consumer.setId(fscBatchCreatePayServiceOrderCid);
        consumer.setSubject(fscBatchCreatePayServiceOrderTopic);
        String[] tags = {fscBatchCreatePayServiceOrderTag};
        consumer.setTags(tags);
        return consumer;
    }
}
