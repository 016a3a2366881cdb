/*
 * Wires one message-queue producer and one consumer for order status sync from four externally set
 * values. The producer factory bean wraps a message config that holds the producer id. Spring
 * starts and stops that producer through its startup and shutdown methods. The consumer bean gets
 * the consumer id, the topic and a single tag, and because it is a Spring bean its own injected
 * fields are filled.
 */
package com.zenronix.fsc.config;

import com.ohaotian.plugin.mq.proxy.DefaultProxyMessageConfig;
import com.ohaotian.plugin.mq.proxy.impl.ProxyProducerFactoryBean;
import com.zenronix.fsc.consumer.FscOrderStatusSyncServiceConsumer;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
public class MqOrderStatusSyncServiceConfiguration {

    @Value("${FSC_ORDER_STATUS_SYNC_ORDER_PID:FSC_ORDER_STATUS_SYNC_ORDER_PID}")
    private String fscOrderStatusSyncOrderPid;

    @Value("${FSC_ORDER_STATUS_SYNC_ORDER_CID:FSC_ORDER_STATUS_SYNC_ORDER_CID}")
    private String fscOrderStatusSyncOrderCid;

    @Value("${FSC_ORDER_STATUS_SYNC_ORDER_TOPIC:FSC_ORDER_STATUS_SYNC_ORDER_TOPIC}")
    private String fscOrderStatusSyncOrderTopic;

    @Value("${FSC_ORDER_STATUS_SYNC_ORDER_TAG:FSC_ORDER_STATUS_SYNC_ORDER_TAG}")
    private String fscOrderStatusSyncOrderTag;

    @Bean("fscOrderStatusSyncServiceMqDefaultProxyMessageConfig")
    public DefaultProxyMessageConfig defaultProxyMessageConfig() {
        DefaultProxyMessageConfig defaultProxyMessageConfig = new DefaultProxyMessageConfig();
        defaultProxyMessageConfig.setId(fscOrderStatusSyncOrderPid);
        return defaultProxyMessageConfig;
    }


    @Bean(value = "fscOrderStatusSyncServiceProvider",initMethod = "startup",destroyMethod = "shutdown")
    public ProxyProducerFactoryBean proxyProducerFactoryBean() {
        ProxyProducerFactoryBean proxyProducerFactoryBean = new ProxyProducerFactoryBean();
        // Inside a @Configuration class this call goes through the Spring proxy and returns the
        // existing singleton config bean, not a fresh copy.
        proxyProducerFactoryBean.setMessageConfig(defaultProxyMessageConfig());
        return proxyProducerFactoryBean;
    }

    @Bean("fscOrderStatusSyncServiceConsumer")
    public FscOrderStatusSyncServiceConsumer fscOrderStatusSyncConsumer() {
        FscOrderStatusSyncServiceConsumer fscOrderStatusSyncServiceConsumer = new FscOrderStatusSyncServiceConsumer();
        fscOrderStatusSyncServiceConsumer.setId(fscOrderStatusSyncOrderCid);
        fscOrderStatusSyncServiceConsumer.setSubject(fscOrderStatusSyncOrderTopic);

        // The consumer takes an array, so the one configured tag is wrapped as a one-element
        // array.
        String[] tags = {fscOrderStatusSyncOrderTag};
        fscOrderStatusSyncServiceConsumer.setTags(tags);
        return fscOrderStatusSyncServiceConsumer;
    }
}
