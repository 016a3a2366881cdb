/*
 * Wires both ends of the retrieve-invoice queue. One bean is a consumer subscribed to the
 * configured topic and tag. The other is a producer built from a separate message config that
 * holds the producer id and send strategy. Each name falls back to its own property name, and the
 * strategy falls back to empty.
 */
package com.zenronix.fsc.bill.config;

import com.ohaotian.plugin.mq.proxy.DefaultProxyMessageConfig;
import com.ohaotian.plugin.mq.proxy.impl.ProxyProducerFactoryBean;
import com.zenronix.fsc.bill.consumer.FscRetrieveInvoiceConsumer;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
public class FscRetrieveInvoiceConfiguration {

    @Value("${RETRIEVE_INVOICE_PID:RETRIEVE_INVOICE_PID}")
    private String RETRIEVE_INVOICE_PID;

    @Value("${RETRIEVE_INVOICE_CID:RETRIEVE_INVOICE_CID}")
    private String RETRIEVE_INVOICE_CID;


    @Value("${RETRIEVE_INVOICE_TOPIC:RETRIEVE_INVOICE_TOPIC}")
    private String RETRIEVE_INVOICE_TOPIC;

    @Value("${RETRIEVE_INVOICE_TAG:RETRIEVE_INVOICE_TAG}")
    private String RETRIEVE_INVOICE_TAG;


    @Value("${mq.strategy:}")
    private String strategy;


    /**
     * The consumer uses the CID, while the producer config below uses the PID, so the two ends
     * carry distinct ids.
     */
    @Bean("fscRetrieveInvoiceConsumer")
    public FscRetrieveInvoiceConsumer fscRetrieveInvoiceConsumer() {
        FscRetrieveInvoiceConsumer fscRetrieveInvoiceConsumer = new FscRetrieveInvoiceConsumer();
        fscRetrieveInvoiceConsumer.setId(RETRIEVE_INVOICE_CID);
        fscRetrieveInvoiceConsumer.setSubject(RETRIEVE_INVOICE_TOPIC);
        String[] tags = {RETRIEVE_INVOICE_TAG};
        fscRetrieveInvoiceConsumer.setTags(tags);
        return fscRetrieveInvoiceConsumer;
    }


    /**
     * Only the id and the strategy are set on this config; it has no subject or tags.
     */
    @Bean("fscRetrieveInvoiceAgainMqConfig")
    public DefaultProxyMessageConfig fscRetrieveInvoiceAgainMqConfig() {
        DefaultProxyMessageConfig defaultProxyMessageConfig = new DefaultProxyMessageConfig();
        defaultProxyMessageConfig.setId(RETRIEVE_INVOICE_PID);
        defaultProxyMessageConfig.setStrategy(strategy);
        return defaultProxyMessageConfig;
    }


    @Bean(value = "fscRetrieveInvoiceProducerBean", initMethod = "startup", destroyMethod = "shutdown")
    public ProxyProducerFactoryBean fscRetrieveInvoiceProducerBean() {
        ProxyProducerFactoryBean proxyProducerFactoryBean = new ProxyProducerFactoryBean();
        // Inside a @Configuration class, calling the config method returns the registered
        // singleton bean rather than a new instance. So this producer and the
        // fscRetrieveInvoiceAgainMqConfig bean share one object.
        proxyProducerFactoryBean.setMessageConfig(fscRetrieveInvoiceAgainMqConfig());
        return proxyProducerFactoryBean;
    }

}
