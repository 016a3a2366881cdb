/*
 * Registers the invoice-delete sync beans: a producer config holding the PID, and a
 * ProxyProducerFactoryBean that wraps it and is started and shut down with the context. It also
 * builds an FscInvoiceDeleteEsSyncServiceConsumer given its CID, topic and a single tag. Each
 * property falls back to a default equal to its own key name, so startup succeeds without any
 * configuration.
 */
package com.zenronix.fsc.common.config;

import com.ohaotian.plugin.mq.proxy.DefaultProxyMessageConfig;
import com.ohaotian.plugin.mq.proxy.impl.ProxyProducerFactoryBean;
import com.zenronix.fsc.common.consumer.FscInvoiceDeleteEsSyncServiceConsumer;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
public class MqEsInvoiceDeleteSyncServiceConfiguration {

    /**
     * The producer id is used only by the config bean that the producer factory picks up.
     */
    @Value("${es.FSC_INVOICE_DELETE_PID:FSC_INVOICE_DELETE_PID}")
    private String fscInvoiceDeleteSyncPid;

    @Value("${es.FSC_INVOICE_DELETE_CID:FSC_INVOICE_DELETE_CID}")
    private String fscInvoiceDeleteSyncCid;

    @Value("${es.FSC_INVOICE_DELETE_TOPIC:FSC_INVOICE_DELETE_TOPIC}")
    private String fscInvoiceDeleteSyncTopic;

    @Value("${es.FSC_INVOICE_DELETE_TAG:FSC_INVOICE_DELETE_TAG}")
    private String fscInvoiceDeleteSyncTag;


    /**
     * 配置生产者
     */
    @Bean("fscSyncInvoiceDeleteMqDefaultProxyMessageConfig")
    public DefaultProxyMessageConfig defaultProxyMessageConfig(){
        DefaultProxyMessageConfig defaultProxyMessageConfig= new DefaultProxyMessageConfig();
        defaultProxyMessageConfig.setId(fscInvoiceDeleteSyncPid);
        return defaultProxyMessageConfig;
    }

    /**
     * 搜索mq服务
     */
    @Bean(value = "fscSyncInvoiceDeleteListMqServiceProvider", initMethod = "startup", destroyMethod = "shutdown")
    public ProxyProducerFactoryBean proxyProducerFactoryBean() {
        ProxyProducerFactoryBean proxyProducerFactoryBean = new ProxyProducerFactoryBean();
        // The Spring configuration proxy makes this call return the
        // "fscSyncInvoiceDeleteMqDefaultProxyMessageConfig" bean, so the producer and the
        // container share one config.
        proxyProducerFactoryBean.setMessageConfig(defaultProxyMessageConfig());
        return proxyProducerFactoryBean;
    }


    @Bean("fscEsSyncInvoiceDeleteServiceConsumer")
    public FscInvoiceDeleteEsSyncServiceConsumer fscInvoiceDeleteEsSyncServiceConsumer(){
        FscInvoiceDeleteEsSyncServiceConsumer fscInvoiceDeleteEsSyncServiceConsumer = new FscInvoiceDeleteEsSyncServiceConsumer();
        fscInvoiceDeleteEsSyncServiceConsumer.setId(fscInvoiceDeleteSyncCid);
        fscInvoiceDeleteEsSyncServiceConsumer.setSubject(fscInvoiceDeleteSyncTopic);
        // Exactly one tag is subscribed; more tags would need a larger array here.
        String[] tags = new String[1];
        tags[0] = fscInvoiceDeleteSyncTag;
        fscInvoiceDeleteEsSyncServiceConsumer.setTags(tags);
        return fscInvoiceDeleteEsSyncServiceConsumer;
    }
}
