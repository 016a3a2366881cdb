/*
 * Wires a producer and a consumer for send-notification messages from es.-prefixed properties,
 * each defaulting to its own key name when unset. The producer's ID is held in a separately
 * registered DefaultProxyMessageConfig bean that the producer bean reuses.
 */
package com.zenronix.fsc.common.config;

import com.ohaotian.plugin.mq.proxy.DefaultProxyMessageConfig;
import com.ohaotian.plugin.mq.proxy.impl.ProxyProducerFactoryBean;
import com.zenronix.fsc.common.consumer.FscSendNotificationServiceConsumer;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
public class FscSendNotificationConfiguration {

    @Value("${es.FSC_SEND_NOTIFICATION_PID:FSC_SEND_NOTIFICATION_PID}")
    private String fscSendNotificationPid;
    @Value("${es.FSC_SEND_NOTIFICATION_CID:FSC_SEND_NOTIFICATION_CID}")
    private String fscSendNotificationCid;
    @Value("${es.FSC_SEND_NOTIFICATION_TOPIC:FSC_SEND_NOTIFICATION_TOPIC}")
    private String fscSendNotificationTopic;
    @Value("${es.FSC_SEND_NOTIFICATION_TAG:FSC_SEND_NOTIFICATION_TAG}")
    private String fscSendNotificationTag;

    /**
     * The bean name here is an explicit string that differs from the method name, and it is that
     * string which must not collide with config beans declared elsewhere.
     */
    @Bean("fscSyncOrderMqDefaultProxyMessageConfig")
    public DefaultProxyMessageConfig defaultProxyMessageConfig() {
        DefaultProxyMessageConfig defaultProxyMessageConfig = new DefaultProxyMessageConfig();
        defaultProxyMessageConfig.setId(this.fscSendNotificationPid);
        return defaultProxyMessageConfig;
    }

    @Bean(value = "fscSendNotificationListMqServiceProvider", initMethod = "startup", destroyMethod = "shutdown")
    public ProxyProducerFactoryBean proxyProducerFactoryBean() {
        ProxyProducerFactoryBean proxyProducerFactoryBean = new ProxyProducerFactoryBean();
        // Within this full @Configuration class, the call returns the container-managed config
        // bean instead of building a new one, and Spring runs startup and shutdown on the
        // producer.
        proxyProducerFactoryBean.setMessageConfig(defaultProxyMessageConfig());
        return proxyProducerFactoryBean;
    }

    @Bean("fscSendNotificationServiceConsumer")
    public FscSendNotificationServiceConsumer fscSendNotificationServiceConsumer() {
        // The consumer gets the consumer ID, the topic as its subject, and a one-element tag array
        // built from the configured tag.
        FscSendNotificationServiceConsumer fscSendNotificationServiceConsumer = new FscSendNotificationServiceConsumer();
        fscSendNotificationServiceConsumer.setId(this.fscSendNotificationCid);
        fscSendNotificationServiceConsumer.setSubject(this.fscSendNotificationTopic);
        String[] tags = {this.fscSendNotificationTag};
        fscSendNotificationServiceConsumer.setTags(tags);
        return fscSendNotificationServiceConsumer;
    }

}
