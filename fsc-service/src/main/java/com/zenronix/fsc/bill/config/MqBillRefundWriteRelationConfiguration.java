/*
 * Sets up the message queue channel for bill refund write relation messages. Four properties
 * supply the producer id, consumer id, topic and tag, and each one falls back to its own key name
 * when unset. A message config bean holds the producer id. A producer factory bean built on that
 * config is started through startup and stopped through shutdown by the container. A
 * FscBillRefundWriteRelationServiceConsumer bean receives the consumer id, the topic and the
 * single tag.
 */
package com.zenronix.fsc.bill.config;

import com.ohaotian.plugin.mq.proxy.DefaultProxyMessageConfig;
import com.ohaotian.plugin.mq.proxy.impl.ProxyProducerFactoryBean;
import com.zenronix.fsc.bill.consumer.FscBillRefundWriteRelationServiceConsumer;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
public class MqBillRefundWriteRelationConfiguration {

    /**
     * When FSC_BILL_REFUND_WRITE_RELATION_PID is not set, the producer id is that literal key
     * text.
     */
    @Value("${FSC_BILL_REFUND_WRITE_RELATION_PID:FSC_BILL_REFUND_WRITE_RELATION_PID}")
    private String fscBillWriteRelationPid;

    @Value("${FSC_BILL_REFUND_WRITE_RELATION_CID:FSC_BILL_REFUND_WRITE_RELATION_CID}")
    private String fscBillWriteRelationCid;

    @Value("${FSC_BILL_REFUND_WRITE_RELATION_TOPIC:FSC_BILL_REFUND_WRITE_RELATION_TOPIC}")
    private String  fscBillWriteRelationTopic;

    @Value("${FSC_BILL_REFUND_WRITE_RELATION_TAG:FSC_BILL_REFUND_WRITE_RELATION_TAG}")
    private String fscBillWriteRelationTag;

    @Bean("fscBillRefundWriteRelationProxyMessageConfig")
    public DefaultProxyMessageConfig defaultProxyMessageConfig() {
        DefaultProxyMessageConfig defaultProxyMessageConfig = new DefaultProxyMessageConfig();
        defaultProxyMessageConfig.setId(fscBillWriteRelationPid);
        return defaultProxyMessageConfig;
    }

    @Bean(value = "fscBillRefundWriteRelationProvider", initMethod = "startup", destroyMethod = "shutdown")
    public ProxyProducerFactoryBean proxyProducerFactoryBean() {
        ProxyProducerFactoryBean proxyProducerFactoryBean = new ProxyProducerFactoryBean();
        // Inside a @Configuration class, this call goes through Spring's proxy, so the producer
        // gets the registered config bean rather than a second instance.
        proxyProducerFactoryBean.setMessageConfig(defaultProxyMessageConfig());
        return proxyProducerFactoryBean;
    }

    @Bean("fscBillRefundWriteRelationServiceConsumer")
    public FscBillRefundWriteRelationServiceConsumer fscBillRefundWriteRelationServiceConsumer() {
        FscBillRefundWriteRelationServiceConsumer fscBillRefundWriteRelationServiceConsumer = new FscBillRefundWriteRelationServiceConsumer();
        fscBillRefundWriteRelationServiceConsumer.setId(fscBillWriteRelationCid);
        fscBillRefundWriteRelationServiceConsumer.setSubject(fscBillWriteRelationTopic);
        // The consumer is given exactly one tag, the configured value.
        String[] tags = {fscBillWriteRelationTag};
        fscBillRefundWriteRelationServiceConsumer.setTags(tags);
        return fscBillRefundWriteRelationServiceConsumer;
    }
}
