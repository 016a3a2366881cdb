/*
 * Declares the message beans for the balance channel. The consumer gets a consumer id, topic and
 * tag, and the config holds the producer id and strategy. The producer wraps that config and is
 * started and shut down with the context. The ids and topic fall back to their key names when
 * unset.
 */
package com.zenronix.fsc.bill.config;

import com.ohaotian.plugin.mq.proxy.DefaultProxyMessageConfig;
import com.ohaotian.plugin.mq.proxy.impl.ProxyProducerFactoryBean;
import com.zenronix.fsc.bill.consumer.FscCreateFscBalanceConsumer;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
public class MqCreateFscBalanceConfiguration {

    @Value("${CREATE_FSC_BALANCE_PID:CREATE_FSC_BALANCE_PID}")
    private String CREATE_FSC_BALANCE_PID;

    @Value("${CREATE_FSC_BALANCE_CID:CREATE_FSC_BALANCE_CID}")
    private String CREATE_FSC_BALANCE_CID;

    @Value("${CREATE_FSC_BALANCE_TOPIC:CREATE_FSC_BALANCE_TOPIC}")
    private String CREATE_FSC_BALANCE_TOPIC;

    /**
     * Unlike the other keys, the tag falls back to the literal "*" rather than to its own name.
     */
    @Value("${CREATE_FSC_BALANCE_TAG:*}")
    private String CREATE_FSC_BALANCE_TAG;

    /**
     * Has no fallback after the key, so the placeholder must resolve from configuration; the other
     * classes default it to empty.
     */
    @Value("${mq.strategy}")
    private String strategy;

    /**
     * 创建 财务结算单
     * @return
     */
    @Bean("createFscBalanceConsumer")
    public FscCreateFscBalanceConsumer createFscBalanceConsumer() {
        FscCreateFscBalanceConsumer consumer = new FscCreateFscBalanceConsumer();
        consumer.setId(CREATE_FSC_BALANCE_CID);
        consumer.setSubject(CREATE_FSC_BALANCE_TOPIC);
        consumer.setTags(new String[]{CREATE_FSC_BALANCE_TAG});
        return consumer;
    }

    @Bean("createFscBalanceMqConf")
    public DefaultProxyMessageConfig createFscBalanceMqConf() {
        DefaultProxyMessageConfig defaultMessageConfig =new DefaultProxyMessageConfig();
        defaultMessageConfig.setId(CREATE_FSC_BALANCE_PID);
        defaultMessageConfig.setStrategy(strategy);
        return defaultMessageConfig;
    }

    /**
     * 创建 财务结算单 消息发送bean
     * @return
     */
    @Bean(value = "createFscBalanceProducer",initMethod = "startup",destroyMethod = "shutdown")
    public ProxyProducerFactoryBean createFscBalanceProducerBean() {
        ProxyProducerFactoryBean proxyProducerFactoryBean = new ProxyProducerFactoryBean();
        // Calls the config method through the configuration proxy, so the producer receives the
        // registered createFscBalanceMqConf bean.
        proxyProducerFactoryBean.setMessageConfig(createFscBalanceMqConf());
        return  proxyProducerFactoryBean;
    }
}
