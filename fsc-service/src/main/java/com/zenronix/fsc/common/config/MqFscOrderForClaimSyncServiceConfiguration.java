/*
 * Creates the message-queue beans for syncing order claim information: a message config carrying
 * the producer id, a producer factory bean built on it, and a consumer subscribed to one topic and
 * tag. The ids, topic and tag come from properties under the "es." prefix, and each defaults to
 * its own key name. The producer is started and stopped through the startup and shutdown methods
 * that the bean definition names.
 */
package com.zenronix.fsc.common.config;

import com.ohaotian.plugin.mq.proxy.DefaultProxyMessageConfig;
import com.ohaotian.plugin.mq.proxy.impl.ProxyProducerFactoryBean;
import com.zenronix.fsc.common.consumer.FscOrderForClaimSyncServiceConsumer;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * 订单认款信息同步：生产者与消费者。
 */
@Configuration
public class MqFscOrderForClaimSyncServiceConfiguration {

    @Value("${es.FSC_ORDER_FOR_CLAIM_SYNC_PID:FSC_ORDER_FOR_CLAIM_SYNC_PID}")
    private String fscOrderForClaimSyncPid;
    @Value("${es.FSC_ORDER_FOR_CLAIM_SYNC_CID:FSC_ORDER_FOR_CLAIM_SYNC_CID}")
    private String fscOrderForClaimSyncCid;
    @Value("${es.FSC_ORDER_FOR_CLAIM_SYNC_TOPIC:FSC_ORDER_FOR_CLAIM_SYNC_TOPIC}")
    private String fscOrderForClaimSyncTopic;
    @Value("${es.FSC_ORDER_FOR_CLAIM_SYNC_TAG:FSC_ORDER_FOR_CLAIM_SYNC_TAG}")
    private String fscOrderForClaimSyncTag;

    @Bean("fscOrderForClaimSyncMqDefaultProxyMessageConfig")
    public DefaultProxyMessageConfig fscOrderForClaimSyncMqDefaultProxyMessageConfig() {
        DefaultProxyMessageConfig defaultProxyMessageConfig = new DefaultProxyMessageConfig();
        defaultProxyMessageConfig.setId(fscOrderForClaimSyncPid);
        return defaultProxyMessageConfig;
    }

    @Bean(value = "fscOrderForClaimSyncMqServiceProvider", initMethod = "startup", destroyMethod = "shutdown")
    public ProxyProducerFactoryBean fscOrderForClaimSyncMqServiceProviderFactoryBean() {
        ProxyProducerFactoryBean proxyProducerFactoryBean = new ProxyProducerFactoryBean();
        // In a @Configuration class, Spring proxies calls to @Bean methods, so this call returns
        // the container's config bean and not a second instance.
        proxyProducerFactoryBean.setMessageConfig(fscOrderForClaimSyncMqDefaultProxyMessageConfig());
        return proxyProducerFactoryBean;
    }

    @Bean("fscOrderForClaimSyncServiceConsumer")
    public FscOrderForClaimSyncServiceConsumer fscOrderForClaimSyncServiceConsumer() {
        FscOrderForClaimSyncServiceConsumer consumer = new FscOrderForClaimSyncServiceConsumer();
        consumer.setId(fscOrderForClaimSyncCid);
        consumer.setSubject(fscOrderForClaimSyncTopic);
        // The consumer listens on exactly one tag, the configured one.
        String[] tags = {fscOrderForClaimSyncTag};
        consumer.setTags(tags);
        return consumer;
    }
}
