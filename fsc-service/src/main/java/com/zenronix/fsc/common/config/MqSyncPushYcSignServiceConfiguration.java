/*
 * Builds the message-queue beans for the sign push in the same shape as the sale configuration,
 * reading es.FSC_PUSH_YC_SIGN_* properties. The producer bean shares the config bean that holds
 * the producer id, and the consumer gets its own id, topic and single tag.
 */
package com.zenronix.fsc.common.config;

import com.ohaotian.plugin.mq.proxy.DefaultProxyMessageConfig;
import com.ohaotian.plugin.mq.proxy.impl.ProxyProducerFactoryBean;
import com.zenronix.fsc.common.consumer.FscSyncPushYcSignServiceConsumer;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
public class MqSyncPushYcSignServiceConfiguration {

    /**
     * Each default equals the property key's suffix, so an unconfigured environment still starts
     * with literal ids and topic names.
     */
    @Value("${es.FSC_PUSH_YC_SIGN_PID:FSC_PUSH_YC_SIGN_PID}")
    private String fscPushYcSignPid;
    @Value("${es.FSC_PUSH_YC_SIGN_CID:FSC_PUSH_YC_SIGN_CID}")
    private String fscPushYcSignCid;
    @Value("${es.FSC_PUSH_YC_SIGN_TOPIC:FSC_PUSH_YC_SIGN_TOPIC}")
    private String fscPushYcSignTopic;
    @Value("${es.FSC_PUSH_YC_SIGN_TAG:FSC_PUSH_YC_SIGN_TAG}")
    private String fscPushYcSignTag;

    /**
     * Both configuration classes declare methods with identical names, so these explicit bean
     * names are what keep the two sets of beans apart in one context.
     */
    @Bean("fscSyncPushYcMqDefaultProxyMessageConfig")
    public DefaultProxyMessageConfig defaultProxyMessageConfig() {
        DefaultProxyMessageConfig defaultProxyMessageConfig = new DefaultProxyMessageConfig();
        defaultProxyMessageConfig.setId(fscPushYcSignPid);
        return defaultProxyMessageConfig;
    }

    /**
     * Spring calls startup after the bean is created and shutdown when the context closes.
     */
    @Bean(value = "fscSyncPushYcSignMqServiceProvider", initMethod = "startup", destroyMethod = "shutdown")
    public ProxyProducerFactoryBean proxyProducerFactoryBean() {
        ProxyProducerFactoryBean proxyProducerFactoryBean = new ProxyProducerFactoryBean();
        proxyProducerFactoryBean.setMessageConfig(defaultProxyMessageConfig());
        return proxyProducerFactoryBean;
    }

    @Bean("fscSyncPushYcSignServiceConsumer")
    public FscSyncPushYcSignServiceConsumer fscEsSyncServiceConsumer() {
        FscSyncPushYcSignServiceConsumer fscSyncPushYcSignServiceConsumer = new FscSyncPushYcSignServiceConsumer();
        fscSyncPushYcSignServiceConsumer.setId(fscPushYcSignCid);
        fscSyncPushYcSignServiceConsumer.setSubject(fscPushYcSignTopic);
        String[] tags = {fscPushYcSignTag};
        fscSyncPushYcSignServiceConsumer.setTags(tags);
        return fscSyncPushYcSignServiceConsumer;
    }

}
