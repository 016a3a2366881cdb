/*
 * Registers the Spring beans for the batch pay-order queue: a consumer bound to a configured
 * consumer id, topic and one tag, a message config carrying the producer id and message strategy,
 * and a producer factory bean built on that config. Each id, topic and tag property falls back to
 * its own key name when it is not set, and the strategy falls back to an empty string.
 */
package com.zenronix.fsc.pay.consumer;

import com.ohaotian.plugin.mq.proxy.DefaultProxyMessageConfig;
import com.ohaotian.plugin.mq.proxy.impl.ProxyProducerFactoryBean;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
public class FscBatchCreatePayOrderBillMqConfig {

    @Value("${FSC_BATCH_CREATE_PAY_ORDER_PID:FSC_BATCH_CREATE_PAY_ORDER_PID}")
    private String FSC_BATCH_CREATE_PAY_ORDER_PID;


    @Value("${FSC_BATCH_CREATE_PAY_ORDER_CID:FSC_BATCH_CREATE_PAY_ORDER_CID}")
    private String FSC_BATCH_CREATE_PAY_ORDER_CID;

    @Value("${FSC_BATCH_CREATE_PAY_ORDER_TOPIC:FSC_BATCH_CREATE_PAY_ORDER_TOPIC}")
    private String FSC_BATCH_CREATE_PAY_ORDER_TOPIC;


    @Value("${FSC_BATCH_CREATE_PAY_ORDER_TAG:FSC_BATCH_CREATE_PAY_ORDER_TAG}")
    private String FSC_BATCH_CREATE_PAY_ORDER_TAG;

    @Value("${mq.strategy:}")
    private String strategy;

    @Bean("fscBatchCreatePayOrderBillConsumer")
    public FscBatchCreatePayOrderBillConsumer fscBatchCreatePayOrderBillConsumer() {
        FscBatchCreatePayOrderBillConsumer fscBatchCreatePayOrderBillConsumer = new FscBatchCreatePayOrderBillConsumer();
        // The consumer uses the CID value, while the producer side below uses the separate PID
        // value.
        fscBatchCreatePayOrderBillConsumer.setId(FSC_BATCH_CREATE_PAY_ORDER_CID);
        fscBatchCreatePayOrderBillConsumer.setSubject(FSC_BATCH_CREATE_PAY_ORDER_TOPIC);
        // Only this single configured tag is subscribed on the topic.
        String tags[] = {FSC_BATCH_CREATE_PAY_ORDER_TAG};
        //可以根据业务需求生产多种Tag用于区分消息
        fscBatchCreatePayOrderBillConsumer.setTags(tags);
        return fscBatchCreatePayOrderBillConsumer;
    }

    @Bean("fscBatchCreatePayOrderBillMqConf")
    public DefaultProxyMessageConfig fscBatchCreatePayOrderBillMqConf() {
        DefaultProxyMessageConfig defaultProxyMessageConfig = new DefaultProxyMessageConfig();
        //配置PID
        defaultProxyMessageConfig.setId(FSC_BATCH_CREATE_PAY_ORDER_PID);
        //配置消息策略
        defaultProxyMessageConfig.setStrategy(strategy);
        return defaultProxyMessageConfig;
    }

    /**
     * Spring calls startup once the bean is created and shutdown when the context closes, so the
     * producer runs for the lifetime of the application context.
     */
    @Bean(value = "fscBatchCreatePayOrderBillProducer", initMethod = "startup", destroyMethod = "shutdown")
    public ProxyProducerFactoryBean fscBatchCreatePayOrderBillBean() {
        ProxyProducerFactoryBean fscBatchCreatePayOrderBillBean = new ProxyProducerFactoryBean();
        // Because the class is a @Configuration, this call returns the container's singleton
        // config bean rather than a new instance, so the producer uses the same PID and strategy
        // as that bean.
        fscBatchCreatePayOrderBillBean.setMessageConfig(fscBatchCreatePayOrderBillMqConf());
        return fscBatchCreatePayOrderBillBean;
    }

}
