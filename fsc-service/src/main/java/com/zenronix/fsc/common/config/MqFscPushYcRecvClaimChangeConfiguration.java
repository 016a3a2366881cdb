/*
 * Wires the queue beans for this receivable claim change flow. A message config holds the producer
 * id, and a producer bean is built on it, started by Spring after creation and shut down when the
 * context closes. A consumer bean gets its consumer id, topic and one tag. The values come from
 * es.-prefixed properties that default to their key names.
 */
package com.zenronix.fsc.common.config;

import com.ohaotian.plugin.mq.proxy.DefaultProxyMessageConfig;
import com.ohaotian.plugin.mq.proxy.impl.ProxyProducerFactoryBean;
import com.zenronix.fsc.common.consumer.FscPushYcRecvClaimChangeServiceConsumer;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
public class MqFscPushYcRecvClaimChangeConfiguration {

    /**
     * Each default is the key name without the es. prefix, so a missing property still gives a
     * literal string.
     */
    @Value("${es.FSC_PUSH_YC_RECV_CLAIM_CHANGE_PID:FSC_PUSH_YC_RECV_CLAIM_CHANGE_PID}")
    private String fscPushYcRecvClaimChangePid;

    @Value("${es.FSC_PUSH_YC_RECV_CLAIM_CHANGE_CID:FSC_PUSH_YC_RECV_CLAIM_CHANGE_CID}")
    private String fscPushYcRecvClaimChangeCid;

    @Value("${es.FSC_PUSH_YC_RECV_CLAIM_CHANGE_TOPIC:FSC_PUSH_YC_RECV_CLAIM_CHANGE_TOPIC}")
    private String fscPushYcRecvClaimChangeTopic;

    @Value("${es.FSC_PUSH_YC_RECV_CLAIM_CHANGE_TAG:FSC_PUSH_YC_RECV_CLAIM_CHANGE_TAG}")
    private String fscPushYcRecvClaimChangeTag;

    /**
     * The explicit name lets this bean coexist with the identically named methods in the other
     * configuration classes.
     */
    @Bean("fscPushYcRecvClaimChangeMqDefaultProxyMessageConfig")
    public DefaultProxyMessageConfig defaultProxyMessageConfig() {
        DefaultProxyMessageConfig defaultProxyMessageConfig = new DefaultProxyMessageConfig();
        defaultProxyMessageConfig.setId(fscPushYcRecvClaimChangePid);
        return defaultProxyMessageConfig;
    }

    @Bean(value = "fscPushYcRecvClaimChangeMqServiceProvider", initMethod = "startup", destroyMethod = "shutdown")
    public ProxyProducerFactoryBean proxyProducerFactoryBean() {
        ProxyProducerFactoryBean proxyProducerFactoryBean = new ProxyProducerFactoryBean();
        // The @Configuration proxy makes this call return the registered config bean instead of a
        // new one.
        proxyProducerFactoryBean.setMessageConfig(defaultProxyMessageConfig());
        return proxyProducerFactoryBean;
    }

    @Bean("fscPushYcRecvClaimChangeServiceConsumer")
    public FscPushYcRecvClaimChangeServiceConsumer fscPushYcRecvClaimChangeServiceConsumer(){
        FscPushYcRecvClaimChangeServiceConsumer fscSignBackFillInvoiceServiceConsumer = new FscPushYcRecvClaimChangeServiceConsumer();
        fscSignBackFillInvoiceServiceConsumer.setId(fscPushYcRecvClaimChangeCid);
        fscSignBackFillInvoiceServiceConsumer.setSubject(fscPushYcRecvClaimChangeTopic);
        // A single-entry array restricts the consumer to that one tag.
        String[] tags = new String[]{
                fscPushYcRecvClaimChangeTag,
        };
        fscSignBackFillInvoiceServiceConsumer.setTags(tags);
        return fscSignBackFillInvoiceServiceConsumer;
    }
}
