/*
 * Wires the message channel for invoice deletions synced to Elasticsearch. A proxy message config
 * carries the producer id and mq.strategy. A producer factory bean is built on that config with
 * container-managed startup and shutdown. A consumer is bound to the consumer id, topic and tag.
 * Each channel placeholder falls back to its own key name when unset, so the beans always get a
 * non-empty value.
 */
package com.zenronix.fsc.common.config;

import com.ohaotian.plugin.mq.proxy.DefaultProxyMessageConfig;
import com.ohaotian.plugin.mq.proxy.impl.ProxyProducerFactoryBean;
import com.zenronix.fsc.common.consumer.FscInvoiceDeleteEsSyncServiceConsumer;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * fsc同步es发票业务处理
 */
@Configuration
public class MqEsInvoiceDeleteSyncServiceConfiguration {

    /**
     * #fsc同步es
     */
    @Value("${es.FSC_INVOICE_DELETE_PID:FSC_INVOICE_DELETE_PID}")
    private String fscInvoiceDeleteSyncPid;

    /**
     * #fsc同步es
     */
    @Value("${es.FSC_INVOICE_DELETE_CID:FSC_INVOICE_DELETE_CID}")
    private String fscInvoiceDeleteSyncCid;

    /**
     * #fsc同步es
     */
    @Value("${es.FSC_INVOICE_DELETE_TOPIC:FSC_INVOICE_DELETE_TOPIC}")
    private String fscInvoiceDeleteSyncTopic;

    /**
     * #fsc同步es
     */
    @Value("${es.FSC_INVOICE_DELETE_TAG:FSC_INVOICE_DELETE_TAG}")
    private String fscInvoiceDeleteSyncTag;

    /**
     * Shared with the other configurations; unlike the channel keys, it defaults to empty.
     */
    @Value("${mq.strategy:}")
    private String strategy;

    /**
     * Named explicitly so it does not collide with other methods called defaultProxyMessageConfig.
     */
    @Bean("fscSyncInvoiceDeleteMqDefaultProxyMessageConfig")
    public DefaultProxyMessageConfig defaultProxyMessageConfig() {
        DefaultProxyMessageConfig defaultProxyMessageConfig = new DefaultProxyMessageConfig();
        defaultProxyMessageConfig.setId(fscInvoiceDeleteSyncPid);
        defaultProxyMessageConfig.setStrategy(strategy);
        return defaultProxyMessageConfig;
    }

    /**
     * startup runs after the bean is created, and shutdown runs when the context closes.
     */
    @Bean(value = "fscSyncInvoiceDeleteListMqServiceProvider", initMethod = "startup", destroyMethod = "shutdown")
    public ProxyProducerFactoryBean proxyProducerFactoryBean() {
        ProxyProducerFactoryBean proxyProducerFactoryBean = new ProxyProducerFactoryBean();
        // Spring's @Configuration proxy turns this call into a lookup of the existing config bean,
        // not a fresh object.
        proxyProducerFactoryBean.setMessageConfig(defaultProxyMessageConfig());
        return proxyProducerFactoryBean;
    }

    @Bean("fscEsSyncInvoiceDeleteServiceConsumer")
    public FscInvoiceDeleteEsSyncServiceConsumer fscInvoiceDeleteEsSyncServiceConsumer() {
        FscInvoiceDeleteEsSyncServiceConsumer fscInvoiceDeleteEsSyncServiceConsumer = new FscInvoiceDeleteEsSyncServiceConsumer();
        // The consumer gets the consumer id, while the producer id stays with the message config.
        fscInvoiceDeleteEsSyncServiceConsumer.setId(fscInvoiceDeleteSyncCid);
        fscInvoiceDeleteEsSyncServiceConsumer.setSubject(fscInvoiceDeleteSyncTopic);
        // Wrapped in an array because setTags accepts several tags.
        String[] tags = {fscInvoiceDeleteSyncTag};
        fscInvoiceDeleteEsSyncServiceConsumer.setTags(tags);
        return fscInvoiceDeleteEsSyncServiceConsumer;
    }

}
