/*
 * Wires three channels, should-receive, should-pay and apply-create-invoice, each with the same
 * three beans: a config holding the producer id, a producer that Spring starts and shuts down, and
 * a consumer given its id, topic and one tag. All twelve properties are read under the "nc."
 * prefix and default to the key name without it, so a value set without the prefix is ignored. The
 * tags, too, default to their key name rather than to "*".
 */
package com.zenronix.fsc.bill.config;

import com.ohaotian.plugin.mq.proxy.DefaultProxyMessageConfig;
import com.ohaotian.plugin.mq.proxy.impl.ProxyProducerFactoryBean;
import com.zenronix.fsc.bill.consumer.FscPushApplyCreateInvoiceServiceConsumer;
import com.zenronix.fsc.bill.consumer.FscPushShouldPayServiceConsumer;
import com.zenronix.fsc.bill.consumer.FscPushShouldReceiveServiceConsumer;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * 推送应收/应付暂估及申请开票消息：生产者与消费者。
 */
@Configuration
public class MqPushNcEstimationServiceConfiguration {

    /**
     * Example: with nc.FSC_SHOULD_RECEIVE_PID unset, the producer id is the literal
     * FSC_SHOULD_RECEIVE_PID.
     */
    @Value("${nc.FSC_SHOULD_RECEIVE_PID:FSC_SHOULD_RECEIVE_PID}")
    private String fscShouldReceivePid;
    @Value("${nc.FSC_SHOULD_RECEIVE_CID:FSC_SHOULD_RECEIVE_CID}")
    private String fscShouldReceiveCid;
    @Value("${nc.FSC_SHOULD_RECEIVE_TOPIC:FSC_SHOULD_RECEIVE_TOPIC}")
    private String fscShouldReceiveTopic;
    /**
     * Without an override, the consumer's only tag is the literal FSC_SHOULD_RECEIVE_TAG; the pay
     * and invoice tags behave the same way.
     */
    @Value("${nc.FSC_SHOULD_RECEIVE_TAG:FSC_SHOULD_RECEIVE_TAG}")
    private String fscShouldReceiveTag;
    @Value("${nc.FSC_SHOULD_PAY_PID:FSC_SHOULD_PAY_PID}")
    private String fscShouldPayPid;
    @Value("${nc.FSC_SHOULD_PAY_CID:FSC_SHOULD_PAY_CID}")
    private String fscShouldPayCid;
    @Value("${nc.FSC_SHOULD_PAY_TOPIC:FSC_SHOULD_PAY_TOPIC}")
    private String fscShouldPayTopic;
    @Value("${nc.FSC_SHOULD_PAY_TAG:FSC_SHOULD_PAY_TAG}")
    private String fscShouldPayTag;
    @Value("${nc.FSC_APPLY_CREATE_INVOICE_PID:FSC_APPLY_CREATE_INVOICE_PID}")
    private String fscApplyCreateInvoicePid;
    @Value("${nc.FSC_APPLY_CREATE_INVOICE_CID:FSC_APPLY_CREATE_INVOICE_CID}")
    private String fscApplyCreateInvoiceCid;
    @Value("${nc.FSC_APPLY_CREATE_INVOICE_TOPIC:FSC_APPLY_CREATE_INVOICE_TOPIC}")
    private String fscApplyCreateInvoiceTopic;
    @Value("${nc.FSC_APPLY_CREATE_INVOICE_TAG:FSC_APPLY_CREATE_INVOICE_TAG}")
    private String fscApplyCreateInvoiceTag;

    /**
     * Holds only the producer id; the consumers below read their ids straight from the fields and
     * don't use this config.
     */
    @Bean("fscShouldReceiveMqDefaultProxyMessageConfig")
    public DefaultProxyMessageConfig fscShouldReceiveMqDefaultProxyMessageConfig() {
        DefaultProxyMessageConfig defaultProxyMessageConfig = new DefaultProxyMessageConfig();
        defaultProxyMessageConfig.setId(fscShouldReceivePid);
        return defaultProxyMessageConfig;
    }

    /**
     * Spring calls startup once the bean is built and shutdown when the context closes.
     */
    @Bean(value = "fscPushShouldReceiveMqServiceProvider", initMethod = "startup", destroyMethod = "shutdown")
    public ProxyProducerFactoryBean fscPushShouldReceiveMqServiceProviderFactoryBean() {
        ProxyProducerFactoryBean proxyProducerFactoryBean = new ProxyProducerFactoryBean();
        // The @Configuration proxy returns the registered config singleton here, so no second
        // config is built.
        proxyProducerFactoryBean.setMessageConfig(fscShouldReceiveMqDefaultProxyMessageConfig());
        return proxyProducerFactoryBean;
    }

    /**
     * No initMethod or destroyMethod is declared for the consumer beans, unlike the producers.
     */
    @Bean("fscPushShouldReceiveServiceConsumer")
    public FscPushShouldReceiveServiceConsumer fscPushShouldReceiveServiceConsumer() {
        FscPushShouldReceiveServiceConsumer consumer = new FscPushShouldReceiveServiceConsumer();
        consumer.setId(fscShouldReceiveCid);
        consumer.setSubject(fscShouldReceiveTopic);
        // One property gives a one-element array, so a value "a,b" stays the single tag "a,b".
        String[] tags = {fscShouldReceiveTag};
        consumer.setTags(tags);
        return consumer;
    }

    /**
     * Same pattern as should-receive, reading the nc.FSC_SHOULD_PAY_* values.
     */
    @Bean("fscShouldPayMqDefaultProxyMessageConfig")
    public DefaultProxyMessageConfig fscShouldPayMqDefaultProxyMessageConfig() {
        DefaultProxyMessageConfig defaultProxyMessageConfig = new DefaultProxyMessageConfig();
        defaultProxyMessageConfig.setId(fscShouldPayPid);
        return defaultProxyMessageConfig;
    }

    @Bean(value = "fscPushShouldPayMqServiceProvider", initMethod = "startup", destroyMethod = "shutdown")
    public ProxyProducerFactoryBean fscPushShouldPayMqServiceProviderFactoryBean() {
        ProxyProducerFactoryBean proxyProducerFactoryBean = new ProxyProducerFactoryBean();
        // This proxied call gives the producer the fscShouldPayMqDefaultProxyMessageConfig
        // singleton.
        proxyProducerFactoryBean.setMessageConfig(fscShouldPayMqDefaultProxyMessageConfig());
        return proxyProducerFactoryBean;
    }

    @Bean("fscPushShouldPayServiceConsumer")
    public FscPushShouldPayServiceConsumer fscPushShouldPayServiceConsumer() {
        FscPushShouldPayServiceConsumer consumer = new FscPushShouldPayServiceConsumer();
        consumer.setId(fscShouldPayCid);
        consumer.setSubject(fscShouldPayTopic);
        String[] tags = {fscShouldPayTag};
        consumer.setTags(tags);
        return consumer;
    }

    /**
     * Same pattern again, this time for the nc.FSC_APPLY_CREATE_INVOICE_* values.
     */
    @Bean("fscApplyCreateInvoiceMqDefaultProxyMessageConfig")
    public DefaultProxyMessageConfig fscApplyCreateInvoiceMqDefaultProxyMessageConfig() {
        DefaultProxyMessageConfig defaultProxyMessageConfig = new DefaultProxyMessageConfig();
        defaultProxyMessageConfig.setId(fscApplyCreateInvoicePid);
        return defaultProxyMessageConfig;
    }

    @Bean(value = "fscPushApplyCreateInvoiceMqServiceProvider", initMethod = "startup", destroyMethod = "shutdown")
    public ProxyProducerFactoryBean fscPushApplyCreateInvoiceMqServiceProviderFactoryBean() {
        ProxyProducerFactoryBean proxyProducerFactoryBean = new ProxyProducerFactoryBean();
        // This proxied call gives the producer the
        // fscApplyCreateInvoiceMqDefaultProxyMessageConfig singleton.
        proxyProducerFactoryBean.setMessageConfig(fscApplyCreateInvoiceMqDefaultProxyMessageConfig());
        return proxyProducerFactoryBean;
    }

    @Bean("fscPushApplyCreateInvoiceServiceConsumer")
    public FscPushApplyCreateInvoiceServiceConsumer fscPushApplyCreateInvoiceServiceConsumer() {
        FscPushApplyCreateInvoiceServiceConsumer consumer = new FscPushApplyCreateInvoiceServiceConsumer();
        // The consumer id, topic and tag are independent properties; overriding one leaves the
        // other two at their key-name defaults.
        consumer.setId(fscApplyCreateInvoiceCid);
        consumer.setSubject(fscApplyCreateInvoiceTopic);
        String[] tags = {fscApplyCreateInvoiceTag};
        consumer.setTags(tags);
        return consumer;
    }
}
