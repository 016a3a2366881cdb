/*
 * Registers a single producer, lmSendMessageMqServiceProvider, whose id comes from
 * UMC_NOTIFY_MESSAGE_PID and falls back to that key as a literal; Spring runs its startup and
 * shutdown.
 */
package com.zenronix.fsc.bill.config;

import com.ohaotian.plugin.mq.proxy.DefaultProxyMessageConfig;
import com.ohaotian.plugin.mq.proxy.impl.ProxyProducerFactoryBean;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * 站内信通知消息（用户中心消费）生产者。
 */
@Configuration
public class MqLmSendMessageServiceConfiguration {

    @Value("${UMC_NOTIFY_MESSAGE_PID:UMC_NOTIFY_MESSAGE_PID}")
    private String umcNotifyMessagePid;

    @Bean("umcNotifyMessageMqDefaultProxyMessageConfig")
    public DefaultProxyMessageConfig umcNotifyMessageMqDefaultProxyMessageConfig() {
        DefaultProxyMessageConfig defaultProxyMessageConfig = new DefaultProxyMessageConfig();
        defaultProxyMessageConfig.setId(umcNotifyMessagePid);
        return defaultProxyMessageConfig;
    }

    @Bean(value = "lmSendMessageMqServiceProvider", initMethod = "startup", destroyMethod = "shutdown")
    public ProxyProducerFactoryBean lmSendMessageMqServiceProviderFactoryBean() {
        ProxyProducerFactoryBean proxyProducerFactoryBean = new ProxyProducerFactoryBean();
        // Through the @Configuration proxy this call returns the config bean already registered,
        // so the producer and that bean share one object.
        proxyProducerFactoryBean.setMessageConfig(umcNotifyMessageMqDefaultProxyMessageConfig());
        return proxyProducerFactoryBean;
    }
}
