/*
 * Registers one producer bean, "mqTest", whose message config uses the fixed PID; Spring calls its
 * startup and shutdown methods.
 */
package com.zenronix.fsc.common.config;

import com.ohaotian.plugin.mq.proxy.DefaultProxyMessageConfig;
import com.ohaotian.plugin.mq.proxy.impl.ProxyProducerFactoryBean;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
public class MqTestConfig {

    /**
     * The producer id is hard-coded here and is not read from properties.
     */
    private static String PID="123";


    @Bean(value = "mqTest", initMethod = "startup", destroyMethod = "shutdown")
    public ProxyProducerFactoryBean mqTestProxyProducerFactoryBean() {
        // This config is created inline and is not registered as a bean of its own, unlike the
        // other MQ configurations.
        DefaultProxyMessageConfig defaultProxyMessageConfig = new DefaultProxyMessageConfig();
        defaultProxyMessageConfig.setId(PID);
        ProxyProducerFactoryBean proxyProducerFactoryBean = new ProxyProducerFactoryBean();
        proxyProducerFactoryBean.setMessageConfig(defaultProxyMessageConfig);
        return proxyProducerFactoryBean;
    }


}
