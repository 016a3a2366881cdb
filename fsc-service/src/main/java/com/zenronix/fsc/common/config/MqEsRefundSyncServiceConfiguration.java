/*
 * Declares the beans for the refund sync channel in the same shape as the other message
 * configurations. The producer id, consumer id, topic and tag come from 'es.FSC_REFUND_SYNC_*'
 * properties, defaulting to the key names. The producer bean wraps a separate config bean holding
 * the producer id, and the consumer is set up with the consumer id, the topic and a single tag.
 */
package com.zenronix.fsc.common.config;

import com.ohaotian.plugin.mq.proxy.DefaultProxyMessageConfig;
import com.ohaotian.plugin.mq.proxy.impl.ProxyProducerFactoryBean;
import com.zenronix.fsc.common.consumer.FscEsSyncRefundServiceConsumer;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
public class MqEsRefundSyncServiceConfiguration {
    @Value("${es.FSC_REFUND_SYNC_PID:FSC_REFUND_SYNC_PID}")
    private String fscRefundSyncPid;

    @Value("${es.FSC_REFUND_SYNC_CID:FSC_REFUND_SYNC_CID}")
    private String fscRefundSyncCid;

    @Value("${es.FSC_REFUND_SYNC_TOPIC:FSC_REFUND_SYNC_TOPIC}")
    private String fscRefundSyncTopic;

    @Value("${es.FSC_REFUND_SYNC_TAG:FSC_REFUND_SYNC_TAG}")
    private String fscRefundSyncTag;

    @Bean("fscSyncRefundMqDefaultProxyMessageConfig")
    public DefaultProxyMessageConfig defaultProxyMessageConfig() {
        DefaultProxyMessageConfig defaultProxyMessageConfig = new DefaultProxyMessageConfig();
        defaultProxyMessageConfig.setId(fscRefundSyncPid);
        return defaultProxyMessageConfig;
    }

    /**
     * Spring invokes startup after building the producer and shutdown when the context closes, so
     * any bean injecting it by this name receives a producer that has already been started.
     */
    @Bean(value = "fscSyncRefundListMqServiceProvider", initMethod = "startup", destroyMethod = "shutdown")
    public ProxyProducerFactoryBean proxyProducerFactoryBean() {
        ProxyProducerFactoryBean proxyProducerFactoryBean = new ProxyProducerFactoryBean();
        // Spring's configuration proxy makes this call return the registered config bean rather
        // than creating a new one.
        proxyProducerFactoryBean.setMessageConfig(defaultProxyMessageConfig());
        return proxyProducerFactoryBean;
    }

    @Bean("fscEsSyncRefundServiceConsumer")
    public FscEsSyncRefundServiceConsumer fscEsSyncRefundServiceConsumer() {
        FscEsSyncRefundServiceConsumer fscEsSyncRefundServiceConsumer = new FscEsSyncRefundServiceConsumer();
        fscEsSyncRefundServiceConsumer.setId(fscRefundSyncCid);
        fscEsSyncRefundServiceConsumer.setSubject(fscRefundSyncTopic);
        String[] tags = {fscRefundSyncTag};
        fscEsSyncRefundServiceConsumer.setTags(tags);
        return fscEsSyncRefundServiceConsumer;
    }
}
