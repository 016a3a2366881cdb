/*
 * Spring configuration for the order-status sync message queue. It builds a message config from
 * mq.strategy and the producer PID. It also creates a producer factory bean that uses that config
 * and is started and shut down by the container, plus a consumer bean bound to the CID, topic and
 * tag. Each queue property falls back to its own key name when unset, except the tag, which falls
 * back to "*".
 */
package com.zenronix.fsc.extension.config;

import com.ohaotian.plugin.mq.proxy.DefaultProxyMessageConfig;
import com.ohaotian.plugin.mq.proxy.impl.ProxyProducerFactoryBean;
import com.zenronix.fsc.extension.consumer.BkFscOrderStatusSyncServiceConsumer;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
public class BkMqOrderStatusSyncServiceConfiguration {

    /**
     * mq.strategy:消息队列发送策略
     */
    @Value("${mq.strategy}")
    private String strategy;

    /**
     * 订单中心同步订单结算信息消息队列 PID
     */
    @Value("${BK_FSC_ORDER_STATUS_SYNC_ORDER_PID:BK_FSC_ORDER_STATUS_SYNC_ORDER_PID}")
    private String fscOrderStatusSyncOrderPid;

    /**
     * 订单中心同步订单结算信息消息队列 CID
     */
    @Value("${BK_FSC_ORDER_STATUS_SYNC_ORDER_CID:BK_FSC_ORDER_STATUS_SYNC_ORDER_CID}")
    private String fscOrderStatusSyncOrderCid;

    /**
     * 订单中心同步订单结算信息消息队列 Topic
     */
    @Value("${BK_FSC_ORDER_STATUS_SYNC_ORDER_TOPIC:BK_FSC_ORDER_STATUS_SYNC_ORDER_TOPIC}")
    private String fscOrderStatusSyncOrderTopic;

    /**
     * 订单中心同步订单结算信息消息队列 TAG
     */
    @Value("${BK_FSC_ORDER_STATUS_SYNC_ORDER_TAG:*}")
    private String fscOrderStatusSyncOrderTag;

    /**
     * 初始化的消息配置
     */
    @Bean("bkFscOrderStatusSyncServiceMqDefaultProxyMessageConfig")
    public DefaultProxyMessageConfig defaultProxyMessageConfig() {
        DefaultProxyMessageConfig defaultProxyMessageConfig = new DefaultProxyMessageConfig();
        // The producer config takes the PID; the consumer below uses the CID.
        defaultProxyMessageConfig.setId(fscOrderStatusSyncOrderPid);
        defaultProxyMessageConfig.setStrategy(strategy);
        return defaultProxyMessageConfig;
    }

    /**
     * proxyproducer 提供者
     */
    @Bean(value = "bkFscOrderStatusSyncServiceProvider", initMethod = "startup", destroyMethod = "shutdown")
    public ProxyProducerFactoryBean proxyProducerFactoryBean() {
        ProxyProducerFactoryBean proxyProducerFactoryBean = new ProxyProducerFactoryBean();
        // Within a @Configuration class this call goes through Spring's proxy, so it yields the
        // registered singleton config bean rather than a second instance.
        proxyProducerFactoryBean.setMessageConfig(defaultProxyMessageConfig());
        return proxyProducerFactoryBean;
    }

    /**
     * 订单中心同步订单信息
     */
    @Bean("bkFscOrderStatusSyncServiceConsumer")
    public BkFscOrderStatusSyncServiceConsumer fscOrderStatusSyncConsumer(){
        // The consumer is created with new and configured by setters, and this bean method
        // supplies its identity and subscription.
        BkFscOrderStatusSyncServiceConsumer fscOrderStatusSyncServiceConsumer = new BkFscOrderStatusSyncServiceConsumer();
        fscOrderStatusSyncServiceConsumer.setId(fscOrderStatusSyncOrderCid);
        fscOrderStatusSyncServiceConsumer.setSubject(fscOrderStatusSyncOrderTopic);
        // Wraps the one configured tag in an array, which holds "*" when the property is unset.
        String[] tags = {fscOrderStatusSyncOrderTag};
        fscOrderStatusSyncServiceConsumer.setTags(tags);
        return fscOrderStatusSyncServiceConsumer;
    }
}
