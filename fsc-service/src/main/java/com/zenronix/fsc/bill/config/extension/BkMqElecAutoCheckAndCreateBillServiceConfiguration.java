/*
 * Builds the producer and the consumer for the e-commerce check-and-create-order queue. The
 * producer's message config is created inline and is not registered as a separate bean. It pairs
 * the producer id with the shared mq.strategy value. Each queue property falls back to its own key
 * name when unset, and the tag falls back to "*". Only strategy has no default.
 */
package com.zenronix.fsc.bill.config.extension;

import com.ohaotian.plugin.mq.proxy.DefaultProxyMessageConfig;
import com.ohaotian.plugin.mq.proxy.impl.ProxyProducerFactoryBean;
import com.zenronix.fsc.bill.consumer.extension.FscEcomCheckAndOrderConsumer;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * 功能：mq配置
 */
@Configuration
public class BkMqElecAutoCheckAndCreateBillServiceConfiguration {

    /**
     * No default: a missing mq.strategy stops this configuration from being built.
     */
    @Value("${mq.strategy}")
    private String strategy;

    //电商自检和单据创建封装
    @Value("${FSC_ECOM_CHECK_AND_ORDER_PID:FSC_ECOM_CHECK_AND_ORDER_PID}")
    private String FSC_ECOM_CHECK_AND_ORDER_PID;

    /**
     * Consumer id, kept separate from the producer id above.
     */
    @Value("${FSC_ECOM_CHECK_AND_ORDER_CID:FSC_ECOM_CHECK_AND_ORDER_CID}")
    private String FSC_ECOM_CHECK_AND_ORDER_CID;

    /**
     * Default topic name equals the property key when the property is unset.
     */
    @Value("${FSC_ECOM_CHECK_AND_ORDER_TOPIC:FSC_ECOM_CHECK_AND_ORDER_TOPIC}")
    private String FSC_ECOM_CHECK_AND_ORDER_TOPIC;

    /**
     * The default "*" is used as the consumer's only tag.
     */
    @Value("${FSC_ECOM_CHECK_AND_ORDER_TAG:*}")
    private String FSC_ECOM_CHECK_AND_ORDER_TAG;


    /**
     * 生产电商自检和单据创建封装队列
     */
    @Bean(value = "fscEcomCheckAndCreateOrderProvider", initMethod = "startup", destroyMethod = "shutdown")
    public ProxyProducerFactoryBean fscAutoSettleBillOrderSupProxyProducerFactoryBean() {
        //提供者信息
        DefaultProxyMessageConfig defaultProxyMessageConfig = new DefaultProxyMessageConfig();
        // Strategy and id are the only settings given to the producer's config.
        defaultProxyMessageConfig.setStrategy(strategy);
        defaultProxyMessageConfig.setId(FSC_ECOM_CHECK_AND_ORDER_PID);

        // The bean name from the annotation, not the method name, is what name-based injection
        // resolves.
        ProxyProducerFactoryBean proxyProducerFactoryBean = new ProxyProducerFactoryBean();
        proxyProducerFactoryBean.setMessageConfig(defaultProxyMessageConfig);
        return proxyProducerFactoryBean;
    }

    /**
     * 消费电商自检和单据创建封装队列
     */
    @Bean("fscEcomCheckAndCreateOrderConsumer")
    public FscEcomCheckAndOrderConsumer fscAutoSettleBillOrderSupConsumer() {
        //消费接收
        FscEcomCheckAndOrderConsumer fscAutoSettleBillOrderSupConsumer = new FscEcomCheckAndOrderConsumer();
        // The consumer gets its id, topic and tag directly through setters on a new instance.
        fscAutoSettleBillOrderSupConsumer.setId(FSC_ECOM_CHECK_AND_ORDER_CID);
        fscAutoSettleBillOrderSupConsumer.setSubject(FSC_ECOM_CHECK_AND_ORDER_TOPIC);
        // A single-element array; a property holding several tags still becomes one element.
        String[] tags = {FSC_ECOM_CHECK_AND_ORDER_TAG};
        fscAutoSettleBillOrderSupConsumer.setTags(tags);
        return fscAutoSettleBillOrderSupConsumer;
    }
}
