/*
 * Registers the message-queue producer and the consumer that create settlement orders from split
 * results. Spring calls startup on the producer after creating it and shutdown when the context
 * closes; the producer's config carries the strategy and the producer id. The consumer bean is a
 * FscEcomCheckAndOrderConsumer given its consumer id, topic and a one-element tag array. The id,
 * topic and tag properties fall back to fixed literals when unset.
 */
package com.zenronix.fsc.bill.config;

import com.ohaotian.plugin.mq.proxy.DefaultProxyMessageConfig;
import com.ohaotian.plugin.mq.proxy.impl.ProxyProducerFactoryBean;
import com.zenronix.fsc.bill.consumer.FscEcomCheckAndOrderConsumer;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
public class BkMqElecAutoCheckAndCreateBillServiceConfiguration {
    /**
     * Passed to the producer config; unlike the id, topic and tag properties below, it has no
     * fallback value.
     */
    @Value("${mq.strategy}")
    private String strategy;

    @Value("${FSC_ECOM_CHECK_AND_ORDER_PID:FSC_ECOM_CHECK_AND_ORDER_PID}")
    private String FSC_ECOM_CHECK_AND_ORDER_PID;
    @Value("${FSC_ECOM_CHECK_AND_ORDER_CID:FSC_ECOM_CHECK_AND_ORDER_CID}")
    private String FSC_ECOM_CHECK_AND_ORDER_CID;
    @Value("${FSC_ECOM_CHECK_AND_ORDER_TOPIC:FSC_ECOM_CHECK_AND_ORDER_TOPIC}")
    private String FSC_ECOM_CHECK_AND_ORDER_TOPIC;
    /**
     * Defaults to "*" and becomes the only entry of the consumer's tag array.
     */
    @Value("${FSC_ECOM_CHECK_AND_ORDER_TAG:*}")
    private String FSC_ECOM_CHECK_AND_ORDER_TAG;

    @Bean(value = "fscEcomCheckAndCreateOrderProvider", initMethod = "startup", destroyMethod = "shutdown")
    public ProxyProducerFactoryBean fscAutoSettleBillOrderSupProxyProducerFactoryBean() {
        DefaultProxyMessageConfig defaultProxyMessageConfig = new DefaultProxyMessageConfig();
        defaultProxyMessageConfig.setStrategy(strategy);
        defaultProxyMessageConfig.setId(FSC_ECOM_CHECK_AND_ORDER_PID);
        ProxyProducerFactoryBean proxyProducerFactoryBean = new ProxyProducerFactoryBean();
        proxyProducerFactoryBean.setMessageConfig(defaultProxyMessageConfig);
        return proxyProducerFactoryBean;
    }

    /**
     * 生成结算单消费者
     */
    @Bean("fscEcomCheckAndCreateOrderConsumer")
    public FscEcomCheckAndOrderConsumer fscAutoSettleBillOrderSupConsumer() {
        FscEcomCheckAndOrderConsumer fscAutoSettleBillOrderSupConsumer = new FscEcomCheckAndOrderConsumer();
        fscAutoSettleBillOrderSupConsumer.setId(FSC_ECOM_CHECK_AND_ORDER_CID);
        fscAutoSettleBillOrderSupConsumer.setSubject(FSC_ECOM_CHECK_AND_ORDER_TOPIC);
        final String[] tags = {FSC_ECOM_CHECK_AND_ORDER_TAG};
        // The consumer extends DefaultProxyMessageConfig, so its id, subject and tags are set
        // directly on the consumer object.
        fscAutoSettleBillOrderSupConsumer.setTags(tags);
        return fscAutoSettleBillOrderSupConsumer;
    }
}
