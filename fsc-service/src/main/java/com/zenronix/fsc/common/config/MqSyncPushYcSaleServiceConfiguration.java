/*
 * Builds the message-queue beans for the sale push from four es.FSC_PUSH_YC_SALE_* properties. A
 * message config carries the producer id, and a producer bean wraps that config and is started and
 * stopped by Spring. A consumer bean is bound to one topic and one tag and does not depend on the
 * producer beans.
 */
package com.zenronix.fsc.common.config;

import com.ohaotian.plugin.mq.proxy.DefaultProxyMessageConfig;
import com.ohaotian.plugin.mq.proxy.impl.ProxyProducerFactoryBean;
import com.zenronix.fsc.common.consumer.FscSyncPushYcSaleServiceConsumer;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
public class MqSyncPushYcSaleServiceConfiguration {

    /**
     * If the property is absent, Spring injects the text after the colon, so the id becomes the
     * literal FSC_PUSH_YC_SALE_PID; the three fields below follow the same rule.
     */
    @Value("${es.FSC_PUSH_YC_SALE_PID:FSC_PUSH_YC_SALE_PID}")
    private String fscPushYcSalePid;
    @Value("${es.FSC_PUSH_YC_SALE_CID:FSC_PUSH_YC_SALE_CID}")
    private String fscPushYcSaleCid;
    @Value("${es.FSC_PUSH_YC_SALE_TOPIC:FSC_PUSH_YC_SALE_TOPIC}")
    private String fscPushYcSaleTopic;
    @Value("${es.FSC_PUSH_YC_SALE_TAG:FSC_PUSH_YC_SALE_TAG}")
    private String fscPushYcSaleTag;

    @Bean("fscSyncPushYcSaleMqDefaultProxyMessageConfig")
    public DefaultProxyMessageConfig defaultProxyMessageConfig() {
        DefaultProxyMessageConfig defaultProxyMessageConfig = new DefaultProxyMessageConfig();
        defaultProxyMessageConfig.setId(fscPushYcSalePid);
        return defaultProxyMessageConfig;
    }

    @Bean(value = "fscSyncPushYcSaleMqServiceProvider", initMethod = "startup", destroyMethod = "shutdown")
    public ProxyProducerFactoryBean proxyProducerFactoryBean() {
        ProxyProducerFactoryBean proxyProducerFactoryBean = new ProxyProducerFactoryBean();
        // Because the class is a @Configuration, this call returns the container's singleton
        // config bean rather than building a second instance.
        proxyProducerFactoryBean.setMessageConfig(defaultProxyMessageConfig());
        return proxyProducerFactoryBean;
    }

    @Bean("fscSyncPushYcSaleServiceConsumer")
    public FscSyncPushYcSaleServiceConsumer fscEsSyncServiceConsumer() {
        FscSyncPushYcSaleServiceConsumer fscSyncPushYcSaleServiceConsumer = new FscSyncPushYcSaleServiceConsumer();
        fscSyncPushYcSaleServiceConsumer.setId(fscPushYcSaleCid);
        fscSyncPushYcSaleServiceConsumer.setSubject(fscPushYcSaleTopic);
        // The consumer takes an array of tags, so the single configured tag is wrapped in a
        // one-element array.
        String[] tags = {fscPushYcSaleTag};
        fscSyncPushYcSaleServiceConsumer.setTags(tags);
        return fscSyncPushYcSaleServiceConsumer;
    }

}
