/*
 * Wires the pay-confirm topic into Spring: a message config holding the producer group id, a
 * producer that uses it and follows the context's startup and shutdown, and the pay-confirm
 * consumer bound to the topic with a single tag. Every @Value has a default equal to its key, so
 * missing properties silently become those key strings.
 */
package com.zenronix.fsc.common.config;

import com.ohaotian.plugin.mq.proxy.DefaultProxyMessageConfig;
import com.ohaotian.plugin.mq.proxy.impl.ProxyProducerFactoryBean;
import com.zenronix.fsc.common.consumer.FscPayConfirmDealConsumer;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
public class MqFscPayOrderDealServiceConfiguration {
    /**
     * 生产者/消费者GROUPID
     */
    @Value("${FSC_DEAL_PAY_CONFIRM_PID:FSC_DEAL_PAY_CONFIRM_PID}")
    private String fscDealPayConfirmPid;
    /**
     * 生产者/消费者GROUPID
     */
    @Value("${FSC_DEAL_PAY_CONFIRM_CID:FSC_DEAL_PAY_CONFIRM_CID}")
    private String fscDealPayConfirmCid;
    /**
     * 生产者一个Topic
     */
    @Value("${FSC_DEAL_PAY_CONFIRM_TOPIC:FSC_DEAL_PAY_CONFIRM_TOPIC}")
    private String fscDealPayConfirmTopic;
    /**
     * 生产者一个tag
     */
    @Value("${FSC_DEAL_PAY_CONFIRM_TAG:FSC_DEAL_PAY_CONFIRM_TAG}")
    private String fscDealPayConfirmTag;

    @Bean(value = "fscDealPayConfirmMqDefaultProxyMessageConfig")
    public DefaultProxyMessageConfig defaultProxyMessageConfig() {
        DefaultProxyMessageConfig defaultProxyMessageConfig = new DefaultProxyMessageConfig();
        defaultProxyMessageConfig.setId(fscDealPayConfirmPid);
        return defaultProxyMessageConfig;
    }

    /**
     * The producer bean's lifecycle runs startup on creation and shutdown on context close. The
     * config comes from the proxied bean method, so it is the shared singleton.
     */
    @Bean(value = "fscDealPayConfirmProvider", initMethod = "startup", destroyMethod = "shutdown")
    public ProxyProducerFactoryBean proxyProducerFactoryBean() {
        ProxyProducerFactoryBean proxyProducerFactoryBean = new ProxyProducerFactoryBean();
        proxyProducerFactoryBean.setMessageConfig(defaultProxyMessageConfig());
        return proxyProducerFactoryBean;
    }

    /**
     * Gets the consumer group id and a one-element tag array; messages under any other tag on this
     * topic are not routed to this consumer.
     */
    @Bean(value = "fscPayConfirmDealConsumer")
    public FscPayConfirmDealConsumer fscPayConfirmDealConsumer() {
        FscPayConfirmDealConsumer fscPayConfirmDealConsumer = new FscPayConfirmDealConsumer();
        fscPayConfirmDealConsumer.setId(fscDealPayConfirmCid);
        fscPayConfirmDealConsumer.setSubject(fscDealPayConfirmTopic);
        String[] tags = {fscDealPayConfirmTag};
        fscPayConfirmDealConsumer.setTags(tags);
        return fscPayConfirmDealConsumer;
    }
}
