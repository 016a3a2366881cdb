package com.zenronix.fsc.config;

import com.ohaotian.plugin.mq.proxy.DefaultProxyMessageConfig;
import com.ohaotian.plugin.mq.proxy.impl.ProxyProducerFactoryBean;
import com.zenronix.fsc.consumer.FscSyncSendTodoServiceConsumer;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
public class MqSyncSendTodoServiceConfiguration {

    /**
     * If the property is absent, the value after the colon is used, which is the key name itself.
     */
    @Value("${FSC_SYNC_SEND_TODO_PID:FSC_SYNC_SEND_TODO_PID}")
    private String fscSyncSendTodoPid;

    @Value("${FSC_SYNC_SEND_TODO_CID:FSC_SYNC_SEND_TODO_CID}")
    private String fscSyncSendTodoCid;

    @Value("${FSC_SYNC_SEND_TODO_TOPIC:FSC_SYNC_SEND_TODO_TOPIC}")
    private String fscSyncSendTodoTopic;

    @Value("${FSC_SYNC_SEND_TODO_TAG:FSC_SYNC_SEND_TODO_TAG}")
    private String fscSyncSendTodoTag;

    @Bean("fscSyncSendTodoServiceMqDefaultProxyMessageConfig")
    public DefaultProxyMessageConfig defaultProxyMessageConfig() {
        DefaultProxyMessageConfig defaultProxyMessageConfig = new DefaultProxyMessageConfig();
        defaultProxyMessageConfig.setId(fscSyncSendTodoPid);
        return defaultProxyMessageConfig;
    }


    @Bean(value = "fscSyncSendTodoServiceProvider",initMethod = "startup",destroyMethod = "shutdown")
    public ProxyProducerFactoryBean proxyProducerFactoryBean() {
        ProxyProducerFactoryBean proxyProducerFactoryBean = new ProxyProducerFactoryBean();
        // Because the class is a @Configuration, this call returns the same singleton config bean
        // registered above, not a new object.
        proxyProducerFactoryBean.setMessageConfig(defaultProxyMessageConfig());
        return proxyProducerFactoryBean;
    }

    /**
     * The bean name is set explicitly, so the method name plays no part in lookup.
     */
    @Bean("fscSyncSendTodoServiceConsumer")
    public FscSyncSendTodoServiceConsumer fscOrderStatusSyncConsumer() {
        FscSyncSendTodoServiceConsumer fscSyncSendTodoServiceConsumer = new FscSyncSendTodoServiceConsumer();
        fscSyncSendTodoServiceConsumer.setId(fscSyncSendTodoCid);
        fscSyncSendTodoServiceConsumer.setSubject(fscSyncSendTodoTopic);

        String[] tags = {fscSyncSendTodoTag};
        fscSyncSendTodoServiceConsumer.setTags(tags);
        return fscSyncSendTodoServiceConsumer;
    }
}
