/*
 * Builds the message-queue beans for order-status synchronisation from four externally supplied
 * properties: a producer ID, a consumer ID, a topic and a tag. The producer factory bean wraps a
 * message config that holds only the producer ID, and Spring calls its startup and shutdown
 * methods as the context starts and closes. The consumer bean is an
 * FscOrderStatusSyncServiceConsumer given the consumer ID and subscribed to the topic with a
 * single tag.
 */
package com.zenronix.fsc.config;

import com.ohaotian.plugin.mq.proxy.DefaultProxyMessageConfig;
import com.ohaotian.plugin.mq.proxy.impl.ProxyProducerFactoryBean;
import com.zenronix.fsc.consumer.FscOrderStatusSyncServiceConsumer;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * 消息队列配置
 */
@Configuration
public class MqOrderStatusSyncServiceConfiguration {

    /**
     * None of these four placeholders has a default value, so each must be supplied by the
     * environment or configuration.
     */
    @Value("${FSC_ORDER_STATUS_SYNC_ORDER_PID}")
    private String fscOrderStatusSyncOrderPid;

    @Value("${FSC_ORDER_STATUS_SYNC_ORDER_CID}")
    private String fscOrderStatusSyncOrderCid;

    @Value("${FSC_ORDER_STATUS_SYNC_ORDER_TOPIC}")
    private String fscOrderStatusSyncOrderTopic;

    @Value("${FSC_ORDER_STATUS_SYNC_ORDER_TAG}")
    private String fscOrderStatusSyncOrderTag;

    /**
     * The explicit bean name lets this config be told apart from other beans of the same type.
     */
    @Bean("fscOrderStatusSyncServiceMqDefaultProxyMessageConfig")
    public DefaultProxyMessageConfig defaultProxyMessageConfig() {
        DefaultProxyMessageConfig defaultProxyMessageConfig = new DefaultProxyMessageConfig();
        defaultProxyMessageConfig.setId(fscOrderStatusSyncOrderPid);
        return defaultProxyMessageConfig;
    }

    /**
     * 描述：订单状态同步消息生产者实例
     */
    @Bean(value = "fscOrderStatusSyncServiceProvider", initMethod = "startup", destroyMethod = "shutdown")
    public ProxyProducerFactoryBean proxyProducerFactoryBean() {
        ProxyProducerFactoryBean proxyProducerFactoryBean = new ProxyProducerFactoryBean();
        // Inside a @Configuration class this call goes through Spring's proxy, so the producer
        // gets the singleton config bean rather than a fresh instance.
        proxyProducerFactoryBean.setMessageConfig(defaultProxyMessageConfig());
        return proxyProducerFactoryBean;
    }


    @Bean("fscOrderStatusSyncServiceConsumer")
    public FscOrderStatusSyncServiceConsumer fscOrderStatusSyncConsumer() {
        FscOrderStatusSyncServiceConsumer fscOrderStatusSyncServiceConsumer = new FscOrderStatusSyncServiceConsumer();
        fscOrderStatusSyncServiceConsumer.setId(fscOrderStatusSyncOrderCid);
        fscOrderStatusSyncServiceConsumer.setSubject(fscOrderStatusSyncOrderTopic);
        // The consumer takes an array of tags; here it holds exactly one element, the configured
        // tag value.
        String[] tags = {fscOrderStatusSyncOrderTag};
        fscOrderStatusSyncServiceConsumer.setTags(tags);
        return fscOrderStatusSyncServiceConsumer;
    }

}
