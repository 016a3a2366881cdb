/*
 * Wires the MQ plumbing for payment records sent back from CM: a message config and a producer
 * bean keyed by the producer id, and a consumer bean subscribed to one topic with one tag. The
 * ids, topic and tag come from properties, and each falls back to its own property name when
 * unset, or to "*" for the tag. The producer reuses the message config bean rather than building
 * its own.
 */
package com.zenronix.fsc.pay.config;

import com.ohaotian.plugin.mq.proxy.DefaultProxyMessageConfig;
import com.ohaotian.plugin.mq.proxy.impl.ProxyProducerFactoryBean;
import com.zenronix.fsc.pay.consumer.FscPaymentRecordSyncServiceConsumer;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
public class MqPaymentRecordSyncServiceConfiguration {
    /** 付款记录回传生产者Pid*/
    @Value("${FSC_MQ_PAYMENT_RECORD_SYNC_FROM_CM_PID:FSC_MQ_PAYMENT_RECORD_SYNC_FROM_CM_PID}")
    private String fscPaymentRecordSyncPid;

    /** 付款记录回传消费者Cid*/
    @Value("${FSC_MQ_PAYMENT_RECORD_SYNC_FROM_CM_CID:FSC_MQ_PAYMENT_RECORD_SYNC_FROM_CM_CID}")
    private String fscPaymentRecordSyncCid;

    @Value("${FSC_MQ_PAYMENT_RECORD_SYNC_FROM_CM_TOPIC:FSC_MQ_PAYMENT_RECORD_SYNC_FROM_CM_TOPIC}")
    private String fscPaymentRecordSyncTopic;

    @Value("${FSC_MQ_PAYMENT_RECORD_SYNC_FROM_CM_TAG:*}")
    private String fscPaymentRecordSyncTag;

    @Bean("fscPaymentRecordSyncServiceMqDefaultProxyMessageConfig")
    public DefaultProxyMessageConfig defaultProxyMessageConfig() {
        DefaultProxyMessageConfig defaultProxyMessageConfig = new DefaultProxyMessageConfig();
        defaultProxyMessageConfig.setId(fscPaymentRecordSyncPid);
        return defaultProxyMessageConfig;
    }

    /**
     * Spring calls startup once the bean is built and shutdown when the context closes.
     */
    @Bean(value = "fscPaymentRecordSyncServiceProvider", initMethod = "startup", destroyMethod = "shutdown")
    public ProxyProducerFactoryBean proxyProducerFactoryBean() {
        ProxyProducerFactoryBean proxyProducerFactoryBean = new ProxyProducerFactoryBean();
        // In a @Configuration class this call is routed through Spring, so it returns the same
        // singleton as the fscPaymentRecordSyncServiceMqDefaultProxyMessageConfig bean.
        proxyProducerFactoryBean.setMessageConfig(defaultProxyMessageConfig());
        return proxyProducerFactoryBean;
    }

    @Bean("fscPaymentRecordSyncServiceConsumer")
    public FscPaymentRecordSyncServiceConsumer fscPaymentRecordSyncServiceConsumer() {
        // The consumer is created with new, but Spring still injects its @Autowired services
        // because the object is returned from a @Bean method.
        FscPaymentRecordSyncServiceConsumer consumer = new FscPaymentRecordSyncServiceConsumer();
        consumer.setId(fscPaymentRecordSyncCid);
        consumer.setSubject(fscPaymentRecordSyncTopic);
        // The property is not split, so a comma list stays one array element and only one tag
        // entry is passed.
        String[] tags = {fscPaymentRecordSyncTag};
        consumer.setTags(tags);
        return consumer;
    }
}
