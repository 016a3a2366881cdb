/*
 * Registers a consumer, a message config and a producer for the invoice-timeout channel. Its keys
 * are top-level rather than es.-prefixed, and each falls back to its own name when unset. The
 * consumer is declared before the config, but source order does not matter here. The producer
 * obtains the config by calling fscInvoiceTimeoutMqConf(), which the proxied configuration
 * resolves to the singleton.
 */
package com.zenronix.fsc.common.config;

import com.ohaotian.plugin.mq.proxy.DefaultProxyMessageConfig;
import com.ohaotian.plugin.mq.proxy.impl.ProxyProducerFactoryBean;
import com.zenronix.fsc.common.consumer.FscInvoiceTimeoutServiceConsumer;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
public class MqInvoiceTimeoutConfiguration {

    /**
     * If INVOICE_TIMEOUT_PID is not configured, the producer id becomes the literal string
     * INVOICE_TIMEOUT_PID. The other three keys behave the same way.
     */
    @Value("${INVOICE_TIMEOUT_PID:INVOICE_TIMEOUT_PID}")
    private String INVOICE_TIMEOUT_PID;
    @Value("${INVOICE_TIMEOUT_CID:INVOICE_TIMEOUT_CID}")
    private String INVOICE_TIMEOUT_CID;
    @Value("${INVOICE_TIMEOUT_TOPIC:INVOICE_TIMEOUT_TOPIC}")
    private String INVOICE_TIMEOUT_TOPIC;
    @Value("${INVOICE_TIMEOUT_TAG:INVOICE_TIMEOUT_TAG}")
    private String INVOICE_TIMEOUT_TAG;

    @Value("${mq.strategy:}")
    private String strategy;



    @Bean("fscInvoiceTimeoutServiceConsumer")
    public FscInvoiceTimeoutServiceConsumer fscInvoiceTimeoutServiceConsumer() {
        FscInvoiceTimeoutServiceConsumer fscInvoiceTimeoutServiceConsumer = new FscInvoiceTimeoutServiceConsumer();
        // The consumer takes the CID and the producer config takes the PID, so the two sides
        // register with different ids.
        fscInvoiceTimeoutServiceConsumer.setId(INVOICE_TIMEOUT_CID);
        fscInvoiceTimeoutServiceConsumer.setSubject(INVOICE_TIMEOUT_TOPIC);
        String[] tags = new String[]{INVOICE_TIMEOUT_TAG};
        fscInvoiceTimeoutServiceConsumer.setTags(tags);
        return fscInvoiceTimeoutServiceConsumer;
    }

    @Bean("fscInvoiceTimeoutMqConf")
    public DefaultProxyMessageConfig fscInvoiceTimeoutMqConf() {
        DefaultProxyMessageConfig defaultProxyMessageConfig = new DefaultProxyMessageConfig();
        defaultProxyMessageConfig.setId(INVOICE_TIMEOUT_PID);
        defaultProxyMessageConfig.setStrategy(strategy);
        return defaultProxyMessageConfig;
    }

    /**
     * The container calls startup once the config is set and calls shutdown on context close.
     */
    @Bean(name = "fscInvoiceTimeoutProducer", initMethod = "startup", destroyMethod = "shutdown")
    public ProxyProducerFactoryBean fscInvoiceTimeoutProducerBean() {
        ProxyProducerFactoryBean proxyProducerFactoryBean = new ProxyProducerFactoryBean();
        proxyProducerFactoryBean.setMessageConfig(fscInvoiceTimeoutMqConf());
        return proxyProducerFactoryBean;
    }
}
