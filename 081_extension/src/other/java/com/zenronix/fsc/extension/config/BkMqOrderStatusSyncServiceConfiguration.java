/*
 * Spring configuration that builds the MQ producer and consumer beans for order-status sync
 * messages from externally set properties. A shared message config holds the producer id, and the
 * producer factory bean is built around it and started and stopped by the container. The consumer
 * bean gets its own id, topic and tag. Producer and consumer ids come from separate properties.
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

    @Value("${BK_FSC_ORDER_STATUS_SYNC_ORDER_PID:BK_FSC_ORDER_STATUS_SYNC_ORDER_PID}")
    private String fscOrderStatusSyncOrderPid;
    @Value("${BK_FSC_ORDER_STATUS_SYNC_ORDER_CID:BK_FSC_ORDER_STATUS_SYNC_ORDER_CID}")
    private String fscOrderStatusSyncOrderCid;
    @Value("${BK_FSC_ORDER_STATUS_SYNC_ORDER_TOPIC:BK_FSC_ORDER_STATUS_SYNC_ORDER_TOPIC}")
    private String fscOrderStatusSyncOrderTopic;
    /**
     * The tag defaults to * and becomes the consumer's only tag.
     */
    @Value("${BK_FSC_ORDER_STATUS_SYNC_ORDER_TAG:*}")
    private String fscOrderStatusSyncOrderTag;


    /**
     * 消息参数公共配置项
     */
    @Bean("bkFscOrderStatusSyncServiceMqDefaultProxyMessageConfig")
    public DefaultProxyMessageConfig defaultProxyMessageConfig() {
        DefaultProxyMessageConfig defaultProxyMessageConfig = new DefaultProxyMessageConfig();
        defaultProxyMessageConfig.setId(fscOrderStatusSyncOrderPid);
        return defaultProxyMessageConfig;
    }

    /**
     * mq生产者
     */
    @Bean(value = "bkFscOrderStatusSyncServiceProvider", initMethod = "startup", destroyMethod = "shutdown")
    public ProxyProducerFactoryBean proxyProducerFactoryBean() {
        ProxyProducerFactoryBean proxyProducerFactoryBean = new ProxyProducerFactoryBean();
        // Because this is a @Configuration class, Spring's proxy makes this call return the same
        // singleton config bean rather than a new instance.
        proxyProducerFactoryBean.setMessageConfig(defaultProxyMessageConfig());
        return proxyProducerFactoryBean;
    }

    /**
     * The bean annotation on the producer makes Spring call startup after creating it and shutdown
     * when the context closes.
     */
    @Bean("bkFscOrderStatusSyncServiceConsumer")
    public BkFscOrderStatusSyncServiceConsumer fscOrderStatusSyncConsumer() {
        BkFscOrderStatusSyncServiceConsumer fscOrderStatusSyncServiceConsumer = new BkFscOrderStatusSyncServiceConsumer();
        fscOrderStatusSyncServiceConsumer.setId(fscOrderStatusSyncOrderCid);
        fscOrderStatusSyncServiceConsumer.setSubject(fscOrderStatusSyncOrderTopic);
        // Only one tag is configured, wrapped in a one-element array.
        String[] tags = {fscOrderStatusSyncOrderTag};
        fscOrderStatusSyncServiceConsumer.setTags(tags);
        return fscOrderStatusSyncServiceConsumer;
    }
}
