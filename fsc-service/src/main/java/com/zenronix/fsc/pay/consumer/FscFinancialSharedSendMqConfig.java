/*
 * Registers the Spring beans for the send topic, in the same shape as the callback configuration.
 * These are a consumer bound to the topic under the consumer id, a message config holding the
 * producer id, and a producer factory that uses that config. Each property defaults to its own key
 * name when it is absent.
 */
package com.zenronix.fsc.pay.consumer;

import com.ohaotian.plugin.mq.proxy.DefaultProxyMessageConfig;
import com.ohaotian.plugin.mq.proxy.impl.ProxyProducerFactoryBean;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 *结算发送财务共享状态
 */
@Configuration
public class FscFinancialSharedSendMqConfig {

    @Value("${FSC_FINANCIAL_SHARED_SEND_PID:FSC_FINANCIAL_SHARED_SEND_PID}")
    private String FSC_FINANCIAL_SHARED_SEND_PID;

    @Value("${FSC_FINANCIAL_SHARED_SEND_CID:FSC_FINANCIAL_SHARED_SEND_CID}")
    private String FSC_FINANCIAL_SHARED_SEND_CID;

    /**
     * Topic the send consumer subscribes to. The producer config below sets only its id, not this
     * topic.
     */
    @Value("${FSC_FINANCIAL_SHARED_SEND_TOPIC:FSC_FINANCIAL_SHARED_SEND_TOPIC}")
    private String FSC_FINANCIAL_SHARED_SEND_TOPIC;

    @Bean("fscFinancialSharedSendConsumer")
    public FscFinancialSharedSendConsumer fscFinancialSharedSendConsumer() {
        FscFinancialSharedSendConsumer fscFinancialSharedSendConsumer = new FscFinancialSharedSendConsumer();
        fscFinancialSharedSendConsumer.setId(FSC_FINANCIAL_SHARED_SEND_CID);
        fscFinancialSharedSendConsumer.setSubject(FSC_FINANCIAL_SHARED_SEND_TOPIC);
        // Subscribes to all tags on the topic.
        String[] tags = {"*"};
        fscFinancialSharedSendConsumer.setTags(tags);
        return fscFinancialSharedSendConsumer;
    }

    @Bean("fscFinancialSharedSendMqConf")
    public DefaultProxyMessageConfig fscFinancialSharedSendMqConf() {
        DefaultProxyMessageConfig defaultProxyMessageConfig = new DefaultProxyMessageConfig();
        defaultProxyMessageConfig.setId(FSC_FINANCIAL_SHARED_SEND_PID);
        return defaultProxyMessageConfig;
    }

    @Bean(value = "fscFinancialSharedSendProducer", initMethod = "startup", destroyMethod = "shutdown")
    public ProxyProducerFactoryBean fscFinancialSharedSendBean(){
        ProxyProducerFactoryBean proxyProducerFactoryBean = new ProxyProducerFactoryBean();
        proxyProducerFactoryBean.setMessageConfig(fscFinancialSharedSendMqConf());
        return proxyProducerFactoryBean;
    }

}
