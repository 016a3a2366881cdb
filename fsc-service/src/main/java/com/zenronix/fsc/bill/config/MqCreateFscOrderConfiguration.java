/*
 * Provides the consumer, message config and producer beans for the order-creation channel. The
 * consumer is bound to a consumer id, a topic and one tag, and the config carries the producer id
 * and strategy. The producer is built from that config; Spring calls startup after creating it and
 * shutdown when the context closes. All four identifiers fall back to their own key names.
 */
package com.zenronix.fsc.bill.config;

import com.ohaotian.plugin.mq.proxy.DefaultProxyMessageConfig;
import com.ohaotian.plugin.mq.proxy.impl.ProxyProducerFactoryBean;
import com.zenronix.fsc.bill.consumer.FscCreateFscOrderConsumer;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
public class MqCreateFscOrderConfiguration {

    @Value("${CREATE_FSC_ORDER_PID:CREATE_FSC_ORDER_PID}")
    private String CREATE_FSC_ORDER_PID;

    @Value("${CREATE_FSC_ORDER_CID:CREATE_FSC_ORDER_CID}")
    private String CREATE_FSC_ORDER_CID;

    @Value("${CREATE_FSC_ORDER_TOPIC:CREATE_FSC_ORDER_TOPIC}")
    private String CREATE_FSC_ORDER_TOPIC;

    @Value("${CREATE_FSC_ORDER_TAG:CREATE_FSC_ORDER_TAG}")
    private String CREATE_FSC_ORDER_TAG;

    /**
     * Resolves to an empty string when unset, so the config gets a blank strategy instead of an
     * unresolved placeholder.
     */
    @Value("${mq.strategy:}")
    private String strategy;

    /**
     * 创建 财务服务单 消费Bean
     * @return
     */
    @Bean("createFscOrderConsumer")
    public FscCreateFscOrderConsumer createFscOrderConsumer() {
        FscCreateFscOrderConsumer consumer = new FscCreateFscOrderConsumer();
        consumer.setId(CREATE_FSC_ORDER_CID);
        consumer.setSubject(CREATE_FSC_ORDER_TOPIC);
        // A single tag is passed as a one-element array.
        consumer.setTags(new String[]{CREATE_FSC_ORDER_TAG});
        return consumer;
    }

    @Bean("createFscOrderMqConf")
    public DefaultProxyMessageConfig createFscOrderMqConf() {
        DefaultProxyMessageConfig defaultMessageConfig =new DefaultProxyMessageConfig();
        defaultMessageConfig.setId(CREATE_FSC_ORDER_PID);
        defaultMessageConfig.setStrategy(strategy);
        return defaultMessageConfig;
    }

    /**
     * 创建 财务服务单 消息发送bean
     * @return
     */
    @Bean(value = "createFscOrderProducer",initMethod = "startup",destroyMethod = "shutdown")
    public ProxyProducerFactoryBean createFscOrderProducerBean() {
        ProxyProducerFactoryBean proxyProducerFactoryBean = new ProxyProducerFactoryBean();
        // Goes through the configuration proxy and returns the registered createFscOrderMqConf
        // singleton instead of building a second config instance.
        proxyProducerFactoryBean.setMessageConfig(createFscOrderMqConf());
        return  proxyProducerFactoryBean;
    }
}
