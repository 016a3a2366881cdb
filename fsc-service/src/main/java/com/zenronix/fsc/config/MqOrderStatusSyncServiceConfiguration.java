/*
 * Declares the message-queue beans for order-status synchronization. These are a message config
 * holding the producer id, a producer built on that config, and the consumer that receives the
 * sync messages. The producer is started through its startup method when the bean is created and
 * stopped through shutdown when it is destroyed. The consumer is configured with its own consumer
 * id, topic and tag. Each id and the topic fall back to a default equal to its own property key
 * when no value is configured.
 */
package com.zenronix.fsc.config;

import com.ohaotian.plugin.mq.proxy.DefaultProxyMessageConfig;
import com.ohaotian.plugin.mq.proxy.impl.ProxyProducerFactoryBean;
import com.zenronix.fsc.consumer.FscOrderStatusSyncServiceConsumer;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
public class MqOrderStatusSyncServiceConfiguration {

    @Value("${FSC_ORDER_STATUS_SYNC_ORDER_PID:FSC_ORDER_STATUS_SYNC_ORDER_PID}")
    private String fscOrderStatusSyncOrderPid;

    @Value("${FSC_ORDER_STATUS_SYNC_ORDER_CID:FSC_ORDER_STATUS_SYNC_ORDER_CID}")
    private String fscOrderStatusSyncOrderCid;

    @Value("${FSC_ORDER_STATUS_SYNC_ORDER_TOPIC:FSC_ORDER_STATUS_SYNC_ORDER_TOPIC}")
    private String fscOrderStatusSyncOrderTopic;

    /**
     * The tag property defaults to the literal "*".
     */
    @Value("${FSC_ORDER_STATUS_SYNC_ORDER_TAG:*}")
    private String fscOrderStatusSyncOrderTag;

    @Bean("fscOrderStatusSyncServiceMqDefaultProxyMessageConfig")
    public DefaultProxyMessageConfig defaultProxyMessageConfig() {
        DefaultProxyMessageConfig defaultProxyMessageConfig = new DefaultProxyMessageConfig();
        defaultProxyMessageConfig.setId(fscOrderStatusSyncOrderPid);
        return defaultProxyMessageConfig;
    }

    @Bean(value = "fscOrderStatusSyncServiceProvider",initMethod = "startup",destroyMethod = "shutdown")
    public ProxyProducerFactoryBean proxyProducerFactoryBean(){
        ProxyProducerFactoryBean proxyProducerFactoryBean = new ProxyProducerFactoryBean();
        // In a @Configuration class, Spring routes this call to the existing singleton bean rather
        // than creating a second config object.
        proxyProducerFactoryBean.setMessageConfig(defaultProxyMessageConfig());
        return proxyProducerFactoryBean;
    }

    /**
	 * 同步订单状态消息监听
	 */
	@Bean("fscOrderStatusSyncServiceConsumer")
	public FscOrderStatusSyncServiceConsumer fscOrderStatusSyncConsumer() {
        FscOrderStatusSyncServiceConsumer fscOrderStatusSyncServiceConsumer = new FscOrderStatusSyncServiceConsumer();
        fscOrderStatusSyncServiceConsumer.setId(fscOrderStatusSyncOrderCid);
        fscOrderStatusSyncServiceConsumer.setSubject(fscOrderStatusSyncOrderTopic);
        // The consumer subscribes with a single tag taken from the configured property.
        String[] tags = {fscOrderStatusSyncOrderTag};
        fscOrderStatusSyncServiceConsumer.setTags(tags);
        return fscOrderStatusSyncServiceConsumer;
	}
}
