/*
 * Registers the message configuration, producer and consumer for UTD sync messages. The pid, cid,
 * topic and tag come from properties; a missing property yields its own name, and the tag defaults
 * to "*". The message configuration gets only the producer id, while the topic and tag are set on
 * the consumer alone.
 */
package com.zenronix.fsc.common.config;

import com.ohaotian.plugin.mq.proxy.DefaultProxyMessageConfig;
import com.ohaotian.plugin.mq.proxy.impl.ProxyProducerFactoryBean;
import com.zenronix.fsc.common.consumer.FscExtUtdSyncConsumer;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
public class MqUtdSyncServiceConfiguration {
    @Value("${FSC_UTD_SYNC_PID:FSC_UTD_SYNC_PID}")
    private String fscUtdSyncPid;
    @Value("${FSC_UTD_SYNC_CID:FSC_UTD_SYNC_CID}")
    private String fscUtdSyncCid;
    @Value("${FSC_UTD_SYNC_TOPIC:FSC_UTD_SYNC_TOPIC}")
    private String fscUtdSyncTopic;
    @Value("${FSC_UTD_SYNC_TAG:*}")
    private String fscUtdSyncTag;

    /**
     * Explicit bean names keep these beans separate from same-named factory methods in other
     * configuration classes, because a method name would otherwise become the bean name.
     */
    @Bean("fscUtdSyncServiceMqDefaultProxyMessageConfig")
    public DefaultProxyMessageConfig defaultProxyMessageConfig() {
        DefaultProxyMessageConfig defaultProxyMessageConfig = new DefaultProxyMessageConfig();
        defaultProxyMessageConfig.setId(fscUtdSyncPid);
        return defaultProxyMessageConfig;
    }

    @Bean(value = "fscUtdSyncMqServiceProvider", initMethod = "startup", destroyMethod = "shutdown")
    public ProxyProducerFactoryBean proxyProducerFactoryBean() {
        ProxyProducerFactoryBean proxyProducerFactoryBean = new ProxyProducerFactoryBean();
        proxyProducerFactoryBean.setMessageConfig(defaultProxyMessageConfig());
        return proxyProducerFactoryBean;
    }

    @Bean("fscExtUtdSyncConsumer")
    public FscExtUtdSyncConsumer fscExtUtdSyncCreateConsumer() {
        FscExtUtdSyncConsumer consumer = new FscExtUtdSyncConsumer();
        consumer.setId(fscUtdSyncCid);
        consumer.setSubject(fscUtdSyncTopic);
        String[] tags = {fscUtdSyncTag};
        consumer.setTags(tags);
        return consumer;
    }
}
