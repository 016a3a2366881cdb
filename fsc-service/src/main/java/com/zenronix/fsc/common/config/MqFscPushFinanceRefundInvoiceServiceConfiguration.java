/*
 * Sets up the queue channel described in the class comment; its properties, bean names and
 * consumer type all use the FSC_PUSH_FINANCE_INVOICE names. The producer id goes into a message
 * config bean that the producer factory bean uses, and Spring calls startup and shutdown on that
 * factory along with the context. The consumer bean gets the consumer id, the topic and a single
 * tag, each defaulting to its key name when unset.
 */
package com.zenronix.fsc.common.config;

import com.ohaotian.plugin.mq.proxy.DefaultProxyMessageConfig;
import com.ohaotian.plugin.mq.proxy.impl.ProxyProducerFactoryBean;
import com.zenronix.fsc.common.consumer.FscPushFinanceInvoiceServiceConsumer;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * @description：订单应开推送财务MQ配置
 */
@Configuration
public class MqFscPushFinanceRefundInvoiceServiceConfiguration {
    @Value("${es.FSC_PUSH_FINANCE_INVOICE_PID:FSC_PUSH_FINANCE_INVOICE_PID}")
    private String fscPushFinanceInvoicePid ;
    @Value("${es.FSC_PUSH_FINANCE_INVOICE_CID:FSC_PUSH_FINANCE_INVOICE_CID}")
    private String fscPushFinanceInvoiceCid ;
    @Value("${es.FSC_PUSH_FINANCE_INVOICE_TOPIC:FSC_PUSH_FINANCE_INVOICE_TOPIC}")
    private String fscPushFinanceInvoiceTopic ;
    @Value("${es.FSC_PUSH_FINANCE_INVOICE_TAG:FSC_PUSH_FINANCE_INVOICE_TAG}")
    private String fscPushFinanceInvoiceTag ;

    /**
     * Every configuration class here shares the method name defaultProxyMessageConfig, so this
     * unique bean name keeps this config apart from the other message config beans.
     */
    @Bean("fscPushFinanceInvoiceMqDefaultProxyMessageConfig")
    public DefaultProxyMessageConfig defaultProxyMessageConfig() {
        DefaultProxyMessageConfig defaultProxyMessageConfig = new DefaultProxyMessageConfig();
        defaultProxyMessageConfig.setId(fscPushFinanceInvoicePid);
        return defaultProxyMessageConfig;
    }

    @Bean(value = "fscPushFinanceInvoiceListMqServiceProvider", initMethod = "startup", destroyMethod = "shutdown")
    public ProxyProducerFactoryBean proxyProducerFactoryBean() {
        ProxyProducerFactoryBean proxyProducerFactoryBean = new ProxyProducerFactoryBean();
        proxyProducerFactoryBean.setMessageConfig(defaultProxyMessageConfig());
        return proxyProducerFactoryBean;
    }

    @Bean("fscPushFinanceInvoiceServiceConsumer")
    public FscPushFinanceInvoiceServiceConsumer fscPushFinanceInvoiceServiceConsumer() {
        FscPushFinanceInvoiceServiceConsumer fscPushFinanceInvoiceServiceConsumer = new FscPushFinanceInvoiceServiceConsumer();
        fscPushFinanceInvoiceServiceConsumer.setId(fscPushFinanceInvoiceCid);
        fscPushFinanceInvoiceServiceConsumer.setSubject(fscPushFinanceInvoiceTopic);
        // When es.FSC_PUSH_FINANCE_INVOICE_TAG is unset, this array is
        // {"FSC_PUSH_FINANCE_INVOICE_TAG"}.
        String[] tags = {fscPushFinanceInvoiceTag};
        fscPushFinanceInvoiceServiceConsumer.setTags(tags);
        return fscPushFinanceInvoiceServiceConsumer;
    }

}
