/*
 * Declares one producer, its message config and one consumer for the reapply-invoice HX flow. The
 * producer takes its config by calling fscReapplyBillInvoiceByHxConf, which inside a
 * @Configuration class returns the container's singleton, so the producer and any other injector
 * share one config. Unlike the producers in MqServiceConfiguration, this config also carries the
 * mq.strategy value.
 */
package com.zenronix.fsc.bill.config;

import com.ohaotian.plugin.mq.proxy.DefaultProxyMessageConfig;
import com.ohaotian.plugin.mq.proxy.impl.ProxyProducerFactoryBean;
import com.zenronix.fsc.bill.consumer.FscReapplyBillInvoiceByHxConsumer;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
public class MqReapplyBillInvoiceByHxConfiguration {

    @Value("${REAPPLY_BILL_INVOICE_BY_HX_PID:REAPPLY_BILL_INVOICE_BY_HX_PID}")
    private String REAPPLY_BILL_INVOICE_BY_HX_PID;
    @Value("${REAPPLY_BILL_INVOICE_BY_HX_CID:REAPPLY_BILL_INVOICE_BY_HX_CID}")
    private String REAPPLY_BILL_INVOICE_BY_HX_CID;
    @Value("${REAPPLY_BILL_INVOICE_BY_HX_TOPIC:REAPPLY_BILL_INVOICE_BY_HX_TOPIC}")
    private String REAPPLY_BILL_INVOICE_BY_HX_TOPIC;
    /**
     * The tag defaults to its key name, not "*", so without this property the consumer subscribes
     * with that literal tag.
     */
    @Value("${REAPPLY_BILL_INVOICE_BY_HX_TAG:REAPPLY_BILL_INVOICE_BY_HX_TAG}")
    private String REAPPLY_BILL_INVOICE_BY_HX_TAG;
    /**
     * When mq.strategy is absent the field receives an empty string rather than null.
     */
    @Value("${mq.strategy:}")
    private String strategy;

    @Bean(value = "fscReapplyBillInvoiceByHxProvider", initMethod = "startup", destroyMethod = "shutdown")
    public ProxyProducerFactoryBean fscReapplyBillInvoiceByHxBean() {
        ProxyProducerFactoryBean proxyProducerFactoryBeanEss = new ProxyProducerFactoryBean();
        // Calls the @Bean method rather than building a config inline, so the producer uses the
        // registered fscReapplyBillInvoiceByHxConf bean.
        proxyProducerFactoryBeanEss.setMessageConfig(fscReapplyBillInvoiceByHxConf());
        return proxyProducerFactoryBeanEss;
    }

    @Bean("fscReapplyBillInvoiceByHxConsumer")
    public FscReapplyBillInvoiceByHxConsumer fscReapplyBillInvoiceByHxConsumer() {
        FscReapplyBillInvoiceByHxConsumer consumer = new FscReapplyBillInvoiceByHxConsumer();
        consumer.setId(REAPPLY_BILL_INVOICE_BY_HX_CID);
        consumer.setSubject(REAPPLY_BILL_INVOICE_BY_HX_TOPIC);
        // One-element tag array holding the configured or default tag string.
        String[] tags = {REAPPLY_BILL_INVOICE_BY_HX_TAG};
        consumer.setTags(tags);
        return consumer;
    }

    @Bean("fscReapplyBillInvoiceByHxConf")
    public DefaultProxyMessageConfig fscReapplyBillInvoiceByHxConf() {
        DefaultProxyMessageConfig producerConfig = new DefaultProxyMessageConfig();
        producerConfig.setId(REAPPLY_BILL_INVOICE_BY_HX_PID);
        // Strategy is set here, not on the producer factory bean itself.
        producerConfig.setStrategy(strategy);
        return producerConfig;
    }

}
