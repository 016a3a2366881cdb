/*
 * Wires the message channel for syncing bill mail to Elasticsearch. It registers a proxy message
 * config with the producer id and mq.strategy, a producer factory bean started and stopped by the
 * container, and a consumer bound to a consumer id, topic and one tag. All four channel
 * placeholders default to an empty string, so missing keys do not stop startup.
 */
package com.zenronix.fsc.common.config;

import com.ohaotian.plugin.mq.proxy.DefaultProxyMessageConfig;
import com.ohaotian.plugin.mq.proxy.impl.ProxyProducerFactoryBean;
import com.zenronix.fsc.common.consumer.FscBillMailEsSyncServiceConsumer;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * es业务处理
 */
@Configuration
public class MqEsBillMailSyncServiceConfiguration {

    /**
     * #fsc同步es
     */
    @Value("${es.FSC_BILL_MAIL_SYNC_PID:}")
    private String fscBillMailSyncPid;

    /**
     * #fsc同步es
     */
    @Value("${es.FSC_BILL_MAIL_SYNC_CID:}")
    private String fscBillMailSyncCid;

    /**
     * #fsc同步es
     */
    @Value("${es.FSC_BILL_MAIL_SYNC_TOPIC:}")
    private String fscBillMailSyncTopic;

    /**
     * #fsc同步es
     */
    @Value("${es.FSC_BILL_MAIL_SYNC_TAG:}")
    private String fscBillMailSyncTag;

    /**
     * The same mq.strategy key feeds the proxy message config in each MQ configuration class here.
     */
    @Value("${mq.strategy:}")
    private String strategy;

    /**
     * A qualified bean name, because the method name defaultProxyMessageConfig also appears in the
     * sibling configuration classes.
     */
    @Bean("fscSyncBillMailMqDefaultProxyMessageConfig")
    public DefaultProxyMessageConfig defaultProxyMessageConfig() {
        DefaultProxyMessageConfig defaultProxyMessageConfig = new DefaultProxyMessageConfig();
        defaultProxyMessageConfig.setId(fscBillMailSyncPid);
        defaultProxyMessageConfig.setStrategy(strategy);
        return defaultProxyMessageConfig;
    }

    /**
     * The container calls startup after creation and shutdown when the context closes.
     */
    @Bean(value = "fscSyncBillMailListMqServiceProvider", initMethod = "startup", destroyMethod = "shutdown")
    public ProxyProducerFactoryBean proxyProducerFactoryBean() {
        ProxyProducerFactoryBean proxyProducerFactoryBean = new ProxyProducerFactoryBean();
        // The @Configuration proxy returns the registered config bean here, so producer and config
        // share one instance.
        proxyProducerFactoryBean.setMessageConfig(defaultProxyMessageConfig());
        return proxyProducerFactoryBean;
    }

    @Bean("fscEsSyncBillMailServiceConsumer")
    public FscBillMailEsSyncServiceConsumer fscEsSyncBillMailServiceConsumer() {
        FscBillMailEsSyncServiceConsumer fscBillMailEsSyncServiceConsumer = new FscBillMailEsSyncServiceConsumer();
        fscBillMailEsSyncServiceConsumer.setId(fscBillMailSyncCid);
        fscBillMailEsSyncServiceConsumer.setSubject(fscBillMailSyncTopic);
        // The consumer takes an array, which holds only the configured tag.
        String[] tags = {fscBillMailSyncTag};
        fscBillMailEsSyncServiceConsumer.setTags(tags);
        return fscBillMailEsSyncServiceConsumer;
    }

}
