/*
 * Wires one message-queue channel for order detail sync from four properties: a producer id, a
 * consumer id, a topic and a tag. The message config bean carries the producer id into the
 * producer factory bean, which Spring starts through startup and stops through shutdown. The
 * consumer bean gets the consumer id, the topic and a one-tag filter.
 */
package com.zenronix.fsc.common.config;

import com.ohaotian.plugin.mq.proxy.DefaultProxyMessageConfig;
import com.ohaotian.plugin.mq.proxy.impl.ProxyProducerFactoryBean;
import com.zenronix.fsc.common.consumer.FscEsSyncOrderDetailServiceConsumer;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
public class MqEsSyncOrderDetailServiceConfiguration {
    /**
     * None of these four placeholders has a fallback after a colon, so each property must be
     * defined or the context cannot resolve it at startup.
     */
    @Value("${es.FSC_DETAIL_SYNC_PID}")
    private String fscSyncPid ;
    @Value("${es.FSC_DETAIL_SYNC_CID}")
    private String fscSyncCid ;
    @Value("${es.FSC_DETAIL_SYNC_TOPIC}")
    private String fscSyncTopic ;
    @Value("${es.FSC_DETAIL_SYNC_TAG}")
    private String fscSyncTag ;

    @Bean("fscSyncOrderDetailMqDefaultProxyMessageConfig")
    public DefaultProxyMessageConfig defaultProxyMessageConfig() {
        DefaultProxyMessageConfig defaultProxyMessageConfig = new DefaultProxyMessageConfig();
        defaultProxyMessageConfig.setId(fscSyncPid);
        return defaultProxyMessageConfig;
    }

    @Bean(value = "fscSyncOrderDetailListMqServiceProvider", initMethod = "startup", destroyMethod = "shutdown")
    public ProxyProducerFactoryBean proxyProducerFactoryBean() {
        ProxyProducerFactoryBean proxyProducerFactoryBean = new ProxyProducerFactoryBean();
        // Inside a @Configuration class this call goes through Spring's proxy, so it returns the
        // registered singleton config rather than a fresh copy.
        proxyProducerFactoryBean.setMessageConfig(defaultProxyMessageConfig());
        return proxyProducerFactoryBean;
    }

    @Bean("fscEsSyncOrderDetailServiceConsumer")
    public FscEsSyncOrderDetailServiceConsumer fscEsSyncOrderDetailServiceConsumer() {
        FscEsSyncOrderDetailServiceConsumer fscEsSyncOrderDetailServiceConsumer = new FscEsSyncOrderDetailServiceConsumer();
        fscEsSyncOrderDetailServiceConsumer.setId(fscSyncCid);
        fscEsSyncOrderDetailServiceConsumer.setSubject(fscSyncTopic);
        String[] tags = {fscSyncTag};
        fscEsSyncOrderDetailServiceConsumer.setTags(tags);
        return fscEsSyncOrderDetailServiceConsumer;
    }
}
