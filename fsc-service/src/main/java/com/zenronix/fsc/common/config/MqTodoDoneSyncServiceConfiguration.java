package com.zenronix.fsc.common.config;

import com.ohaotian.plugin.mq.proxy.DefaultProxyMessageConfig;
import com.ohaotian.plugin.mq.proxy.impl.ProxyProducerFactoryBean;
import com.zenronix.fsc.common.consumer.FscTodoDoneSyncServiceConsumer;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
public class MqTodoDoneSyncServiceConfiguration {

    /**
     * Each placeholder here falls back to its own key name. For example, with no
     * FSC_TODO_DONE_SYNC_TOPIC property set, the topic is the literal text
     * FSC_TODO_DONE_SYNC_TOPIC.
     */
    @Value("${FSC_TODO_DONE_SYNC_PID:FSC_TODO_DONE_SYNC_PID}")
    private String fscTodoDoneSyncPid;

    @Value("${FSC_TODO_DONE_SYNC_CID:FSC_TODO_DONE_SYNC_CID}")
    private String fscTodoDoneSyncCid;

    @Value("${FSC_TODO_DONE_SYNC_TOPIC:FSC_TODO_DONE_SYNC_TOPIC}")
    private String fscTodoDoneSyncTopic;

    @Value("${FSC_TODO_DONE_SYNC_TAG:FSC_TODO_DONE_SYNC_TAG}")
    private String fscTodoDoneSyncTag;

    @Bean("fscTodoDoneSyncConfig")
    public DefaultProxyMessageConfig defaultProxyMessageConfig() {
        DefaultProxyMessageConfig defaultProxyMessageConfig = new DefaultProxyMessageConfig();
        defaultProxyMessageConfig.setId(fscTodoDoneSyncPid);
        return defaultProxyMessageConfig;
    }

    @Bean(value = "fscTodoDoneSyncProvider", initMethod = "startup", destroyMethod = "shutdown")
    public ProxyProducerFactoryBean proxyProducerFactoryBean() {
        ProxyProducerFactoryBean proxyProducerFactoryBean = new ProxyProducerFactoryBean();
        // The call goes through the @Configuration proxy, so the producer shares the
        // fscTodoDoneSyncConfig bean instead of creating its own.
        proxyProducerFactoryBean.setMessageConfig(defaultProxyMessageConfig());
        return proxyProducerFactoryBean;
    }

    @Bean("fscTodoDoneSyncServiceConsumer")
    public FscTodoDoneSyncServiceConsumer fscTodoDoneSyncServiceConsumer() {
        // Created with new, but as a returned bean it still has its @Autowired
        // FscTodoDoneSendAtomService injected by Spring.
        FscTodoDoneSyncServiceConsumer fscTodoDoneSyncServiceConsumer = new FscTodoDoneSyncServiceConsumer();
        fscTodoDoneSyncServiceConsumer.setId(fscTodoDoneSyncCid);
        fscTodoDoneSyncServiceConsumer.setSubject(fscTodoDoneSyncTopic);
        // The consumer is subscribed to one tag only.
        String[] tags = {fscTodoDoneSyncTag};
        fscTodoDoneSyncServiceConsumer.setTags(tags);
        return fscTodoDoneSyncServiceConsumer;
    }
}
