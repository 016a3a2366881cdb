/*
 * Creates the message beans for the order-statistics channel. Four 'es.'-prefixed properties give
 * the producer id, consumer id, topic and tag, each falling back to its own key name. The producer
 * id goes into a message config bean, which the producer bean wraps. Spring calls the producer's
 * startup when it is created and shutdown on context close, and the consumer bean is given the
 * consumer id, the topic and a one-element tag array.
 */
package com.zenronix.fsc.common.config;

import com.ohaotian.plugin.mq.proxy.DefaultProxyMessageConfig;
import com.ohaotian.plugin.mq.proxy.impl.ProxyProducerFactoryBean;
import com.zenronix.fsc.common.consumer.FscForOrderStatisticalServiceConsumer;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
public class MqEsFscForOrderStatisticalServiceConfiguration {
    @Value("${es.FSC_FOR_ORDER_STATISTICAL_SYNC_PID:FSC_FOR_ORDER_STATISTICAL_SYNC_PID}")
    private String fscForOrderStatisticalSyncPid;

    @Value("${es.FSC_FOR_ORDER_STATISTICAL_SYNC_CID:FSC_FOR_ORDER_STATISTICAL_SYNC_CID}")
    private String fscForOrderStatisticalSyncCid;

    @Value("${es.FSC_FOR_ORDER_STATISTICAL_SYNC_TOPIC:FSC_FOR_ORDER_STATISTICAL_SYNC_TOPIC}")
    private String fscForOrderStatisticalSyncTopic;

    @Value("${es.FSC_FOR_ORDER_STATISTICAL_SYNC_TAG:FSC_FOR_ORDER_STATISTICAL_SYNC_TAG}")
    private String fscForOrderStatisticalSyncTag;

    @Bean("fscForOrderStatisticalMqDefaultProxyMessageConfig")
    public DefaultProxyMessageConfig defaultProxyMessageConfig() {
        DefaultProxyMessageConfig defaultProxyMessageConfig = new DefaultProxyMessageConfig();
        defaultProxyMessageConfig.setId(fscForOrderStatisticalSyncPid);
        return defaultProxyMessageConfig;
    }

    @Bean(value = "fscForOrderStatisticalListMqServiceProvider", initMethod = "startup", destroyMethod = "shutdown")
    public ProxyProducerFactoryBean proxyProducerFactoryBean() {
        ProxyProducerFactoryBean proxyProducerFactoryBean = new ProxyProducerFactoryBean();
        // Inside a @Configuration class this call returns the container's existing config bean, so
        // the producer and that bean share one instance and one id.
        proxyProducerFactoryBean.setMessageConfig(defaultProxyMessageConfig());
        return proxyProducerFactoryBean;
    }

    @Bean("fscForOrderStatisticalServiceConsumer")
    public FscForOrderStatisticalServiceConsumer fscForOrderStatisticalServiceConsumer() {
        FscForOrderStatisticalServiceConsumer fscForOrderStatisticalServiceConsumer = new FscForOrderStatisticalServiceConsumer();
        fscForOrderStatisticalServiceConsumer.setId(fscForOrderStatisticalSyncCid);
        fscForOrderStatisticalServiceConsumer.setSubject(fscForOrderStatisticalSyncTopic);
        // Exactly one tag, taken straight from the property, is wrapped in the array the consumer
        // setter expects.
        String[] tags = {fscForOrderStatisticalSyncTag};
        fscForOrderStatisticalServiceConsumer.setTags(tags);
        return fscForOrderStatisticalServiceConsumer;
    }
}
