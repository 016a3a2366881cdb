/*
 * Builds the queue channel for the invoice back-fill flow. Four properties, each falling back to
 * its key name, supply the producer id, consumer id, topic and tag. The producer factory bean
 * takes the producer id through the message config bean and is started and stopped by the
 * container. The consumer is set with the topic and the one tag.
 */
package com.zenronix.fsc.common.config;

import com.ohaotian.plugin.mq.proxy.DefaultProxyMessageConfig;
import com.ohaotian.plugin.mq.proxy.impl.ProxyProducerFactoryBean;
import com.zenronix.fsc.common.consumer.FscSignBackFillInvoiceServiceConsumer;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * 回填发票
 */
@Configuration
public class MqFscOrderSignBackFillInvoiceConfiguration {

    @Value("${es.FSC_SIGN_BACK_FILL_INVOICE_PID:FSC_SIGN_BACK_FILL_INVOICE_PID}")
    private String fscSignBackFillInvoicePid;
    @Value("${es.FSC_SIGN_BACK_FILL_INVOICE_CID:FSC_SIGN_BACK_FILL_INVOICE_CID}")
    private String fscSignBackFillInvoiceCid;
    @Value("${es.FSC_SIGN_BACK_FILL_INVOICE_TOPIC:FSC_SIGN_BACK_FILL_INVOICE_TOPIC}")
    private String fscSignBackFillInvoiceTopic;
    @Value("${es.FSC_SIGN_BACK_FILL_INVOICE_TAG:FSC_SIGN_BACK_FILL_INVOICE_TAG}")
    private String fscSignBackFillInvoiceTag;

    @Bean("fscSignBackFillInvoiceMqDefaultProxyMessageConfig")
    public DefaultProxyMessageConfig defaultProxyMessageConfig() {
        DefaultProxyMessageConfig defaultProxyMessageConfig = new DefaultProxyMessageConfig();
        defaultProxyMessageConfig.setId(fscSignBackFillInvoicePid);
        return defaultProxyMessageConfig;
    }

    @Bean(value = "fscSignBackFillInvoiceMqServiceProvider", initMethod = "startup", destroyMethod = "shutdown")
    public ProxyProducerFactoryBean proxyProducerFactoryBean() {
        ProxyProducerFactoryBean proxyProducerFactoryBean = new ProxyProducerFactoryBean();
        // This call to the @Bean method is routed through the configuration proxy, so the producer
        // shares the same registered message config instance that other beans get by name.
        proxyProducerFactoryBean.setMessageConfig(defaultProxyMessageConfig());
        return proxyProducerFactoryBean;
    }

    @Bean("fscSignBackFillInvoiceServiceConsumer")
    public FscSignBackFillInvoiceServiceConsumer fscSignBackFillInvoiceServiceConsumer() {
        FscSignBackFillInvoiceServiceConsumer fscInversOrderConfirmServicePushConsumer = new FscSignBackFillInvoiceServiceConsumer();
        fscInversOrderConfirmServicePushConsumer.setId(fscSignBackFillInvoiceCid);
        fscInversOrderConfirmServicePushConsumer.setSubject(fscSignBackFillInvoiceTopic);
        // The array has one element, so the consumer is set with exactly one tag. When the
        // property is unset, that tag is the literal fallback text FSC_SIGN_BACK_FILL_INVOICE_TAG.
        String[] tags = {fscSignBackFillInvoiceTag};
        fscInversOrderConfirmServicePushConsumer.setTags(tags);
        return fscInversOrderConfirmServicePushConsumer;
    }
}
