/*
 * Sets up message-queue beans for external system interaction logs: a message configuration, a
 * producer built from it, and a consumer on the same topic. The pid, cid, topic and tag come from
 * properties. When a property is missing, its own name is used as the value, and the tag falls
 * back to "*". The producer configuration and the consumer share the topic and tag but get
 * separate ids.
 */
package com.zenronix.fsc.common.config;

import com.ohaotian.plugin.mq.proxy.DefaultProxyMessageConfig;
import com.ohaotian.plugin.mq.proxy.impl.ProxyProducerFactoryBean;
import com.zenronix.fsc.common.consumer.FscExtSystemInteractiveLogConsumer;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
public class FscExtSystemInteractiveLogConfiguration {
    @Value("${FSC_EXT_SYSTEM_INTERACTIVE_LOG_PID:FSC_EXT_SYSTEM_INTERACTIVE_LOG_PID}")
    private String extSystemInteractiveLogPid;
    @Value("${FSC_EXT_SYSTEM_INTERACTIVE_LOG_CID:FSC_EXT_SYSTEM_INTERACTIVE_LOG_CID}")
    private String extSystemInteractiveLogCid;
    @Value("${FSC_EXT_SYSTEM_INTERACTIVE_LOG_TOPIC:FSC_EXT_SYSTEM_INTERACTIVE_LOG_TOPIC}")
    private String extSystemInteractiveLogTopic;
    @Value("${FSC_EXT_SYSTEM_INTERACTIVE_LOG_TAG:*}")
    private String extSystemInteractiveLogTag;

    @Bean("fscExtSystemInteractiveLogMqDefaultProxyMessageConfig")
    public DefaultProxyMessageConfig defaultProxyMessageConfig() {
        DefaultProxyMessageConfig defaultProxyMessageConfig = new DefaultProxyMessageConfig();
        defaultProxyMessageConfig.setId(extSystemInteractiveLogPid);
        defaultProxyMessageConfig.setSubject(extSystemInteractiveLogTopic);
        String[] tags = {extSystemInteractiveLogTag};
        defaultProxyMessageConfig.setTags(tags);
        return defaultProxyMessageConfig;
    }

    /**
     * The container calls startup after creating the producer and shutdown when the context
     * closes, so the producer runs only while the context is active.
     */
    @Bean(value = "fscExtSystemInteractiveLogMqServiceProvider", initMethod = "startup",
            destroyMethod = "shutdown")
    public ProxyProducerFactoryBean proxyProducerFactoryBean() {
        ProxyProducerFactoryBean proxyProducerFactoryBean = new ProxyProducerFactoryBean();
        // In a Configuration class, this call passes through the Spring proxy and returns the
        // singleton message configuration bean instead of building a new one.
        proxyProducerFactoryBean.setMessageConfig(defaultProxyMessageConfig());
        return proxyProducerFactoryBean;
    }

    @Bean("fscExtSystemInteractiveLogConsumer")
    public FscExtSystemInteractiveLogConsumer fscExtSystemInteractiveLogConsumer() {
        FscExtSystemInteractiveLogConsumer fscExtSystemInteractiveLogConsumer = new FscExtSystemInteractiveLogConsumer();
        fscExtSystemInteractiveLogConsumer.setId(extSystemInteractiveLogCid);
        fscExtSystemInteractiveLogConsumer.setSubject(extSystemInteractiveLogTopic);
        String[] tags = {extSystemInteractiveLogTag};
        fscExtSystemInteractiveLogConsumer.setTags(tags);
        return fscExtSystemInteractiveLogConsumer;
    }
}
