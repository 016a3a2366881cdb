/*
 * Wires the message channel for syncing invoices to Elasticsearch. It registers a proxy message
 * config, a producer factory bean on that config, and a consumer bound to a topic and one tag. The
 * four channel placeholders have no default after a colon, so the es.FSC_INVOICE_SYNC_* keys must
 * be defined for them to resolve. Only mq.strategy falls back to an empty string.
 */
package com.zenronix.fsc.common.config;

import com.ohaotian.plugin.mq.proxy.DefaultProxyMessageConfig;
import com.ohaotian.plugin.mq.proxy.impl.ProxyProducerFactoryBean;
import com.zenronix.fsc.common.consumer.FscInvoiceEsSyncServiceConsumer;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * es业务处理
 */
@Configuration
public class MqEsInvoiceSyncServiceConfiguration {

    /**
     * #fsc同步es
     */
    @Value("${es.FSC_INVOICE_SYNC_PID}")
    private String fscInvoiceSyncPid;

    /**
     * #fsc同步es
     */
    @Value("${es.FSC_INVOICE_SYNC_CID}")
    private String fscInvoiceSyncCid;

    /**
     * #fsc同步es
     */
    @Value("${es.FSC_INVOICE_SYNC_TOPIC}")
    private String fscInvoiceSyncTopic;

    /**
     * #fsc同步es
     */
    @Value("${es.FSC_INVOICE_SYNC_TAG}")
    private String fscInvoiceSyncTag;

    /**
     * The only placeholder in this class with a default.
     */
    @Value("${mq.strategy:}")
    private String strategy;

    /**
     * The explicit name separates it from the other classes' defaultProxyMessageConfig beans.
     */
    @Bean("fscSyncInvoiceMqDefaultProxyMessageConfig")
    public DefaultProxyMessageConfig defaultProxyMessageConfig() {
        DefaultProxyMessageConfig defaultProxyMessageConfig = new DefaultProxyMessageConfig();
        defaultProxyMessageConfig.setId(fscInvoiceSyncPid);
        defaultProxyMessageConfig.setStrategy(strategy);
        return defaultProxyMessageConfig;
    }

    /**
     * The container calls startup and shutdown around the context lifecycle.
     */
    @Bean(value = "fscSyncInvoiceListMqServiceProvider", initMethod = "startup", destroyMethod = "shutdown")
    public ProxyProducerFactoryBean proxyProducerFactoryBean() {
        ProxyProducerFactoryBean proxyProducerFactoryBean = new ProxyProducerFactoryBean();
        // Under the @Configuration proxy this yields the registered config bean.
        proxyProducerFactoryBean.setMessageConfig(defaultProxyMessageConfig());
        return proxyProducerFactoryBean;
    }

    @Bean("fscEsSyncInvoiceServiceConsumer")
    public FscInvoiceEsSyncServiceConsumer fscInvoiceEsSyncServiceConsumer() {
        FscInvoiceEsSyncServiceConsumer fscInvoiceEsSyncServiceConsumer = new FscInvoiceEsSyncServiceConsumer();
        fscInvoiceEsSyncServiceConsumer.setId(fscInvoiceSyncCid);
        fscInvoiceEsSyncServiceConsumer.setSubject(fscInvoiceSyncTopic);
        // A single tag wrapped in an array for setTags.
        String[] tags = {fscInvoiceSyncTag};
        fscInvoiceEsSyncServiceConsumer.setTags(tags);
        return fscInvoiceEsSyncServiceConsumer;
    }
    
}
