/*
 * Wires the pay-off message queue objects from four required properties. These are a message
 * config holding the producer id, a producer factory bean that Spring starts and shuts down, and a
 * consumer bean. No placeholder has a default, so a missing property stops context startup.
 */
package com.zenronix.fsc.common.config;

import com.ohaotian.plugin.mq.proxy.DefaultProxyMessageConfig;
import com.ohaotian.plugin.mq.proxy.impl.ProxyProducerFactoryBean;
import com.zenronix.fsc.common.consumer.FscPayOffServiceConsumer;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
public class MqPayOffServiceConfiguration {

    @Value("${PAY_OFF_PID}")
    private String payOffPid;

    @Value("${PAY_OFF_CID}")
    private String payOffCid;

    @Value("${PAY_OFF_TOPIC}")
    private String payOffTopic;

    @Value("${PAY_OFF_TAG}")
    private String payOffTag;

    @Bean("PayOffMqDefaultProxyMessageConfig")
    public DefaultProxyMessageConfig defaultProxyMessageConfig() {
        DefaultProxyMessageConfig defaultProxyMessageConfig = new DefaultProxyMessageConfig();
        defaultProxyMessageConfig.setId(payOffPid);
        return defaultProxyMessageConfig;
    }

    @Bean(value = "PayOffMqServiceProvider", initMethod = "startup", destroyMethod = "shutdown")
    public ProxyProducerFactoryBean proxyProducerFactoryBean() {
        ProxyProducerFactoryBean proxyProducerFactoryBean = new ProxyProducerFactoryBean();
        // In a @Configuration class this call goes through Spring's proxy and returns the
        // registered PayOffMqDefaultProxyMessageConfig bean, not a second instance.
        proxyProducerFactoryBean.setMessageConfig(defaultProxyMessageConfig());
        return proxyProducerFactoryBean;
    }

    @Bean("PayOffServiceConsumer")
    public FscPayOffServiceConsumer fscEsSyncServiceConsumer() {
        FscPayOffServiceConsumer fscPayOffServiceConsumer = new FscPayOffServiceConsumer();
        fscPayOffServiceConsumer.setId(payOffCid);
        fscPayOffServiceConsumer.setSubject(payOffTopic);
        // The consumer is subscribed to exactly one tag.
        String[] tags = {payOffTag};
        fscPayOffServiceConsumer.setTags(tags);
        return fscPayOffServiceConsumer;
    }
}
