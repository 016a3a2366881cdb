/*
 * Wires a producer and a consumer for Yc attachment push messages, with IDs, topic and tag read
 * from es.-prefixed properties that fall back to their own key names. The producer's ID sits in
 * its own DefaultProxyMessageConfig bean, shared with the producer through the factory-method
 * call.
 */
package com.zenronix.fsc.common.config;

import com.ohaotian.plugin.mq.proxy.DefaultProxyMessageConfig;
import com.ohaotian.plugin.mq.proxy.impl.ProxyProducerFactoryBean;
import com.zenronix.fsc.common.consumer.FscPushYcAttachmentServiceConsumer;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
public class FscPushYcAttachmentServiceConfiguration {

    @Value("${es.FSC_PUSH_YC_ATTACHMENT_PID:FSC_PUSH_YC_ATTACHMENT_PID}")
    private String fscPushYcAttachmentSyncPid;
    @Value("${es.FSC_PUSH_YC_ATTACHMENT_CID:FSC_PUSH_YC_ATTACHMENT_CID}")
    private String fscPushYcAttachmentSyncCid;
    @Value("${es.FSC_PUSH_YC_ATTACHMENT_TOPIC:FSC_PUSH_YC_ATTACHMENT_TOPIC}")
    private String fscPushYcAttachmentSyncTopic;
    @Value("${es.FSC_PUSH_YC_ATTACHMENT_TAG:FSC_PUSH_YC_ATTACHMENT_TAG}")
    private String fscPushYcAttachmentSyncTag;

    /**
     * The explicit bean name, not the repeated method name, is what must stay unique across the
     * application context.
     */
    @Bean("fscSyncPushYcAttachmentMqDefaultProxyMessageConfig")
    public DefaultProxyMessageConfig defaultProxyMessageConfig() {
        DefaultProxyMessageConfig defaultProxyMessageConfig = new DefaultProxyMessageConfig();
        defaultProxyMessageConfig.setId(this.fscPushYcAttachmentSyncPid);
        return defaultProxyMessageConfig;
    }

    @Bean(value = "fscSyncPushYcAttachmentServiceProvider", initMethod = "startup", destroyMethod = "shutdown")
    public ProxyProducerFactoryBean proxyProducerFactoryBean() {
        ProxyProducerFactoryBean proxyProducerFactoryBean = new ProxyProducerFactoryBean();
        // Calling the @Bean method inside a full @Configuration class yields the container's
        // singleton, so no second config instance is created here.
        proxyProducerFactoryBean.setMessageConfig(defaultProxyMessageConfig());
        return proxyProducerFactoryBean;
    }

    @Bean("fscEsSyncPushYcAttachmentServiceConsumer")
    public FscPushYcAttachmentServiceConsumer fscPushYcAttachmentEsSyncServiceConsumer() {
        // Spring starts and stops only the producer through declared lifecycle methods; this
        // consumer is simply returned with its ID, topic as subject and one configured tag.
        FscPushYcAttachmentServiceConsumer fscPushYcAttachmentEsSyncServiceConsumer = new FscPushYcAttachmentServiceConsumer();
        fscPushYcAttachmentEsSyncServiceConsumer.setId(this.fscPushYcAttachmentSyncCid);
        fscPushYcAttachmentEsSyncServiceConsumer.setSubject(this.fscPushYcAttachmentSyncTopic);
        String[] tags = {this.fscPushYcAttachmentSyncTag};
        fscPushYcAttachmentEsSyncServiceConsumer.setTags(tags);
        return fscPushYcAttachmentEsSyncServiceConsumer;
    }

}
