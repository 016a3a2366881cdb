/*
 * Wires the refund-invoice-change message channel. A message config carrying the PID value feeds a
 * producer factory, and an existing consumer bean gets the CID, topic and tag through an injection
 * method instead of being created here. Each property falls back to its own key name as a literal
 * value when unset.
 */
package com.zenronix.fsc.common.config;

import com.ohaotian.plugin.mq.proxy.DefaultProxyMessageConfig;
import com.ohaotian.plugin.mq.proxy.impl.ProxyProducerFactoryBean;
import com.zenronix.fsc.common.consumer.FscRefundInvoiceChangeConsumer;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * 退票换开：生产者与消费者。
 */
@Configuration
public class MqFscRefundInvoiceChangeServiceConfiguration {

    /**
     * The text after the colon is the default, so an unset FSC_REFUND_INVOICE_CHANGE_PID yields
     * the string FSC_REFUND_INVOICE_CHANGE_PID itself; the three fields below resolve the same
     * way.
     */
    @Value("${FSC_REFUND_INVOICE_CHANGE_PID:FSC_REFUND_INVOICE_CHANGE_PID}")
    private String fscRefundInvoiceChangePid;
    @Value("${FSC_REFUND_INVOICE_CHANGE_CID:FSC_REFUND_INVOICE_CHANGE_CID}")
    private String fscRefundInvoiceChangeCid;
    @Value("${FSC_REFUND_INVOICE_CHANGE_TOPIC:FSC_REFUND_INVOICE_CHANGE_TOPIC}")
    private String fscRefundInvoiceChangeTopic;
    @Value("${FSC_REFUND_INVOICE_CHANGE_TAG:FSC_REFUND_INVOICE_CHANGE_TAG}")
    private String fscRefundInvoiceChangeTag;

    @Bean("fscRefundInvoiceChangeMqDefaultProxyMessageConfig")
    public DefaultProxyMessageConfig fscRefundInvoiceChangeMqDefaultProxyMessageConfig() {
        DefaultProxyMessageConfig defaultProxyMessageConfig = new DefaultProxyMessageConfig();
        defaultProxyMessageConfig.setId(fscRefundInvoiceChangePid);
        return defaultProxyMessageConfig;
    }

    /**
     * Spring calls startup once the bean is built and shutdown when the context closes.
     */
    @Bean(value = "fscRefundInvoiceChangeMqServiceProvider", initMethod = "startup", destroyMethod = "shutdown")
    public ProxyProducerFactoryBean fscRefundInvoiceChangeMqServiceProviderFactoryBean() {
        ProxyProducerFactoryBean proxyProducerFactoryBean = new ProxyProducerFactoryBean();
        // Because the class is a @Configuration, this call returns the container's single
        // message-config bean rather than a second new object.
        proxyProducerFactoryBean.setMessageConfig(fscRefundInvoiceChangeMqDefaultProxyMessageConfig());
        return proxyProducerFactoryBean;
    }

    /**
     * The consumer is a component of its own; it is subscribed here to the topic and tag.
     */
    @Autowired
    public void subscribe(FscRefundInvoiceChangeConsumer consumer) {
        // The setters write into the injected consumer bean itself: the subject is the topic
        // property, and the one tag comes from the tag property.
        consumer.setId(fscRefundInvoiceChangeCid);
        consumer.setSubject(fscRefundInvoiceChangeTopic);
        String[] tags = {fscRefundInvoiceChangeTag};
        consumer.setTags(tags);
    }
}
