/*
 * Wires the to-do and done sync topic into Spring: a message config carrying the producer group
 * id, a producer started and stopped with the context, and the sync consumer subscribed to the
 * topic under one tag. Each property defaults to its own key name, so an unset value does not stop
 * startup but produces that literal string as the id, topic or tag.
 */
package com.zenronix.fsc.common.config;

import com.ohaotian.plugin.mq.proxy.DefaultProxyMessageConfig;
import com.ohaotian.plugin.mq.proxy.impl.ProxyProducerFactoryBean;
import com.zenronix.fsc.common.consumer.FscTodoAndTodoDoneSyncServiceConsumer;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
public class MqTodoAndTodoDoneSyncServiceConfiguration {
    /**
     * 生产者/消费者GROUPID
     */
    @Value("${FSC_TODO_AND_TODO_DONE_SYNC_PID:FSC_TODO_AND_TODO_DONE_SYNC_PID}")
    private String fscTodoAndTodoDoneSyncPid;
    /**
     * 生产者/消费者GROUPID
     */
    @Value("${FSC_TODO_AND_TODO_DONE_SYNC_CID:FSC_TODO_AND_TODO_DONE_SYNC_CID}")
    private String fscTodoAndTodoDoneSyncCid;
    /**
     * 生产者一个Topic
     */
    @Value("${FSC_TODO_AND_TODO_DONE_SYNC_TOPIC:FSC_TODO_AND_TODO_DONE_SYNC_TOPIC}")
    private String fscTodoAndTodoDoneSyncTopic;
    /**
     * 生产者一个tag
     */
    @Value("${FSC_TODO_AND_TODO_DONE_SYNC_TAG:FSC_TODO_AND_TODO_DONE_SYNC_TAG}")
    private String fscTodoAndTodoDoneSyncTag;

    @Bean(value = "fscTodoAndTodoDoneSyncConfig")
    public DefaultProxyMessageConfig defaultProxyMessageConfig() {
        DefaultProxyMessageConfig defaultProxyMessageConfig = new DefaultProxyMessageConfig();
        defaultProxyMessageConfig.setId(fscTodoAndTodoDoneSyncPid);
        return defaultProxyMessageConfig;
    }

    /**
     * Reuses the config bean through the proxied method call, so the producer and the config bean
     * share one instance. startup and shutdown bind the producer to the context lifecycle.
     */
    @Bean(value = "fscTodoAndTodoDoneSyncProvider", initMethod = "startup", destroyMethod = "shutdown")
    public ProxyProducerFactoryBean proxyProducerFactoryBean() {
        ProxyProducerFactoryBean proxyProducerFactoryBean = new ProxyProducerFactoryBean();
        proxyProducerFactoryBean.setMessageConfig(defaultProxyMessageConfig());
        return proxyProducerFactoryBean;
    }

    @Bean(value = "fscTodoAndTodoDoneSyncServiceConsumer")
    public FscTodoAndTodoDoneSyncServiceConsumer fscTodoAndTodoDoneSyncServiceConsumer() {
        FscTodoAndTodoDoneSyncServiceConsumer fscTodoAndTodoDoneSyncServiceConsumer = new FscTodoAndTodoDoneSyncServiceConsumer();
        fscTodoAndTodoDoneSyncServiceConsumer.setId(fscTodoAndTodoDoneSyncCid);
        fscTodoAndTodoDoneSyncServiceConsumer.setSubject(fscTodoAndTodoDoneSyncTopic);
        String[] tags = {fscTodoAndTodoDoneSyncTag};
        fscTodoAndTodoDoneSyncServiceConsumer.setTags(tags);
        return fscTodoAndTodoDoneSyncServiceConsumer;
    }
}
