/*
 * Configures both ends of the channel that pushes claim refund bills. The producer gets a message
 * config carrying the PID, and the consumer bean is built here with CID, topic and tag. Properties
 * are read under the es. prefix, and an unset key resolves to the key name itself; an unset topic,
 * for example, subscribes to FSC_PUSH_NEW_YC_CLAIM_REFUND_BILL_TOPIC. The producer factory reuses
 * the config bean, and the consumer depends on neither.
 */
package com.zenronix.fsc.common.config;

import com.ohaotian.plugin.mq.proxy.DefaultProxyMessageConfig;
import com.ohaotian.plugin.mq.proxy.impl.ProxyProducerFactoryBean;
import com.zenronix.fsc.common.consumer.FscSyncPushNewYcClaimRefundBillServiceConsumer;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * 异步推送新业财认款退款单：生产者与消费者。
 */
@Configuration
public class MqSyncPushNewYcClaimRefundBillServiceConfiguration {

    /**
     * Only the producer config reads this PID; only the consumer reads the CID below.
     */
    @Value("${es.FSC_PUSH_NEW_YC_CLAIM_REFUND_BILL_PID:FSC_PUSH_NEW_YC_CLAIM_REFUND_BILL_PID}")
    private String fscPushNewYcClaimRefundBillPid;
    @Value("${es.FSC_PUSH_NEW_YC_CLAIM_REFUND_BILL_CID:FSC_PUSH_NEW_YC_CLAIM_REFUND_BILL_CID}")
    private String fscPushNewYcClaimRefundBillCid;
    @Value("${es.FSC_PUSH_NEW_YC_CLAIM_REFUND_BILL_TOPIC:FSC_PUSH_NEW_YC_CLAIM_REFUND_BILL_TOPIC}")
    private String fscPushNewYcClaimRefundBillTopic;
    @Value("${es.FSC_PUSH_NEW_YC_CLAIM_REFUND_BILL_TAG:FSC_PUSH_NEW_YC_CLAIM_REFUND_BILL_TAG}")
    private String fscPushNewYcClaimRefundBillTag;

    @Bean("fscPushNewYcClaimRefundBillMqDefaultProxyMessageConfig")
    public DefaultProxyMessageConfig fscPushNewYcClaimRefundBillMqDefaultProxyMessageConfig() {
        DefaultProxyMessageConfig defaultProxyMessageConfig = new DefaultProxyMessageConfig();
        defaultProxyMessageConfig.setId(fscPushNewYcClaimRefundBillPid);
        return defaultProxyMessageConfig;
    }

    /**
     * startup is called after the factory bean is built and shutdown on context close, so the
     * producer lives exactly as long as the context.
     */
    @Bean(value = "fscSyncPushNewYcClaimRefundBillMqServiceProvider", initMethod = "startup", destroyMethod = "shutdown")
    public ProxyProducerFactoryBean fscSyncPushNewYcClaimRefundBillMqServiceProviderFactoryBean() {
        ProxyProducerFactoryBean proxyProducerFactoryBean = new ProxyProducerFactoryBean();
        proxyProducerFactoryBean.setMessageConfig(fscPushNewYcClaimRefundBillMqDefaultProxyMessageConfig());
        return proxyProducerFactoryBean;
    }

    @Bean("fscSyncPushNewYcClaimRefundBillServiceConsumer")
    public FscSyncPushNewYcClaimRefundBillServiceConsumer fscSyncPushNewYcClaimRefundBillServiceConsumer() {
        FscSyncPushNewYcClaimRefundBillServiceConsumer consumer = new FscSyncPushNewYcClaimRefundBillServiceConsumer();
        consumer.setId(fscPushNewYcClaimRefundBillCid);
        consumer.setSubject(fscPushNewYcClaimRefundBillTopic);
        String[] tags = {fscPushNewYcClaimRefundBillTag};
        // A one-element array, so the consumer listens to this single tag.
        consumer.setTags(tags);
        return consumer;
    }
}
