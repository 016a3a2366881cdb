/*
 * Registers the Spring beans for the callback topic: the consumer that handles it, a message
 * config holding the producer id, and a producer factory built on that config. The id and topic
 * values come from properties. Each falls back to its own key name when the property is unset.
 */
package com.zenronix.fsc.pay.consumer;

import com.ohaotian.plugin.mq.proxy.DefaultProxyMessageConfig;
import com.ohaotian.plugin.mq.proxy.impl.ProxyProducerFactoryBean;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * 结算处理财务共享状态
 */
@Configuration
public class FscFinancialSharedCallBackMqConfig {

    /**
     * Producer id, used only by the message config bean below.
     */
    @Value("${FSC_FINANCIAL_SHARED_CALL_BACK_PID:FSC_FINANCIAL_SHARED_CALL_BACK_PID}")
    private String FSC_FINANCIAL_SHARED_CALL_BACK_PID;

    /**
     * Consumer id, given to the callback consumer.
     */
    @Value("${FSC_FINANCIAL_SHARED_CALL_BACK_CID:FSC_FINANCIAL_SHARED_CALL_BACK_CID}")
    private String FSC_FINANCIAL_SHARED_CALL_BACK_CID;

    @Value("${FSC_FINANCIAL_SHARED_CALL_BACK_TOPIC:FSC_FINANCIAL_SHARED_CALL_BACK_TOPIC}")
    private String FSC_FINANCIAL_SHARED_CALL_BACK_TOPIC;

    @Bean("fscFinancialSharedCallBackConsumer")
    public FscFinancialSharedCallBackConsumer fscFinancialSharedCallBackConsumer() {
        FscFinancialSharedCallBackConsumer fscFinancialSharedCallBackConsumer = new FscFinancialSharedCallBackConsumer();
        fscFinancialSharedCallBackConsumer.setId(FSC_FINANCIAL_SHARED_CALL_BACK_CID);
        fscFinancialSharedCallBackConsumer.setSubject(FSC_FINANCIAL_SHARED_CALL_BACK_TOPIC);
        // The "*" tag subscribes the consumer to every tag on the topic.
        String[] tags = {"*"};
        fscFinancialSharedCallBackConsumer.setTags(tags);
        return fscFinancialSharedCallBackConsumer;
    }

    @Bean("fscFinancialSharedCallBackMqConf")
    public DefaultProxyMessageConfig fscFinancialSharedCallBackMqConf() {
        DefaultProxyMessageConfig defaultProxyMessageConfig = new DefaultProxyMessageConfig();
        defaultProxyMessageConfig.setId(FSC_FINANCIAL_SHARED_CALL_BACK_PID);
        return defaultProxyMessageConfig;
    }

    @Bean(value = "fscFinancialSharedCallBackProducer", initMethod = "startup", destroyMethod = "shutdown")
    public ProxyProducerFactoryBean fscFinancialSharedCallBackBean(){
        ProxyProducerFactoryBean proxyProducerFactoryBean = new ProxyProducerFactoryBean();
        proxyProducerFactoryBean.setMessageConfig(fscFinancialSharedCallBackMqConf());
        return proxyProducerFactoryBean;
    }

}
