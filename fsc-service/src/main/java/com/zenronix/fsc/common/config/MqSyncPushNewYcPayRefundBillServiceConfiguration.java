/*
 * Registers producer and consumer for the pay refund bill push channel. A message config carrying
 * the PID feeds a producer factory, and a consumer is created and given its CID, topic and tag.
 * Values come from es.-prefixed properties, and each defaults to its own name.
 */
package com.zenronix.fsc.common.config;

import com.ohaotian.plugin.mq.proxy.DefaultProxyMessageConfig;
import com.ohaotian.plugin.mq.proxy.impl.ProxyProducerFactoryBean;
import com.zenronix.fsc.common.consumer.FscSyncPushNewYcPayRefundBillServiceConsumer;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * 异步推送新业财付款退款单：生产者与消费者。
 */
@Configuration
public class MqSyncPushNewYcPayRefundBillServiceConfiguration {

    /**
     * Only the producer config reads the PID; the consumer uses the CID.
     */
    @Value("${es.FSC_PUSH_NEW_YC_PAY_REFUND_BILL_PID:FSC_PUSH_NEW_YC_PAY_REFUND_BILL_PID}")
    private String fscPushNewYcPayRefundBillPid;
    @Value("${es.FSC_PUSH_NEW_YC_PAY_REFUND_BILL_CID:FSC_PUSH_NEW_YC_PAY_REFUND_BILL_CID}")
    private String fscPushNewYcPayRefundBillCid;
    @Value("${es.FSC_PUSH_NEW_YC_PAY_REFUND_BILL_TOPIC:FSC_PUSH_NEW_YC_PAY_REFUND_BILL_TOPIC}")
    private String fscPushNewYcPayRefundBillTopic;
    @Value("${es.FSC_PUSH_NEW_YC_PAY_REFUND_BILL_TAG:FSC_PUSH_NEW_YC_PAY_REFUND_BILL_TAG}")
    private String fscPushNewYcPayRefundBillTag;

    /**
     * The bean name is explicit, and the producer factory below gets this same instance through
     * the configuration proxy rather than a fresh copy.
     */
    @Bean("fscPushNewYcPayRefundBillMqDefaultProxyMessageConfig")
    public DefaultProxyMessageConfig fscPushNewYcPayRefundBillMqDefaultProxyMessageConfig() {
        DefaultProxyMessageConfig defaultProxyMessageConfig = new DefaultProxyMessageConfig();
        defaultProxyMessageConfig.setId(fscPushNewYcPayRefundBillPid);
        return defaultProxyMessageConfig;
    }

    @Bean(value = "fscSyncPushNewYcPayRefundBillMqServiceProvider", initMethod = "startup", destroyMethod = "shutdown")
    public ProxyProducerFactoryBean fscSyncPushNewYcPayRefundBillMqServiceProviderFactoryBean() {
        ProxyProducerFactoryBean proxyProducerFactoryBean = new ProxyProducerFactoryBean();
        proxyProducerFactoryBean.setMessageConfig(fscPushNewYcPayRefundBillMqDefaultProxyMessageConfig());
        return proxyProducerFactoryBean;
    }

    @Bean("fscSyncPushNewYcPayRefundBillServiceConsumer")
    public FscSyncPushNewYcPayRefundBillServiceConsumer fscSyncPushNewYcPayRefundBillServiceConsumer() {
        // Created with new, but returned from a @Bean method, so Spring fills its @Autowired
        // fields.
        FscSyncPushNewYcPayRefundBillServiceConsumer consumer = new FscSyncPushNewYcPayRefundBillServiceConsumer();
        consumer.setId(fscPushNewYcPayRefundBillCid);
        // The subject takes the topic value; if the es. key is absent it is
        // FSC_PUSH_NEW_YC_PAY_REFUND_BILL_TOPIC.
        consumer.setSubject(fscPushNewYcPayRefundBillTopic);
        String[] tags = {fscPushNewYcPayRefundBillTag};
        consumer.setTags(tags);
        return consumer;
    }
}
