/*
 * Wires the queue channel that the class comment names for order payables pushed to finance. A
 * producer factory bean is built from a message config holding the PID property, and a consumer is
 * set with the CID, topic and tag properties. Each property falls back to its own key: with
 * es.FSC_PUSH_FINANCE_PAY_PID unset, the id is "FSC_PUSH_FINANCE_PAY_PID". The container starts
 * the producer through startup and stops it through shutdown.
 */
package com.zenronix.fsc.common.config;

import com.ohaotian.plugin.mq.proxy.DefaultProxyMessageConfig;
import com.ohaotian.plugin.mq.proxy.impl.ProxyProducerFactoryBean;
import com.zenronix.fsc.common.consumer.FscPushFinancePayServiceConsumer;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * @description：订单应付推送财务MQ配置
 */
@Configuration
public class MqFscPushFinancePayServiceConfiguration {
    @Value("${es.FSC_PUSH_FINANCE_PAY_PID:FSC_PUSH_FINANCE_PAY_PID}")
    private String fscPushFinancePayPid ;
    @Value("${es.FSC_PUSH_FINANCE_PAY_CID:FSC_PUSH_FINANCE_PAY_CID}")
    private String fscPushFinancePayCid ;
    @Value("${es.FSC_PUSH_FINANCE_PAY_TOPIC:FSC_PUSH_FINANCE_PAY_TOPIC}")
    private String fscPushFinancePayTopic ;
    @Value("${es.FSC_PUSH_FINANCE_PAY_TAG:FSC_PUSH_FINANCE_PAY_TAG}")
    private String fscPushFinancePayTag ;

    @Bean("fscPushFinancePayMqDefaultProxyMessageConfig")
    public DefaultProxyMessageConfig defaultProxyMessageConfig() {
        DefaultProxyMessageConfig defaultProxyMessageConfig = new DefaultProxyMessageConfig();
        defaultProxyMessageConfig.setId(fscPushFinancePayPid);
        return defaultProxyMessageConfig;
    }

    @Bean(value = "fscPushFinancePayListMqServiceProvider", initMethod = "startup", destroyMethod = "shutdown")
    public ProxyProducerFactoryBean proxyProducerFactoryBean() {
        ProxyProducerFactoryBean proxyProducerFactoryBean = new ProxyProducerFactoryBean();
        // Through the configuration proxy this returns the singleton
        // fscPushFinancePayMqDefaultProxyMessageConfig bean, so the producer and any bean
        // injecting that name see the same object.
        proxyProducerFactoryBean.setMessageConfig(defaultProxyMessageConfig());
        return proxyProducerFactoryBean;
    }

    @Bean("fscPushFinancePayServiceConsumer")
    public FscPushFinancePayServiceConsumer fscPushFinancePayServiceConsumer() {
        FscPushFinancePayServiceConsumer fscPushFinancePayServiceConsumer = new FscPushFinancePayServiceConsumer();
        fscPushFinancePayServiceConsumer.setId(fscPushFinancePayCid);
        fscPushFinancePayServiceConsumer.setSubject(fscPushFinancePayTopic);
        // Only one tag is passed, so subscribing to more tags means adding entries to this array.
        String[] tags = {fscPushFinancePayTag};
        fscPushFinancePayServiceConsumer.setTags(tags);
        return fscPushFinancePayServiceConsumer;
    }

}
