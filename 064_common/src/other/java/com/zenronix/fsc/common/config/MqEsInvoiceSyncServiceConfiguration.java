/*
 * Sets up invoice sync messaging: a producer config with the PID, and a ProxyProducerFactoryBean
 * using it whose startup and shutdown methods Spring calls. It also creates an
 * FscInvoiceEsSyncServiceConsumer with its CID, topic and one tag. None of the four placeholders
 * has a default, so the properties must be defined for these beans to be created.
 */
package com.zenronix.fsc.common.config;

import com.ohaotian.plugin.mq.proxy.DefaultProxyMessageConfig;
import com.ohaotian.plugin.mq.proxy.impl.ProxyProducerFactoryBean;
import com.zenronix.fsc.common.consumer.FscInvoiceEsSyncServiceConsumer;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
public class MqEsInvoiceSyncServiceConfiguration {

    /**
     * The producer id feeds only defaultProxyMessageConfig.
     */
    @Value("${es.FSC_INVOICE_SYNC_PID}")
    private String fscInvoiceSyncPid;

    @Value("${es.FSC_INVOICE_SYNC_CID}")
    private String fscInvoiceSyncCid;

    @Value("${es.FSC_INVOICE_SYNC_TOPIC}")
    private String fscInvoiceSyncTopic;

    @Value("${es.FSC_INVOICE_SYNC_TAG}")
    private String fscInvoiceSyncTag;



    /**
     * 配置生产者
     */
    @Bean("fscSyncInvoiceMqDefaultProxyMessageConfig")
    public DefaultProxyMessageConfig defaultProxyMessageConfig(){
        DefaultProxyMessageConfig defaultProxyMessageConfig= new DefaultProxyMessageConfig();
        defaultProxyMessageConfig.setId(fscInvoiceSyncPid);
        return defaultProxyMessageConfig;
    }

    /**
     * 搜索mq服务
     */
    @Bean(value = "fscSyncInvoiceListMqServiceProvider", initMethod = "startup", destroyMethod = "shutdown")
    public ProxyProducerFactoryBean proxyProducerFactoryBean() {
        ProxyProducerFactoryBean proxyProducerFactoryBean = new ProxyProducerFactoryBean();
        // Through the @Configuration proxy, this call yields the registered config bean rather
        // than a separate copy.
        proxyProducerFactoryBean.setMessageConfig(defaultProxyMessageConfig());
        return proxyProducerFactoryBean;
    }


    @Bean("fscEsSyncInvoiceServiceConsumer")
    public FscInvoiceEsSyncServiceConsumer fscInvoiceEsSyncServiceConsumer(){
        FscInvoiceEsSyncServiceConsumer fscInvoiceEsSyncServiceConsumer = new FscInvoiceEsSyncServiceConsumer();
        fscInvoiceEsSyncServiceConsumer.setId(fscInvoiceSyncCid);
        fscInvoiceEsSyncServiceConsumer.setSubject(fscInvoiceSyncTopic);
        // The consumer is limited to a single tag taken from the property.
        String[] tags = new String[1];
        tags[0] = fscInvoiceSyncTag;
        fscInvoiceEsSyncServiceConsumer.setTags(tags);
        return fscInvoiceEsSyncServiceConsumer;
    }
}
