/*
 * Wires the beans for the channel that rolls back orders after an invoice fails. The consumer
 * subscribes by consumer id, topic and one tag, the config holds the producer id and strategy, and
 * the producer is built on that config. The producer follows the context: startup is called after
 * creation and shutdown on close. Property keys missing from configuration resolve to their own
 * names.
 */
package com.zenronix.fsc.bill.config;

import com.ohaotian.plugin.mq.proxy.DefaultProxyMessageConfig;
import com.ohaotian.plugin.mq.proxy.impl.ProxyProducerFactoryBean;
import com.zenronix.fsc.bill.consumer.FscInvoiceFailToRollBackOrderConsumer;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
public class MqInvoiceFailToRollBackOrderConfiguration {
    /**
     * Only the producer config reads this id; the consumer uses the CID key below.
     */
    @Value("${INVOICE_FAIL_TO_ROLL_BACK_ORDER_PID:INVOICE_FAIL_TO_ROLL_BACK_ORDER_PID}")
    private String INVOICE_FAIL_TO_ROLL_BACK_ORDER_PID;

    @Value("${INVOICE_FAIL_TO_ROLL_BACK_ORDER_CID:INVOICE_FAIL_TO_ROLL_BACK_ORDER_CID}")
    private String INVOICE_FAIL_TO_ROLL_BACK_ORDER_CID;

    @Value("${INVOICE_FAIL_TO_ROLL_BACK_ORDER_TOPIC:INVOICE_FAIL_TO_ROLL_BACK_ORDER_TOPIC}")
    private String INVOICE_FAIL_TO_ROLL_BACK_ORDER_TOPIC;

    @Value("${INVOICE_FAIL_TO_ROLL_BACK_ORDER_TAG:INVOICE_FAIL_TO_ROLL_BACK_ORDER_TAG}")
    private String INVOICE_FAIL_TO_ROLL_BACK_ORDER_TAG;

    /**
     * Defaults to empty, like most of the other channel configurations.
     */
    @Value("${mq.strategy:}")
    private String strategy;

    /**
     * 开票失败回滚订单 消费Bean
     * @return
     */
    @Bean("fscInvoiceFailToRollBackOrderConsumer")
    public FscInvoiceFailToRollBackOrderConsumer fscInvoiceFailToRollBackOrderConsumer() {
        FscInvoiceFailToRollBackOrderConsumer consumer = new FscInvoiceFailToRollBackOrderConsumer();
        consumer.setId(INVOICE_FAIL_TO_ROLL_BACK_ORDER_CID);
        consumer.setSubject(INVOICE_FAIL_TO_ROLL_BACK_ORDER_TOPIC);
        // The consumer is limited to the one configured tag.
        consumer.setTags(new String[]{INVOICE_FAIL_TO_ROLL_BACK_ORDER_TAG});
        return consumer;
    }

    @Bean("invoiceFailToRollBackOrderConfig")
    public DefaultProxyMessageConfig invoiceFailToRollBackOrderConfig() {
        DefaultProxyMessageConfig defaultMessageConfig =new DefaultProxyMessageConfig();
        defaultMessageConfig.setId(INVOICE_FAIL_TO_ROLL_BACK_ORDER_PID);
        defaultMessageConfig.setStrategy(strategy);
        return defaultMessageConfig;
    }

    /**
     * 开票失败回滚订单 消息发送bean
     * @return
     */
    @Bean(value = "invoiceFailToRollBackOrderProducer",initMethod = "startup",destroyMethod = "shutdown")
    public ProxyProducerFactoryBean invoiceFailToRollBackOrderProducer() {
        ProxyProducerFactoryBean proxyProducerFactoryBean = new ProxyProducerFactoryBean();
        // Returns the invoiceFailToRollBackOrderConfig bean from the container, because @Bean
        // methods called inside a @Configuration class are intercepted by its proxy.
        proxyProducerFactoryBean.setMessageConfig(invoiceFailToRollBackOrderConfig());
        return  proxyProducerFactoryBean;
    }
}
