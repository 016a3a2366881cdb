package com.zenronix.fsc.common.config;

import com.ohaotian.plugin.mq.proxy.DefaultProxyMessageConfig;
import com.ohaotian.plugin.mq.proxy.impl.ProxyProducerFactoryBean;
import com.zenronix.fsc.common.consumer.FscTodoSyncServiceConsumer;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
public class MqTodoSyncServiceConfiguration {

    /**
     * If a property is missing, its key name becomes the value. For example, an unset
     * FSC_TODO_SYNC_PID gives the id FSC_TODO_SYNC_PID.
     */
    @Value("${FSC_TODO_SYNC_PID:FSC_TODO_SYNC_PID}")
    private String fscTodoSyncPid;

    @Value("${FSC_TODO_SYNC_CID:FSC_TODO_SYNC_CID}")
    private String fscTodoSyncCid;

    @Value("${FSC_TODO_SYNC_TOPIC:FSC_TODO_SYNC_TOPIC}")
    private String fscTodoSyncTopic;

    @Value("${FSC_TODO_SYNC_TAG:FSC_TODO_SYNC_TAG}")
    private String fscTodoSyncTag;

    @Bean("fscTodoSyncConfig")
    public DefaultProxyMessageConfig defaultProxyMessageConfig() {
        DefaultProxyMessageConfig defaultProxyMessageConfig = new DefaultProxyMessageConfig();
        defaultProxyMessageConfig.setId(fscTodoSyncPid);
        return defaultProxyMessageConfig;
    }

    @Bean(value = "fscTodoSyncProvider", initMethod = "startup", destroyMethod = "shutdown")
    public ProxyProducerFactoryBean proxyProducerFactoryBean() {
        ProxyProducerFactoryBean proxyProducerFactoryBean = new ProxyProducerFactoryBean();
        // The call goes through the @Configuration proxy and returns the registered
        // fscTodoSyncConfig bean.
        proxyProducerFactoryBean.setMessageConfig(defaultProxyMessageConfig());
        return proxyProducerFactoryBean;
    }

    @Bean("fscTodoSyncServiceConsumer")
    public FscTodoSyncServiceConsumer fscTodoSyncServiceConsumer() {
        FscTodoSyncServiceConsumer fscTodoSyncServiceConsumer = new FscTodoSyncServiceConsumer();
        fscTodoSyncServiceConsumer.setId(fscTodoSyncCid);
        fscTodoSyncServiceConsumer.setSubject(fscTodoSyncTopic);
        // Only one tag is passed to the consumer.
        String[] tags = {fscTodoSyncTag};
        fscTodoSyncServiceConsumer.setTags(tags);
        return fscTodoSyncServiceConsumer;
    }
}
