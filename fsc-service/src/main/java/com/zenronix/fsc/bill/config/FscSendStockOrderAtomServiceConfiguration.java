/*
 * Wires both ends of the stock-order atom queue. A consumer bean subscribes to the configured
 * topic and tag. A producer is started from a message config that carries only the producer id and
 * strategy, and that config is also a bean of its own. Each unset property falls back to a fixed
 * literal, and the strategy falls back to empty.
 */
package com.zenronix.fsc.bill.config;

import com.ohaotian.plugin.mq.proxy.DefaultProxyMessageConfig;
import com.ohaotian.plugin.mq.proxy.impl.ProxyProducerFactoryBean;
import com.zenronix.fsc.bill.consumer.FscSendStockOrderAtomServiceConsumer;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
public class FscSendStockOrderAtomServiceConfiguration {

    @Value("${SEND_STOCK_ORDER_ATOM_PID:SEND_STOCK_ORDER_ATOM_PID}")
    private String SEND_STOCK_ORDER_ATOM_PID;

    @Value("${SEND_STOCK_ORDER_ATOM_CID:SEND_STOCK_ORDER_ATOM_CID}")
    private String SEND_STOCK_ORDER_ATOM_CID;


    /**
     * When this property is unset, the consumer subscribes to the literal
     * RSEND_STOCK_ORDER_ATOM_TOPIC, which differs from the property name by its leading R.
     */
    @Value("${SEND_STOCK_ORDER_ATOM_TOPIC:RSEND_STOCK_ORDER_ATOM_TOPIC}")
    private String SEND_STOCK_ORDER_ATOM_TOPIC;

    @Value("${SEND_STOCK_ORDER_ATOM_TAG:SEND_STOCK_ORDER_ATOM_TAG}")
    private String SEND_STOCK_ORDER_ATOM_TAG;


    @Value("${mq.strategy:}")
    private String strategy;


    /**
     * This bean name starts with a capital F, so lookups by name must use that exact spelling. The
     * explicit name also keeps the method name, which is shared with other configuration classes,
     * from clashing.
     */
    @Bean("FscSendStockOrderAtomServiceConsumer")
    public FscSendStockOrderAtomServiceConsumer fscRetrieveInvoiceConsumer() {
        FscSendStockOrderAtomServiceConsumer fscSendStockOrderAtomServiceConsumer = new FscSendStockOrderAtomServiceConsumer();
        fscSendStockOrderAtomServiceConsumer.setId(SEND_STOCK_ORDER_ATOM_CID);
        fscSendStockOrderAtomServiceConsumer.setSubject(SEND_STOCK_ORDER_ATOM_TOPIC);
        String[] tags = {SEND_STOCK_ORDER_ATOM_TAG};
        fscSendStockOrderAtomServiceConsumer.setTags(tags);
        return fscSendStockOrderAtomServiceConsumer;
    }


    @Bean("fscSendStockOrderAtomMqConfig")
    public DefaultProxyMessageConfig fscSendStockOrderAtomMqConfig() {
        DefaultProxyMessageConfig defaultProxyMessageConfig = new DefaultProxyMessageConfig();
        defaultProxyMessageConfig.setId(SEND_STOCK_ORDER_ATOM_PID);
        defaultProxyMessageConfig.setStrategy(strategy);
        return defaultProxyMessageConfig;
    }


    @Bean(value = "fscSendStockOrderAtomProducer", initMethod = "startup", destroyMethod = "shutdown")
    public ProxyProducerFactoryBean fscSendStockOrderAtomProducer() {
        ProxyProducerFactoryBean proxyProducerFactoryBean = new ProxyProducerFactoryBean();
        // This call returns the registered fscSendStockOrderAtomMqConfig singleton rather than a
        // fresh config. The producer's startup and shutdown follow the context lifecycle.
        proxyProducerFactoryBean.setMessageConfig(fscSendStockOrderAtomMqConfig());
        return proxyProducerFactoryBean;
    }


}
