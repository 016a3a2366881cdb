/*
 * Registers a producer and a FscIspSynsBillCheckStatusConsumer from four properties. The
 * producer's id sits in its own config bean, and Spring starts the producer with startup and stops
 * it with shutdown, while the consumer bean declares neither. Each property defaults to its own
 * key name as a literal, except the tag, which defaults to "*".
 */
package com.zenronix.fsc.bill.config;

import com.ohaotian.plugin.mq.proxy.DefaultProxyMessageConfig;
import com.ohaotian.plugin.mq.proxy.impl.ProxyProducerFactoryBean;
import com.zenronix.fsc.bill.consumer.FscIspSynsBillCheckStatusConsumer;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * 对账成功推送ISP：生产者与消费者。
 */
@Configuration
public class MqBillCheckSuccessSyncConfiguration {

    /**
     * When the property is unset, the producer id is the literal FSC_BILL_CHECK_SUCCESS_PID.
     */
    @Value("${FSC_BILL_CHECK_SUCCESS_PID:FSC_BILL_CHECK_SUCCESS_PID}")
    private String fscBillCheckSuccessPid;
    @Value("${FSC_BILL_CHECK_SUCCESS_CID:FSC_BILL_CHECK_SUCCESS_CID}")
    private String fscBillCheckSuccessCid;
    @Value("${FSC_BILL_CHECK_SUCCESS_TOPIC:FSC_BILL_CHECK_SUCCESS_TOPIC}")
    private String fscBillCheckSuccessTopic;
    @Value("${FSC_BILL_CHECK_SUCCESS_TAG:*}")
    private String fscBillCheckSuccessTag;

    @Bean("fscBillCheckSuccessMqDefaultProxyMessageConfig")
    public DefaultProxyMessageConfig fscBillCheckSuccessMqDefaultProxyMessageConfig() {
        DefaultProxyMessageConfig defaultProxyMessageConfig = new DefaultProxyMessageConfig();
        defaultProxyMessageConfig.setId(fscBillCheckSuccessPid);
        return defaultProxyMessageConfig;
    }

    @Bean(value = "fscBillCheckSuccessSyncProvider", initMethod = "startup", destroyMethod = "shutdown")
    public ProxyProducerFactoryBean fscBillCheckSuccessSyncProviderFactoryBean() {
        ProxyProducerFactoryBean proxyProducerFactoryBean = new ProxyProducerFactoryBean();
        // The @Configuration proxy makes this call return the registered config singleton instead
        // of building a second one.
        proxyProducerFactoryBean.setMessageConfig(fscBillCheckSuccessMqDefaultProxyMessageConfig());
        return proxyProducerFactoryBean;
    }

    @Bean("fscIspSynsBillCheckStatusConsumer")
    public FscIspSynsBillCheckStatusConsumer fscIspSynsBillCheckStatusConsumer() {
        FscIspSynsBillCheckStatusConsumer consumer = new FscIspSynsBillCheckStatusConsumer();
        consumer.setId(fscBillCheckSuccessCid);
        consumer.setSubject(fscBillCheckSuccessTopic);
        // The tag becomes a one-element array, so a value "a,b" stays the single tag "a,b".
        String[] tags = {fscBillCheckSuccessTag};
        consumer.setTags(tags);
        return consumer;
    }
}
