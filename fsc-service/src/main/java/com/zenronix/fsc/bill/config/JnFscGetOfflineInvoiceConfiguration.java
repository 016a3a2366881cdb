/*
 * Registers the producer and consumer for offline invoice messages. Spring starts the producer
 * through startup and stops it through shutdown; its config carries only the producer id. The
 * consumer bean is a JnFscOfflineInvoiceConsumer given an id, the topic and a one-element tag
 * array. Each property falls back to a fixed literal when unset, and the tag defaults to "*".
 */
package com.zenronix.fsc.bill.config;

import com.ohaotian.plugin.mq.proxy.DefaultProxyMessageConfig;
import com.ohaotian.plugin.mq.proxy.impl.ProxyProducerFactoryBean;
import com.zenronix.fsc.bill.consumer.JnFscOfflineInvoiceConsumer;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * 线下开票信息消息
 */
@Configuration
public class JnFscGetOfflineInvoiceConfiguration {

    @Value("${fsc.offline.invoice.pid:FSC_OFFLINE_INVOICE_PID}")
    private String fscOfflineInvoicePid;
    @Value("${fsc.offline.invoice.topic:FSC_OFFLINE_INVOICE_TOPIC}")
    private String fscOfflineInvoiceTopic;
    @Value("${fsc.offline.invoice.tag:*}")
    private String fscOfflineInvoiceTag;

    @Bean(value = "fscOfflineInvoiceProvider", initMethod = "startup", destroyMethod = "shutdown")
    public ProxyProducerFactoryBean actSyncProxyProducerFactoryBean() {
        DefaultProxyMessageConfig defaultProxyMessageConfig = new DefaultProxyMessageConfig();
        defaultProxyMessageConfig.setId(fscOfflineInvoicePid);
        ProxyProducerFactoryBean proxyProducerFactoryBean = new ProxyProducerFactoryBean();
        proxyProducerFactoryBean.setMessageConfig(defaultProxyMessageConfig);
        return proxyProducerFactoryBean;
    }

    @Bean("fscOfflineInvoiceConsumer")
    public JnFscOfflineInvoiceConsumer actOfflineInvoiceConsumer() {
        JnFscOfflineInvoiceConsumer dycActOfflineInvoiceConsumer = new JnFscOfflineInvoiceConsumer();
        // The consumer id is read from the same property as the producer id, fscOfflineInvoicePid.
        dycActOfflineInvoiceConsumer.setId(fscOfflineInvoicePid);
        dycActOfflineInvoiceConsumer.setSubject(fscOfflineInvoiceTopic);
        final String[] tags = {fscOfflineInvoiceTag};
        dycActOfflineInvoiceConsumer.setTags(tags);
        return dycActOfflineInvoiceConsumer;
    }
}
