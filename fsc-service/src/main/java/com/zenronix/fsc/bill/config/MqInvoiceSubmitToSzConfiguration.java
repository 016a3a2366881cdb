/*
 * Registers the beans for the invoice-submission channel. The consumer is bound to a consumer id,
 * a topic and one tag, and the config carries the producer id and strategy. The producer wraps
 * that config and follows the context's startup and shutdown. Each identifier falls back to its
 * own key name when it is not configured.
 */
package com.zenronix.fsc.bill.config;

import com.ohaotian.plugin.mq.proxy.DefaultProxyMessageConfig;
import com.ohaotian.plugin.mq.proxy.impl.ProxyProducerFactoryBean;
import com.zenronix.fsc.bill.consumer.FscInvoiceSubmitToSzConsumer;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
public class MqInvoiceSubmitToSzConfiguration {
    @Value("${INVOICE_SUBMIT_TO_SZ_PID:INVOICE_SUBMIT_TO_SZ_PID}")
    private String INVOICE_SUBMIT_TO_SZ_PID;

    @Value("${INVOICE_SUBMIT_TO_SZ_CID:INVOICE_SUBMIT_TO_SZ_CID}")
    private String INVOICE_SUBMIT_TO_SZ_CID;

    @Value("${INVOICE_SUBMIT_TO_SZ_TOPIC:INVOICE_SUBMIT_TO_SZ_TOPIC}")
    private String INVOICE_SUBMIT_TO_SZ_TOPIC;

    @Value("${INVOICE_SUBMIT_TO_SZ_TAG:INVOICE_SUBMIT_TO_SZ_TAG}")
    private String INVOICE_SUBMIT_TO_SZ_TAG;

    /**
     * Resolves to an empty string when the property is unset.
     */
    @Value("${mq.strategy:}")
    private String strategy;

    /**
     * 开票提交至Sz 消费Bean
     * @return
     */
    @Bean("fscInvoiceSubmitToSzConsumer")
    public FscInvoiceSubmitToSzConsumer fscInvoiceSubmitToSzConsumer() {
        FscInvoiceSubmitToSzConsumer consumer = new FscInvoiceSubmitToSzConsumer();
        consumer.setId(INVOICE_SUBMIT_TO_SZ_CID);
        consumer.setSubject(INVOICE_SUBMIT_TO_SZ_TOPIC);
        // Only one tag is subscribed, passed as a single-element array.
        consumer.setTags(new String[]{INVOICE_SUBMIT_TO_SZ_TAG});
        return consumer;
    }

    @Bean("invoiceSubmitToSzConfig")
    public DefaultProxyMessageConfig invoiceSubmitToSzConfig() {
        DefaultProxyMessageConfig defaultMessageConfig =new DefaultProxyMessageConfig();
        defaultMessageConfig.setId(INVOICE_SUBMIT_TO_SZ_PID);
        defaultMessageConfig.setStrategy(strategy);
        return defaultMessageConfig;
    }

    /**
     * 开票提交至Sz 消息发送bean
     * @return
     */
    @Bean(value = "invoiceSubmitToSzProducer",initMethod = "startup",destroyMethod = "shutdown")
    public ProxyProducerFactoryBean createFscOrderProducerBean() {
        // The order-channel class also has a method with this name, but this bean is registered as
        // invoiceSubmitToSzProducer from the annotation, so the two names do not clash.
        ProxyProducerFactoryBean proxyProducerFactoryBean = new ProxyProducerFactoryBean();
        // Through the configuration proxy this yields the registered invoiceSubmitToSzConfig bean
        // rather than a new config.
        proxyProducerFactoryBean.setMessageConfig(invoiceSubmitToSzConfig());
        return  proxyProducerFactoryBean;
    }
}
