/*
 * Mirrors the HX configuration for the SZ flow: one producer, one shared message config and one
 * consumer. The producer obtains fscReapplyBillInvoiceBySzConf through the @Bean method call,
 * which inside a @Configuration class resolves to the container singleton instead of a fresh
 * object. The config combines the SZ producer id with the shared mq.strategy value.
 */
package com.zenronix.fsc.bill.config;

import com.ohaotian.plugin.mq.proxy.DefaultProxyMessageConfig;
import com.ohaotian.plugin.mq.proxy.impl.ProxyProducerFactoryBean;
import com.zenronix.fsc.bill.consumer.FscReapplyBillInvoiceBySzConsumer;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
public class MqReapplyBillInvoiceBySzConfiguration {

    @Value("${REAPPLY_BILL_INVOICE_BY_SZ_PID:REAPPLY_BILL_INVOICE_BY_SZ_PID}")
    private String REAPPLY_BILL_INVOICE_BY_SZ_PID;
    @Value("${REAPPLY_BILL_INVOICE_BY_SZ_CID:REAPPLY_BILL_INVOICE_BY_SZ_CID}")
    private String REAPPLY_BILL_INVOICE_BY_SZ_CID;
    @Value("${REAPPLY_BILL_INVOICE_BY_SZ_TOPIC:REAPPLY_BILL_INVOICE_BY_SZ_TOPIC}")
    private String REAPPLY_BILL_INVOICE_BY_SZ_TOPIC;
    /**
     * Defaults to the key name itself, so an unset property yields tags
     * {"REAPPLY_BILL_INVOICE_BY_SZ_TAG"}.
     */
    @Value("${REAPPLY_BILL_INVOICE_BY_SZ_TAG:REAPPLY_BILL_INVOICE_BY_SZ_TAG}")
    private String REAPPLY_BILL_INVOICE_BY_SZ_TAG;
    /**
     * Same mq.strategy key as the HX configuration, so both producers receive one identical
     * strategy value.
     */
    @Value("${mq.strategy:}")
    private String strategy;

    @Bean(value = "fscReapplyBillInvoiceBySzProvider", initMethod = "startup", destroyMethod = "shutdown")
    public ProxyProducerFactoryBean fscReapplyBillInvoiceBySzBean() {
        ProxyProducerFactoryBean proxyProducerFactoryBeanEss = new ProxyProducerFactoryBean();
        // The container starts this producer via startup only after the config bean is in place.
        proxyProducerFactoryBeanEss.setMessageConfig(fscReapplyBillInvoiceBySzConf());
        return proxyProducerFactoryBeanEss;
    }

    @Bean("fscReapplyBillInvoiceBySzConsumer")
    public FscReapplyBillInvoiceBySzConsumer fscReapplyBillInvoiceBySzConsumer() {
        FscReapplyBillInvoiceBySzConsumer consumer = new FscReapplyBillInvoiceBySzConsumer();
        // Consumer id and subject are set independently of the producer config.
        consumer.setId(REAPPLY_BILL_INVOICE_BY_SZ_CID);
        consumer.setSubject(REAPPLY_BILL_INVOICE_BY_SZ_TOPIC);
        String[] tags = {REAPPLY_BILL_INVOICE_BY_SZ_TAG};
        consumer.setTags(tags);
        return consumer;
    }

    @Bean("fscReapplyBillInvoiceBySzConf")
    public DefaultProxyMessageConfig fscReapplyBillInvoiceBySzConf() {
        DefaultProxyMessageConfig producerConfig = new DefaultProxyMessageConfig();
        // Only the id and strategy are set, and the config is registered as its own bean under
        // fscReapplyBillInvoiceBySzConf.
        producerConfig.setId(REAPPLY_BILL_INVOICE_BY_SZ_PID);
        producerConfig.setStrategy(strategy);
        return producerConfig;
    }

}
