/*
 * Wires the batch asynchronous invoicing MQ channel into Spring. It registers one producer bean
 * that sends under the PID property and one consumer bean that listens with the CID, topic and tag
 * properties. Each property falls back to its own default when it is unset. The producer factory
 * takes its message config from defaultProxyMessageConfig. Spring calls startup when the producer
 * is created and shutdown when the context closes, so it can send only after context startup.
 */
package com.zenronix.fsc.bill.config;

import com.ohaotian.plugin.mq.proxy.DefaultProxyMessageConfig;
import com.ohaotian.plugin.mq.proxy.impl.ProxyProducerFactoryBean;
import com.zenronix.fsc.bill.consumer.FscAsyncBatchBillServiceConsumer;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * 批量异步开票接口MQ服务配置
 */
@Configuration
public class MqAsyncBatchBillConfiguration {

    // 发送端PID
    @Value("${FSC_MQ_ASYNC_BATCH_BILL_PID:FSC_MQ_ASYNC_BATCH_BILL_PID}")
    private String fscAsyncBatchBillPid;

    // 消费端CID
    @Value("${FSC_MQ_ASYNC_BATCH_BILL_CID:FSC_MQ_ASYNC_BATCH_BILL_CID}")
    private String fscAsyncBatchBillCid;

    // Topic
    @Value("${FSC_MQ_ASYNC_BATCH_BILL_TOPIC:FSC_MQ_ASYNC_BATCH_BILL_TOPIC}")
    private String fscAsyncBatchBillTopic;

    // Tag
    @Value("${FSC_MQ_ASYNC_BATCH_BILL_TAG:*}")
    private String fscAsyncBatchBillTag;


    @Bean("fscAsyncBatchBillServiceMqDefaultProxyMessageConfig")
    public DefaultProxyMessageConfig defaultProxyMessageConfig() {
        DefaultProxyMessageConfig defaultProxyMessageConfig = new DefaultProxyMessageConfig();
        defaultProxyMessageConfig.setId(fscAsyncBatchBillPid);
        return defaultProxyMessageConfig;
    }

    @Bean(value = "fscAsyncBatchBillServiceProvider", initMethod = "startup", destroyMethod = "shutdown")
    public ProxyProducerFactoryBean proxyProducerFactoryBean() {
        ProxyProducerFactoryBean proxyProducerFactoryBean = new ProxyProducerFactoryBean();
        // Calling defaultProxyMessageConfig() inside a @Configuration class returns the singleton
        // bean Spring already registered, not a fresh instance.
        proxyProducerFactoryBean.setMessageConfig(defaultProxyMessageConfig());
        return proxyProducerFactoryBean;
    }

    @Bean("fscAsyncBatchBillServiceConsumer")
    public FscAsyncBatchBillServiceConsumer fscPaymentRecordSyncServiceConsumer() {
        FscAsyncBatchBillServiceConsumer consumer = new FscAsyncBatchBillServiceConsumer();
        // The consumer is itself a DefaultProxyMessageConfig, so it is identified by the consumer
        // CID rather than the producer PID.
        consumer.setId(fscAsyncBatchBillCid);
        consumer.setSubject(fscAsyncBatchBillTopic);
        // The consumer accepts an array of tags, but only the one configured tag expression is
        // passed.
        String[] tags = {fscAsyncBatchBillTag};
        consumer.setTags(tags);
        return consumer;
    }
}
