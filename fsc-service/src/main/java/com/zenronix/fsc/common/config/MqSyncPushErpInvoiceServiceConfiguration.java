/*
 * Sets up both ends of the push-ERP-invoice channel: a producer built from a message config
 * holding the PID, and a consumer created here with the CID, topic and tag. All four properties
 * live under the es. prefix and each falls back to its own key name, so the default topic is
 * FSC_PUSH_ERP_INVOICE_TOPIC.
 */
package com.zenronix.fsc.common.config;

import com.ohaotian.plugin.mq.proxy.DefaultProxyMessageConfig;
import com.ohaotian.plugin.mq.proxy.impl.ProxyProducerFactoryBean;
import com.zenronix.fsc.common.consumer.FscSyncPushErpInvoiceServiceConsumer;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * 异步推送ERP发票：生产者与消费者。
 */
@Configuration
public class MqSyncPushErpInvoiceServiceConfiguration {

    @Value("${es.FSC_PUSH_ERP_INVOICE_PID:FSC_PUSH_ERP_INVOICE_PID}")
    private String fscPushErpInvoicePid;
    @Value("${es.FSC_PUSH_ERP_INVOICE_CID:FSC_PUSH_ERP_INVOICE_CID}")
    private String fscPushErpInvoiceCid;
    @Value("${es.FSC_PUSH_ERP_INVOICE_TOPIC:FSC_PUSH_ERP_INVOICE_TOPIC}")
    private String fscPushErpInvoiceTopic;
    @Value("${es.FSC_PUSH_ERP_INVOICE_TAG:FSC_PUSH_ERP_INVOICE_TAG}")
    private String fscPushErpInvoiceTag;

    @Bean("fscPushErpInvoiceMqDefaultProxyMessageConfig")
    public DefaultProxyMessageConfig fscPushErpInvoiceMqDefaultProxyMessageConfig() {
        DefaultProxyMessageConfig defaultProxyMessageConfig = new DefaultProxyMessageConfig();
        defaultProxyMessageConfig.setId(fscPushErpInvoicePid);
        return defaultProxyMessageConfig;
    }

    @Bean(value = "fscSyncPushErpInvoiceMqServiceProvider", initMethod = "startup", destroyMethod = "shutdown")
    public ProxyProducerFactoryBean fscSyncPushErpInvoiceMqServiceProviderFactoryBean() {
        ProxyProducerFactoryBean proxyProducerFactoryBean = new ProxyProducerFactoryBean();
        // Shares the single config bean through the configuration proxy; startup and shutdown run
        // when the context starts and closes.
        proxyProducerFactoryBean.setMessageConfig(fscPushErpInvoiceMqDefaultProxyMessageConfig());
        return proxyProducerFactoryBean;
    }

    @Bean("fscSyncPushErpInvoiceServiceConsumer")
    public FscSyncPushErpInvoiceServiceConsumer fscSyncPushErpInvoiceServiceConsumer() {
        // Although it is created with new, the consumer is returned from a @Bean method, so Spring
        // registers it and fills its @Autowired fields.
        FscSyncPushErpInvoiceServiceConsumer consumer = new FscSyncPushErpInvoiceServiceConsumer();
        consumer.setId(fscPushErpInvoiceCid);
        consumer.setSubject(fscPushErpInvoiceTopic);
        // Exactly one tag is subscribed; the array holds the tag property alone.
        String[] tags = {fscPushErpInvoiceTag};
        consumer.setTags(tags);
        return consumer;
    }
}
