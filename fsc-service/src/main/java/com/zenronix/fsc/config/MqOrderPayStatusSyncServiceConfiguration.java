/*
 * Spring configuration that wires the message queue producer and consumer used for syncing order
 * payment status. Four properties supply the producer id, consumer id, topic and tag. Each
 * property defaults to its own key name when it is not set. The producer factory bean is built
 * from the message config bean and is started and shut down with the container. The consumer bean
 * is given the consumer id, topic and a single tag.
 */
package com.zenronix.fsc.config;

import com.ohaotian.plugin.mq.proxy.DefaultProxyMessageConfig;
import com.ohaotian.plugin.mq.proxy.impl.ProxyProducerFactoryBean;
import com.zenronix.fsc.consumer.FscOrderPayStatusSyncServiceConsumer;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * @describe 订单中心付款状态同步
 */
@Configuration
public class MqOrderPayStatusSyncServiceConfiguration {
    /**
     * The default after the colon is the placeholder name itself, so a missing property yields
     * that literal string instead of failing startup.
     */
    @Value("${FSC_ORDER_PAY_STATUS_SYNC_ORDER_PID:FSC_ORDER_PAY_STATUS_SYNC_ORDER_PID}")
    private String fscOrderPayStatusSyncOrderPid;

    @Value("${FSC_ORDER_PAY_STATUS_SYNC_ORDER_CID:FSC_ORDER_PAY_STATUS_SYNC_ORDER_CID}")
    private String fscOrderPayStatusSyncOrderCid;

    @Value("${FSC_ORDER_PAY_STATUS_SYNC_ORDER_TOPIC:FSC_ORDER_PAY_STATUS_SYNC_ORDER_TOPIC}")
    private String fscOrderPayStatusSyncOrderTopic;

    @Value("${FSC_ORDER_PAY_STATUS_SYNC_ORDER_TAG:FSC_ORDER_PAY_STATUS_SYNC_ORDER_TAG}")
    private String fscOrderPayStatusSyncOrderTag;


    @Bean("fscOrderPayStatusSyncServiceMqDefaultProxyMessageConfig")
    public DefaultProxyMessageConfig defaultProxyMessageConfig() {
        DefaultProxyMessageConfig defaultProxyMessageConfig = new DefaultProxyMessageConfig();
        defaultProxyMessageConfig.setId(fscOrderPayStatusSyncOrderPid);
        return defaultProxyMessageConfig;
    }

    /**
     * Spring calls startup after the bean is created and shutdown when the context closes, tying
     * the producer's lifetime to the application context.
     */
    @Bean(value = "fscOrderPayStatusSyncServiceProvider", initMethod = "startup", destroyMethod = "shutdown")
    public ProxyProducerFactoryBean proxyProducerFactoryBean() {
        ProxyProducerFactoryBean proxyProducerFactoryBean = new ProxyProducerFactoryBean();
        // In a @Configuration class Spring proxies bean methods by default, so this call returns
        // the registered message config singleton rather than a second instance.
        proxyProducerFactoryBean.setMessageConfig(defaultProxyMessageConfig());
        return proxyProducerFactoryBean;
    }

    @Bean("fscOrderPayStatusSyncServiceConsumer")
    public FscOrderPayStatusSyncServiceConsumer fscOrderPayStatusSyncConsumer(){
        FscOrderPayStatusSyncServiceConsumer fscOrderPayStatusSyncServiceConsumer = new FscOrderPayStatusSyncServiceConsumer();
        fscOrderPayStatusSyncServiceConsumer.setId(fscOrderPayStatusSyncOrderCid);
        fscOrderPayStatusSyncServiceConsumer.setSubject(fscOrderPayStatusSyncOrderTopic);
        // The consumer subscribes with exactly one tag taken from configuration.
        String[] tags={fscOrderPayStatusSyncOrderTag};
        fscOrderPayStatusSyncServiceConsumer.setTags(tags);
        return fscOrderPayStatusSyncServiceConsumer;
    }
}
