/*
 * Sets up the producer and consumer beans for a second channel with the same shape but its own
 * property keys and bean names. A config bean carries the producer id and strategy. The producer
 * bean is built from that config and is started and stopped with the context. A consumer bean
 * receives its consumer id, topic and single tag, and unset keys fall back to their own names.
 */
package com.zenronix.fsc.bill.config;

import com.ohaotian.plugin.mq.proxy.DefaultProxyMessageConfig;
import com.ohaotian.plugin.mq.proxy.impl.ProxyProducerFactoryBean;
import com.zenronix.fsc.bill.consumer.FscBatchCreateOrderServiceConsumer;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
public class MqBatchCreateOperateOrderConfiguration {

    @Value("${FSC_CONFIRM_BATCH_CREATE_ORDER_PID:FSC_CONFIRM_BATCH_CREATE_ORDER_PID}")
    private String fscBatchCreateOrderPid;

    @Value("${FSC_CONFIRM_BATCH_CREATE_ORDER_CID:FSC_CONFIRM_BATCH_CREATE_ORDER_CID}")
    private String fscBatchCreateOrderCid;

    @Value("${FSC_CONFIRM_BATCH_CREATE_ORDER_TOPIC:FSC_CONFIRM_BATCH_CREATE_ORDER_TOPIC}")
    private String fscBatchCreateOrderTopic;

    @Value("${FSC_CONFIRM_BATCH_CREATE_ORDER_TAG:FSC_CONFIRM_BATCH_CREATE_ORDER_TAG}")
    private String fscBatchCreateOrderTag;

    /**
     * Empty by default; each configuration class shown here reads this same key.
     */
    @Value("${mq.strategy:}")
    private String strategy;

    @Bean("fscBatchCreateOrderConfig")
    public DefaultProxyMessageConfig fscBatchCreateOrderConfig(){
        DefaultProxyMessageConfig defaultMessageConfig =new DefaultProxyMessageConfig();
        defaultMessageConfig.setId(fscBatchCreateOrderPid);
        defaultMessageConfig.setStrategy(strategy);
        return defaultMessageConfig;
    }

    /**
     * Another configuration class declares a method with this same name, but each bean is
     * registered under the name in its annotation, so the two producers stay distinct.
     */
    @Bean(value = "fscBatchCreateOrderServiceProvider",initMethod = "startup",destroyMethod = "shutdown")
    public ProxyProducerFactoryBean fscBatchCreateOrderServiceProvider(){
        ProxyProducerFactoryBean proxyProducerFactoryBean = new ProxyProducerFactoryBean();
        // Resolves to the container's fscBatchCreateOrderConfig bean through the configuration
        // proxy, so the producer and the registered config are the same object.
        proxyProducerFactoryBean.setMessageConfig(fscBatchCreateOrderConfig());
        return  proxyProducerFactoryBean;
    }

    @Bean("fscBatchCreateOrderServiceConsumer")
    public FscBatchCreateOrderServiceConsumer fscBatchCreateOrderServiceConsumer(){
        FscBatchCreateOrderServiceConsumer orderServiceConsumer = new FscBatchCreateOrderServiceConsumer();
        // The consumer takes its values from the CID, TOPIC and TAG keys; the PID key is read only
        // by the producer config.
        orderServiceConsumer.setId(fscBatchCreateOrderCid);
        orderServiceConsumer.setSubject(fscBatchCreateOrderTopic);
        orderServiceConsumer.setTags(new String[]{fscBatchCreateOrderTag});
        return orderServiceConsumer;
    }
}
