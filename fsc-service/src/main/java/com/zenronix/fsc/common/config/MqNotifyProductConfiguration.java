/*
 * Defines a producer for the notify-product channel: a message config holding the
 * NOTIFY_PRODUCT_PID value, or that literal key name when the property is unset, is handed to a
 * producer factory bean that is started and stopped with the context.
 */
package com.zenronix.fsc.common.config;

import com.ohaotian.plugin.mq.proxy.DefaultProxyMessageConfig;
import com.ohaotian.plugin.mq.proxy.impl.ProxyProducerFactoryBean;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * 通知商品中心消息生产者。
 */
@Configuration
public class MqNotifyProductConfiguration {

    @Value("${NOTIFY_PRODUCT_PID:NOTIFY_PRODUCT_PID}")
    private String notifyProductPid;

    @Bean("notifyProductMqDefaultProxyMessageConfig")
    public DefaultProxyMessageConfig notifyProductMqDefaultProxyMessageConfig() {
        DefaultProxyMessageConfig defaultProxyMessageConfig = new DefaultProxyMessageConfig();
        defaultProxyMessageConfig.setId(notifyProductPid);
        return defaultProxyMessageConfig;
    }

    @Bean(value = "NotifyProductMqServiceProvider", initMethod = "startup", destroyMethod = "shutdown")
    public ProxyProducerFactoryBean NotifyProductMqServiceProviderFactoryBean() {
        ProxyProducerFactoryBean proxyProducerFactoryBean = new ProxyProducerFactoryBean();
        // Calling the @Bean method goes through the configuration proxy, which returns the
        // registered config bean instead of building another.
        proxyProducerFactoryBean.setMessageConfig(notifyProductMqDefaultProxyMessageConfig());
        return proxyProducerFactoryBean;
    }
}
