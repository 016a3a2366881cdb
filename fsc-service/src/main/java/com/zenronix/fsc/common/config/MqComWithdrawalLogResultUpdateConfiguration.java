/*
 * Wires the channel for withdrawal-log result updates. A consumer is bound to its consumer id,
 * topic and tag, a proxy message config carries the producer id and mq.strategy, and a producer
 * factory bean is built on that config. Each placeholder defaults to its own key name, except
 * mq.strategy, which defaults to an empty string. The producer's startup and shutdown follow the
 * container lifecycle.
 */
package com.zenronix.fsc.common.config;

import com.ohaotian.plugin.mq.proxy.DefaultProxyMessageConfig;
import com.ohaotian.plugin.mq.proxy.impl.ProxyProducerFactoryBean;
import com.zenronix.fsc.common.consumer.FscComWithdrawalLogResultUpdateConsumer;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
public class MqComWithdrawalLogResultUpdateConfiguration {

    /**
     * This producer id goes only into the message config, not into the consumer.
     */
    @Value("${FSC_WITHDRAWAIL_LOG_UPDATE_PID:FSC_WITHDRAWAIL_LOG_UPDATE_PID}")
    private String FSC_WITHDRAWAIL_LOG_UPDATE_PID;

    @Value("${FSC_WITHDRAWAIL_LOG_UPDATE_CID:FSC_WITHDRAWAIL_LOG_UPDATE_CID}")
    private String FSC_WITHDRAWAIL_LOG_UPDATE_CID;

    @Value("${FSC_WITHDRAWAIL_LOG_UPDATE_TOPIC:FSC_WITHDRAWAIL_LOG_UPDATE_TOPIC}")
    private String FSC_WITHDRAWAIL_LOG_UPDATE_TOPIC;

    @Value("${FSC_WITHDRAWAIL_LOG_UPDATE_TAG:FSC_WITHDRAWAIL_LOG_UPDATE_TAG}")
    private String FSC_WITHDRAWAIL_LOG_UPDATE_TAG;

    @Value("${mq.strategy:}")
    private String strategy;

    @Bean("fscComWithdrawalLogResultUpdateConsumer")
    public FscComWithdrawalLogResultUpdateConsumer fscComWithdrawalLogResultUpdateConsumer() {
        FscComWithdrawalLogResultUpdateConsumer fscComWithdrawalLogResultUpdateConsumer = new FscComWithdrawalLogResultUpdateConsumer();
        // The consumer is keyed by the consumer-id field, separate from the producer id.
        fscComWithdrawalLogResultUpdateConsumer.setId(FSC_WITHDRAWAIL_LOG_UPDATE_CID);
        fscComWithdrawalLogResultUpdateConsumer.setSubject(FSC_WITHDRAWAIL_LOG_UPDATE_TOPIC);
        // A one-element array, because setTags takes several tags.
        String[] tags = {FSC_WITHDRAWAIL_LOG_UPDATE_TAG};
        fscComWithdrawalLogResultUpdateConsumer.setTags(tags);
        return fscComWithdrawalLogResultUpdateConsumer;
    }

    @Bean("fscComWithdrawalLogResultUpdateMqConf")
    public DefaultProxyMessageConfig fscComWithdrawalLogResultUpdateMqConf() {
        DefaultProxyMessageConfig defaultProxyMessageConfig = new DefaultProxyMessageConfig();
        // Every config here has its strategy read from mq.strategy, and this class is no
        // exception.
        defaultProxyMessageConfig.setId(FSC_WITHDRAWAIL_LOG_UPDATE_PID);
        defaultProxyMessageConfig.setStrategy(strategy);
        return defaultProxyMessageConfig;
    }

    /**
     * The container calls startup once the config is attached and shutdown when the context
     * closes.
     */
    @Bean(value = "fscComWithdrawalLogResultUpdateProducerBean", initMethod = "startup", destroyMethod = "shutdown")
    public ProxyProducerFactoryBean fscComWithdrawalLogResultUpdateProducerBean() {
        ProxyProducerFactoryBean proxyProducerFactoryBean = new ProxyProducerFactoryBean();
        // Through the @Configuration proxy, this call returns the singleton
        // "fscComWithdrawalLogResultUpdateMqConf" bean and does not build a new one.
        proxyProducerFactoryBean.setMessageConfig(fscComWithdrawalLogResultUpdateMqConf());
        return proxyProducerFactoryBean;
    }
}
