/*
 * Wires the default-push-UCC message channel from four properties: a producer id, a consumer id, a
 * topic and a tag. One bean holds the producer message config, a second builds the producer around
 * it and ties startup and shutdown to the Spring context, and a third creates the consumer
 * subscribed to that topic and tag.
 */
package com.zenronix.fsc.common.config;

import com.ohaotian.plugin.mq.proxy.DefaultProxyMessageConfig;
import com.ohaotian.plugin.mq.proxy.impl.ProxyProducerFactoryBean;
import com.zenronix.fsc.common.consumer.FscDefaultPushUccServiceConsumer;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
public class MqDefaultPushUccConfiguration {


    @Value("${DEFAULT_PUSH_UCC_PID}")
    private String defaultPushUccPid;

    @Value("${DEFAULT_PUSH_UCC_CID}")
    private String defaultPushUccCid;

    @Value("${DEFAULT_PUSH_UCC_TOPIC}")
    private String defaultPushUccTopic;

    @Value("${DEFAULT_PUSH_UCC_TAG}")
    private String defaultPushUccTag;


    /**
     * The config carries only the producer id; topic and tag are used by the consumer bean below.
     */
    @Bean("DefaultPushUccMqDefaultProxyMessageConfig")
    public DefaultProxyMessageConfig defaultProxyMessageConfig() {
        DefaultProxyMessageConfig defaultProxyMessageConfig = new DefaultProxyMessageConfig();
        defaultProxyMessageConfig.setId(defaultPushUccPid);
        return defaultProxyMessageConfig;
    }

    @Bean(value = "DefaultPushUccMqServiceProvider",initMethod = "startup", destroyMethod = "shutdown")
    public ProxyProducerFactoryBean proxyProducerFactoryBean() {
        /**
         * Bean id供调用方按名称引用，不能修改;
         */
        ProxyProducerFactoryBean proxyProducerFactoryBean = new ProxyProducerFactoryBean();
        proxyProducerFactoryBean.setMessageConfig(defaultProxyMessageConfig());
        return proxyProducerFactoryBean;
    }

    /**
     * The bean is registered under "DefaultPushUccServiceConsumer", not under the method name, and
     * it listens to exactly one tag.
     */
    @Bean("DefaultPushUccServiceConsumer")
    public FscDefaultPushUccServiceConsumer fscEsSyncServiceConsumer() {
        FscDefaultPushUccServiceConsumer fscDefaultPushUccServiceConsumer = new FscDefaultPushUccServiceConsumer();
        fscDefaultPushUccServiceConsumer.setId(defaultPushUccCid);
        fscDefaultPushUccServiceConsumer.setSubject(defaultPushUccTopic);
        String[] tags = {defaultPushUccTag};
        fscDefaultPushUccServiceConsumer.setTags(tags);
        return fscDefaultPushUccServiceConsumer;
    }

}
