/*
 * Builds a message config, a producer and a consumer for the general sync channel from
 * es.FSC_SYNC_* keys. None of these keys has a fallback, so a missing key stops startup. The
 * producer factory bean receives the config bean through a proxied call, so both refer to one
 * instance. The container runs startup and shutdown around the producer's life.
 */
package com.zenronix.fsc.common.config;

import com.ohaotian.plugin.mq.proxy.DefaultProxyMessageConfig;
import com.ohaotian.plugin.mq.proxy.impl.ProxyProducerFactoryBean;
import com.zenronix.fsc.common.consumer.FscEsSyncServiceConsumer;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
public class MqEsSyncServiceConfiguration {
    @Value("${es.FSC_SYNC_PID}")
    private String fscSyncPid;
    @Value("${es.FSC_SYNC_CID}")
    private String fscSyncCid;
    @Value("${es.FSC_SYNC_TOPIC}")
    private String fscSyncTopic;
    @Value("${es.FSC_SYNC_TAG}")
    private String fscSyncTag;

    @Value("${mq.strategy:}")
    private String strategy;

    /**
     * The explicit bean names keep these beans apart from the identically named methods in the
     * sibling sync configurations, which would otherwise register under the same method-derived
     * names.
     */
    @Bean("fscSyncOrderMqDefaultProxyMessageConfig")
    public DefaultProxyMessageConfig defaultProxyMessageConfig() {
        DefaultProxyMessageConfig defaultProxyMessageConfig = new DefaultProxyMessageConfig();
        defaultProxyMessageConfig.setId(fscSyncPid);
        defaultProxyMessageConfig.setStrategy(strategy);
        return defaultProxyMessageConfig;
    }

    @Bean(name = "fscSyncOrderListMqServiceProvider", initMethod = "startup",
            destroyMethod = "shutdown")
    public ProxyProducerFactoryBean proxyProducerFactoryBean() {
        ProxyProducerFactoryBean proxyProducerFactoryBean = new ProxyProducerFactoryBean();
        proxyProducerFactoryBean.setMessageConfig(defaultProxyMessageConfig());
        return proxyProducerFactoryBean;
    }

    @Bean("fscEsSyncServiceConsumer")
    public FscEsSyncServiceConsumer fscEsSyncServiceConsumer() {
        FscEsSyncServiceConsumer fscEsSyncServiceConsumer = new FscEsSyncServiceConsumer();
        fscEsSyncServiceConsumer.setId(fscSyncCid);
        fscEsSyncServiceConsumer.setSubject(fscSyncTopic);
        // The consumer is given a one-element tag array that holds just the configured
        // FSC_SYNC_TAG value.
        String[] tags = new String[]{fscSyncTag};
        fscEsSyncServiceConsumer.setTags(tags);
        return fscEsSyncServiceConsumer;
    }
}
