/*
 * Registers a message config, a producer and a consumer for a copy of the general sync channel,
 * following the same wiring pattern. Unlike the general channel, every key here has a fallback, so
 * the context starts even when no es.FSC_SYNC_COPY_* property is defined. The producer shares the
 * container's single config instance and is started and shut down by the container.
 */
package com.zenronix.fsc.common.config;

import com.ohaotian.plugin.mq.proxy.DefaultProxyMessageConfig;
import com.ohaotian.plugin.mq.proxy.impl.ProxyProducerFactoryBean;
import com.zenronix.fsc.common.consumer.FscEsSyncCopyServiceConsumer;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
public class MqEsSyncServiceCopyConfiguration {
    /**
     * Each fallback is the key's own name. For example, if es.FSC_SYNC_COPY_TOPIC is unset,
     * fscSyncTopic holds the literal text FSC_SYNC_COPY_TOPIC, and the consumer subscribes to that
     * as its subject.
     */
    @Value("${es.FSC_SYNC_COPY_PID:FSC_SYNC_COPY_PID}")
    private String fscSyncPid;
    @Value("${es.FSC_SYNC_COPY_CID:FSC_SYNC_COPY_CID}")
    private String fscSyncCid;
    @Value("${es.FSC_SYNC_COPY_TOPIC:FSC_SYNC_COPY_TOPIC}")
    private String fscSyncTopic;
    @Value("${es.FSC_SYNC_COPY_TAG:FSC_SYNC_COPY_TAG}")
    private String fscSyncTag;

    @Value("${mq.strategy:}")
    private String strategy;

    /**
     * The Copy suffix in these bean names lets them coexist with
     * fscSyncOrderMqDefaultProxyMessageConfig and fscSyncOrderListMqServiceProvider, even though
     * the method names repeat.
     */
    @Bean("fscSyncOrderCopyMqDefaultProxyMessageConfig")
    public DefaultProxyMessageConfig defaultProxyMessageConfig() {
        DefaultProxyMessageConfig defaultProxyMessageConfig = new DefaultProxyMessageConfig();
        defaultProxyMessageConfig.setId(fscSyncPid);
        defaultProxyMessageConfig.setStrategy(strategy);
        return defaultProxyMessageConfig;
    }

    @Bean(name = "fscSyncOrderListCopyMqServiceProvider", initMethod = "startup",
            destroyMethod = "shutdown")
    public ProxyProducerFactoryBean proxyProducerFactoryBean() {
        ProxyProducerFactoryBean proxyProducerFactoryBean = new ProxyProducerFactoryBean();
        // This call goes through the configuration proxy, so it returns the registered config bean
        // instead of building a second one.
        proxyProducerFactoryBean.setMessageConfig(defaultProxyMessageConfig());
        return proxyProducerFactoryBean;
    }

    @Bean("fscEsSyncCopyServiceConsumer")
    public FscEsSyncCopyServiceConsumer fscEsSyncCopyServiceConsumer() {
        FscEsSyncCopyServiceConsumer fscEsSyncCopyServiceConsumer = new FscEsSyncCopyServiceConsumer();
        fscEsSyncCopyServiceConsumer.setId(fscSyncCid);
        fscEsSyncCopyServiceConsumer.setSubject(fscSyncTopic);
        String[] tags = new String[]{fscSyncTag};
        fscEsSyncCopyServiceConsumer.setTags(tags);
        return fscEsSyncCopyServiceConsumer;
    }
}
