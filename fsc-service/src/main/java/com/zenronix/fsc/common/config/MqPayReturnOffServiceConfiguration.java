/*
 * Registers the producer and consumer beans for the pay-return-off message channel, using a
 * producer id, consumer id, topic and tag from properties. The producer is built around the shared
 * message config bean and is started and shut down along with the Spring context. The consumer
 * subscribes to the configured topic with a single tag.
 */
package com.zenronix.fsc.common.config;

import com.ohaotian.plugin.mq.proxy.DefaultProxyMessageConfig;
import com.ohaotian.plugin.mq.proxy.impl.ProxyProducerFactoryBean;
import com.zenronix.fsc.common.consumer.FscPayReturnOffServiceConsumer;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * @Description: 结算发送mq配置
 */

@Configuration
public class MqPayReturnOffServiceConfiguration {
    /**
     * These four values map to the PAY_RETURN_OFF_* properties and must be present when the
     * configuration is created.
     */
    @Value("${PAY_RETURN_OFF_PID}")
    private String payOffPid;

    @Value("${PAY_RETURN_OFF_CID}")
    private String payOffCid;

    @Value("${PAY_RETURN_OFF_TOPIC}")
    private String payOffTopic;

    @Value("${PAY_RETURN_OFF_TAG}")
    private String payOffTag;

    @Bean("PayReturnOffMqDefaultProxyMessageConfig")
    public DefaultProxyMessageConfig defaultProxyMessageConfig() {
        DefaultProxyMessageConfig defaultProxyMessageConfig = new DefaultProxyMessageConfig();
        defaultProxyMessageConfig.setId(payOffPid);
        return defaultProxyMessageConfig;
    }

    @Bean(value = "PayReturnOffMqServiceProvider", initMethod = "startup", destroyMethod = "shutdown")
    public ProxyProducerFactoryBean proxyProducerFactoryBean() {
        ProxyProducerFactoryBean proxyProducerFactoryBean = new ProxyProducerFactoryBean();
        proxyProducerFactoryBean.setMessageConfig(defaultProxyMessageConfig());
        return proxyProducerFactoryBean;
    }

    /**
     * The bean name comes from the annotation rather than the method name; the tag array always
     * holds just payOffTag.
     */
    @Bean("PayReturnOffServiceConsumer")
    public FscPayReturnOffServiceConsumer fscEsSyncServiceConsumer() {
        FscPayReturnOffServiceConsumer fscPayReturnOffServiceConsumer = new FscPayReturnOffServiceConsumer();
        fscPayReturnOffServiceConsumer.setId(payOffCid);
        fscPayReturnOffServiceConsumer.setSubject(payOffTopic);
        String[] tags = {payOffTag};
        fscPayReturnOffServiceConsumer.setTags(tags);


        return fscPayReturnOffServiceConsumer;
    }
}
