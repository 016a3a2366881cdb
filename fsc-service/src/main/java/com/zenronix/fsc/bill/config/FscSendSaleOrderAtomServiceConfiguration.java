/*
 * Wires both ends of the sale-order atom queue. A consumer bean subscribes to the configured topic
 * and tag. A producer is built from a message config holding only the producer id and strategy,
 * and that config is also exposed as its own bean. Unset properties fall back to fixed literals,
 * and the strategy falls back to empty.
 */
package com.zenronix.fsc.bill.config;

import com.ohaotian.plugin.mq.proxy.DefaultProxyMessageConfig;
import com.ohaotian.plugin.mq.proxy.impl.ProxyProducerFactoryBean;
import com.zenronix.fsc.bill.consumer.FscSendSaleOrderAtomServiceConsumer;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
public class FscSendSaleOrderAtomServiceConfiguration {

    @Value("${SEND_SALE_ORDER_ATOM_PID:SEND_SALE_ORDER_ATOM_PID}")
    private String SEND_SALE_ORDER_ATOM_PID;

    @Value("${SEND_SALE_ORDER_ATOM_CID:SEND_SALE_ORDER_ATOM_CID}")
    private String SEND_SALE_ORDER_ATOM_CID;


    /**
     * When this property is unset, the consumer subscribes to the literal
     * RSEND_SALE_ORDER_ATOM_TOPIC, which differs from the property name by its leading R.
     */
    @Value("${SEND_SALE_ORDER_ATOM_TOPIC:RSEND_SALE_ORDER_ATOM_TOPIC}")
    private String SEND_SALE_ORDER_ATOM_TOPIC;

    @Value("${SEND_SALE_ORDER_ATOM_TAG:SEND_SALE_ORDER_ATOM_TAG}")
    private String SEND_SALE_ORDER_ATOM_TAG;


    @Value("${mq.strategy:}")
    private String strategy;


    /**
     * The bean name is given explicitly, so this method sharing its name with methods in other
     * configuration classes causes no clash.
     */
    @Bean("fscSendSaleOrderAtomServiceConsumer")
    public FscSendSaleOrderAtomServiceConsumer fscRetrieveInvoiceConsumer() {
        FscSendSaleOrderAtomServiceConsumer fscSendSaleOrderAtomServiceConsumer = new FscSendSaleOrderAtomServiceConsumer();
        fscSendSaleOrderAtomServiceConsumer.setId(SEND_SALE_ORDER_ATOM_CID);
        fscSendSaleOrderAtomServiceConsumer.setSubject(SEND_SALE_ORDER_ATOM_TOPIC);
        String[] tags = {SEND_SALE_ORDER_ATOM_TAG};
        fscSendSaleOrderAtomServiceConsumer.setTags(tags);
        return fscSendSaleOrderAtomServiceConsumer;
    }


    @Bean("fscSendSaleOrderAtomMqConfig")
    public DefaultProxyMessageConfig fscSendSaleOrderAtomMqConfig() {
        DefaultProxyMessageConfig defaultProxyMessageConfig = new DefaultProxyMessageConfig();
        defaultProxyMessageConfig.setId(SEND_SALE_ORDER_ATOM_PID);
        defaultProxyMessageConfig.setStrategy(strategy);
        return defaultProxyMessageConfig;
    }


    @Bean(value = "fscSendSaleOrderAtomProducer", initMethod = "startup", destroyMethod = "shutdown")
    public ProxyProducerFactoryBean fscSendSaleOrderAtomProducer() {
        ProxyProducerFactoryBean proxyProducerFactoryBean = new ProxyProducerFactoryBean();
        // Inside a @Configuration class this call returns the registered
        // fscSendSaleOrderAtomMqConfig singleton, not a new config. Spring runs startup on
        // creation and shutdown on context close.
        proxyProducerFactoryBean.setMessageConfig(fscSendSaleOrderAtomMqConfig());
        return proxyProducerFactoryBean;
    }


}
