/*
 * Wires the MQ channel that syncs files to the image platform into Spring. It registers a producer
 * bean identified by the PID property and a consumer bean identified by the CID, topic and tag
 * properties, each with its own default. The producer factory is started and stopped with the
 * Spring context through startup and shutdown. Its message config comes from the config bean
 * method in this class.
 */
package com.zenronix.fsc.bill.config;

import com.ohaotian.plugin.mq.proxy.DefaultProxyMessageConfig;
import com.ohaotian.plugin.mq.proxy.impl.ProxyProducerFactoryBean;
import com.zenronix.fsc.bill.consumer.FscUipSyncServiceConsumer;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * 文件同步影像平台接口MQ服务配置
 */
@Configuration
public class MqUipSyncServiceConfiguration {

    /**
     * 文件同步影像平台接口MQ配置
     */
    // 发送端PID
    @Value("${FSC_MQ_UIP_SYNC_FROM_CM_PID:FSC_MQ_UIP_SYNC_FROM_CM_PID}")
    private String fscUipSyncPid;

    // 消费端CID
    @Value("${FSC_MQ_UIP_SYNC_FROM_CM_CID:FSC_MQ_UIP_SYNC_FROM_CM_CID}")
    private String fscUipSyncCid;

    // Topic
    @Value("${FSC_MQ_UIP_SYNC_FROM_CM_TOPIC:FSC_MQ_UIP_SYNC_FROM_CM_TOPIC}")
    private String fscUipSyncTopic;

    // Tag
    @Value("${FSC_MQ_UIP_SYNC_FROM_CM_TAG:*}")
    private String fscUipSyncTag;


    @Bean("fscUipSyncServiceMqDefaultProxyMessageConfig")
    public DefaultProxyMessageConfig defaultProxyMessageConfig() {
        DefaultProxyMessageConfig defaultProxyMessageConfig = new DefaultProxyMessageConfig();
        defaultProxyMessageConfig.setId(fscUipSyncPid);
        return defaultProxyMessageConfig;
    }

    @Bean(value = "fscUipSyncServiceProvider", initMethod = "startup", destroyMethod = "shutdown")
    public ProxyProducerFactoryBean proxyProducerFactoryBean() {
        ProxyProducerFactoryBean proxyProducerFactoryBean = new ProxyProducerFactoryBean();
        // Inside a @Configuration class this call returns the registered config bean, so the
        // producer and the context share one instance.
        proxyProducerFactoryBean.setMessageConfig(defaultProxyMessageConfig());
        return proxyProducerFactoryBean;
    }

    @Bean("fscUipSyncServiceConsumer")
    public FscUipSyncServiceConsumer fscPaymentRecordSyncServiceConsumer() {
        FscUipSyncServiceConsumer consumer = new FscUipSyncServiceConsumer();
        // The consumer extends DefaultProxyMessageConfig, so its id, subject and tags are set on
        // the consumer object itself.
        consumer.setId(fscUipSyncCid);
        consumer.setSubject(fscUipSyncTopic);
        // Only a single tag expression is configured, wrapped in a one-element array.
        String[] tags = {fscUipSyncTag};
        consumer.setTags(tags);
        return consumer;
    }
}
