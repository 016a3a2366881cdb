/*
 * Registers the beans for one message channel: a message config holding the producer id and the
 * shared strategy, a producer built on that config, and a consumer bound to a consumer id, a topic
 * and one tag. Every id, topic and tag comes from a property that falls back to its own key name
 * when unset. Spring calls the producer's startup method after creating it and its shutdown method
 * when the context closes.
 */
package com.zenronix.fsc.bill.config;

import com.ohaotian.plugin.mq.proxy.DefaultProxyMessageConfig;
import com.ohaotian.plugin.mq.proxy.impl.ProxyProducerFactoryBean;
import com.zenronix.fsc.bill.consumer.FscBatchCreateGcOrderServiceConsumer;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
public class MqBatchCreateGcOrderConfiguration {

    /**
     * When the property is missing, the text after the colon becomes the value, and that text is
     * identical to the key.
     */
    @Value("${FSC_CONFIRM_BATCH_CREATE_GC_ORDER_PID:FSC_CONFIRM_BATCH_CREATE_GC_ORDER_PID}")
    private String fscBatchCreateGcOrderPid;

    @Value("${FSC_CONFIRM_BATCH_CREATE_GC_ORDER_CID:FSC_CONFIRM_BATCH_CREATE_GC_ORDER_CID}")
    private String fscBatchCreateGcOrderCid;

    @Value("${FSC_CONFIRM_BATCH_CREATE_GC_ORDER_TOPIC:FSC_CONFIRM_BATCH_CREATE_GC_ORDER_TOPIC}")
    private String fscBatchCreateGcOrderTopic;

    @Value("${FSC_CONFIRM_BATCH_CREATE_GC_ORDER_TAG:FSC_CONFIRM_BATCH_CREATE_GC_ORDER_TAG}")
    private String fscBatchCreateGcOrderTag;

    /**
     * Defaults to an empty string, so the strategy is blank unless it is configured.
     */
    @Value("${mq.strategy:}")
    private String strategy;

    @Bean("fscBatchCreateGcOrderConfig")
    public DefaultProxyMessageConfig fscBatchCreateGcOrderConfig(){
        DefaultProxyMessageConfig defaultMessageConfig =new DefaultProxyMessageConfig();
        defaultMessageConfig.setId(fscBatchCreateGcOrderPid);
        defaultMessageConfig.setStrategy(strategy);
        return defaultMessageConfig;
    }

    @Bean(value = "fscBatchCreateGcOrderServiceProvider",initMethod = "startup",destroyMethod = "shutdown")
    public ProxyProducerFactoryBean fscBatchCreateOrderServiceProvider(){
        ProxyProducerFactoryBean proxyProducerFactoryBean = new ProxyProducerFactoryBean();
        // Inside a @Configuration class this call goes through Spring's proxy and returns the
        // registered fscBatchCreateGcOrderConfig singleton, not a fresh config.
        proxyProducerFactoryBean.setMessageConfig(fscBatchCreateGcOrderConfig());
        return  proxyProducerFactoryBean;
    }

    @Bean("fscBatchCreateGcOrderServiceConsumer")
    public FscBatchCreateGcOrderServiceConsumer fscBatchCreateGcOrderServiceConsumer(){
        FscBatchCreateGcOrderServiceConsumer batchCreateGcOrderServiceConsumer = new FscBatchCreateGcOrderServiceConsumer();
        batchCreateGcOrderServiceConsumer.setId(fscBatchCreateGcOrderCid);
        batchCreateGcOrderServiceConsumer.setSubject(fscBatchCreateGcOrderTopic);
        // The consumer subscribes to exactly one tag, wrapped in a one-element array.
        batchCreateGcOrderServiceConsumer.setTags(new String[]{fscBatchCreateGcOrderTag});
        return batchCreateGcOrderServiceConsumer;
    }
}
