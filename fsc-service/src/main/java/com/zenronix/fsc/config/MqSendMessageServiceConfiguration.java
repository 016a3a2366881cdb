/*
 * Wires the notify-message MQ channel. It builds a message config carrying the producer ID, a
 * producer factory bean on that config whose startup and shutdown follow the Spring lifecycle, and
 * a consumer bound to the topic and tag.
 */
package com.zenronix.fsc.config;

import com.ohaotian.plugin.mq.proxy.DefaultProxyMessageConfig;
import com.ohaotian.plugin.mq.proxy.impl.ProxyProducerFactoryBean;
import com.zenronix.fsc.consumer.FscSendNotifyMessageServiceConsumer;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
public class MqSendMessageServiceConfiguration {
    /**
     * Each property falls back to its own name when unset, and the tag falls back to *.
     */
    @Value("${FSC_SEND_NOTIFY_MESSAGE_PID:FSC_SEND_NOTIFY_MESSAGE_PID}")
    private String fscSendNotifyMessagePid;
    @Value("${FSC_SEND_NOTIFY_MESSAGE_CID:FSC_SEND_NOTIFY_MESSAGE_CID}")
    private String fscSendNotifyMessageCid;
    @Value("${FSC_SEND_NOTIFY_MESSAGE_TOPIC:FSC_SEND_NOTIFY_MESSAGE_TOPIC}")
    private String fscSendNotifyMessageTopic;
    @Value("${FSC_SEND_NOTIFY_MESSAGE_TAG:*}")
    private String fscSendNotifyMessageTag;

    @Bean("fscSendNotifyMessageServiceMqDefaultProxyMessageConfig")
    public DefaultProxyMessageConfig defaultProxyMessageConfig() {
        DefaultProxyMessageConfig defaultProxyMessageConfig = new DefaultProxyMessageConfig();
        defaultProxyMessageConfig.setId(fscSendNotifyMessagePid);
        return defaultProxyMessageConfig;
    }

    @Bean(value = "fscSendNotifyMessageServiceProvider", initMethod = "startup", destroyMethod = "shutdown")
    public ProxyProducerFactoryBean proxyProducerFactoryBean() {
        ProxyProducerFactoryBean proxyProducerFactoryBean = new ProxyProducerFactoryBean();
        // In a @Configuration class this call returns the container's config bean rather than a
        // new instance, so the producer shares the registered config.
        proxyProducerFactoryBean.setMessageConfig(defaultProxyMessageConfig());
        return proxyProducerFactoryBean;
    }

    @Bean("fscSendNotifyMessageServiceConsumer")
    public FscSendNotifyMessageServiceConsumer fscOrderStatusSyncConsumer() {
        FscSendNotifyMessageServiceConsumer serviceConsumer=new FscSendNotifyMessageServiceConsumer();
        serviceConsumer.setId(fscSendNotifyMessageCid);
        serviceConsumer.setSubject(fscSendNotifyMessageTopic);
        // Only one tag is subscribed, taken from the property.
        String[] tags = new String[]{fscSendNotifyMessageTag};
        serviceConsumer.setTags(tags);
        return serviceConsumer;
    }

}
