/*
 * Wires the account-should-pay topic into Spring: a message config carrying the producer group id,
 * a producer built on that config and started and stopped with the context, and a consumer
 * subscribed to the topic under one tag. Each @Value falls back to a default equal to its own key,
 * so an unset property yields that literal key string rather than a startup failure.
 */
package com.zenronix.fsc.common.config;

import com.ohaotian.plugin.mq.proxy.DefaultProxyMessageConfig;
import com.ohaotian.plugin.mq.proxy.impl.ProxyProducerFactoryBean;
import com.zenronix.fsc.common.consumer.FscAccountShouldPayConsumer;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
public class MqFscAccountShouldPayDealServiceConfiguration {

    /**
     * 生产者/消费者GROUPID
     */
    @Value("${FSC_ACCOUNT_SHOULD_PAY_PID:FSC_ACCOUNT_SHOULD_PAY_PID}")
    private String fscAccountShouldPayPid;
    /**
     * 生产者/消费者GROUPID
     */
    @Value("${FSC_ACCOUNT_SHOULD_PAY_CID:FSC_ACCOUNT_SHOULD_PAY_CID}")
    private String fscAccountShouldPayCid;
    /**
     * 生产者一个Topic
     */
    @Value("${FSC_ACCOUNT_SHOULD_PAY_TOPIC:FSC_ACCOUNT_SHOULD_PAY_TOPIC}")
    private String fscAccountShouldPayTopic;
    /**
     * 生产者一个tag
     */
    @Value("${FSC_ACCOUNT_SHOULD_PAY_TAG:FSC_ACCOUNT_SHOULD_PAY_TAG}")
    private String fscAccountShouldPayTag;

    @Bean(value = "fscAccountShouldPayMqDefaultProxyMessageConfig")
    public DefaultProxyMessageConfig defaultProxyMessageConfig() {
        DefaultProxyMessageConfig defaultProxyMessageConfig = new DefaultProxyMessageConfig();
        defaultProxyMessageConfig.setId(fscAccountShouldPayPid);
        return defaultProxyMessageConfig;
    }

    @Bean(value = "fscAccountShouldPayProvider", initMethod = "startup", destroyMethod = "shutdown")
    public ProxyProducerFactoryBean proxyProducerFactoryBean() {
        ProxyProducerFactoryBean proxyProducerFactoryBean = new ProxyProducerFactoryBean();
        proxyProducerFactoryBean.setMessageConfig(defaultProxyMessageConfig());
        return proxyProducerFactoryBean;
    }

    @Bean(value = "fscAccountShouldPayConsumer")
    public FscAccountShouldPayConsumer fscPayConfirmDealConsumer() {
        FscAccountShouldPayConsumer fscPayConfirmDealConsumer = new FscAccountShouldPayConsumer();
        fscPayConfirmDealConsumer.setId(fscAccountShouldPayCid);
        fscPayConfirmDealConsumer.setSubject(fscAccountShouldPayTopic);
        String[] tags = {fscAccountShouldPayTag};
        fscPayConfirmDealConsumer.setTags(tags);
        return fscPayConfirmDealConsumer;
    }
}
