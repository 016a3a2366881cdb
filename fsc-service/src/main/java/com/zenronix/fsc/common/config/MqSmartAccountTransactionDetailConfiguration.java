/*
 * Registers a consumer, a message config and a producer for the smart-account transaction-detail
 * channel. All four keys are top-level and fall back to their own names, so the channel can start
 * without configuration. The consumer receives the CID, the topic and one tag. The message config
 * receives the PID and the shared strategy. The producer factory bean wraps that config through a
 * proxied call, so it uses the container's singleton, and the container starts and stops the
 * producer around the context's life.
 */
package com.zenronix.fsc.common.config;

import com.ohaotian.plugin.mq.proxy.DefaultProxyMessageConfig;
import com.ohaotian.plugin.mq.proxy.impl.ProxyProducerFactoryBean;
import com.zenronix.fsc.common.consumer.FscSmartAccountTransactionDetailConsumer;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
public class MqSmartAccountTransactionDetailConfiguration {
    /**
     * For example, with no SMART_ACCOUNT_TRANSACTION_DETAIL_TOPIC property set, the consumer's
     * subject is the literal text SMART_ACCOUNT_TRANSACTION_DETAIL_TOPIC.
     */
    @Value("${SMART_ACCOUNT_TRANSACTION_DETAIL_PID:SMART_ACCOUNT_TRANSACTION_DETAIL_PID}")
    private String SMART_ACCOUNT_TRANSACTION_DETAIL_PID;
    @Value("${SMART_ACCOUNT_TRANSACTION_DETAIL_CID:SMART_ACCOUNT_TRANSACTION_DETAIL_CID}")
    private String SMART_ACCOUNT_TRANSACTION_DETAIL_CID;
    @Value("${SMART_ACCOUNT_TRANSACTION_DETAIL_TOPIC:SMART_ACCOUNT_TRANSACTION_DETAIL_TOPIC}")
    private String SMART_ACCOUNT_TRANSACTION_DETAIL_TOPIC;
    @Value("${SMART_ACCOUNT_TRANSACTION_DETAIL_TAG:SMART_ACCOUNT_TRANSACTION_DETAIL_TAG}")
    private String SMART_ACCOUNT_TRANSACTION_DETAIL_TAG;

    /**
     * This is the same mq.strategy key the other channel configurations read. Its empty-string
     * fallback keeps startup from failing when the key is absent.
     */
    @Value("${mq.strategy:}")
    private String strategy;

    @Bean("smartAccountTransactionDetailConsumer")
    public FscSmartAccountTransactionDetailConsumer smartAccountTransactionDetailConsumer() {
        FscSmartAccountTransactionDetailConsumer smartAccountTransactionDetailConsumer = new FscSmartAccountTransactionDetailConsumer();
        smartAccountTransactionDetailConsumer.setId(SMART_ACCOUNT_TRANSACTION_DETAIL_CID);
        smartAccountTransactionDetailConsumer.setSubject(SMART_ACCOUNT_TRANSACTION_DETAIL_TOPIC);
        // The tag array always holds exactly one element, taken from the configured tag property.
        String[] tags = new String[]{SMART_ACCOUNT_TRANSACTION_DETAIL_TAG};
        smartAccountTransactionDetailConsumer.setTags(tags);
        return smartAccountTransactionDetailConsumer;
    }

    /**
     * This explicit bean name is the one the producer method's internal call resolves to. Renaming
     * the method alone would not change the registered name.
     */
    @Bean("smartAccountTransactionDetailMqConf")
    public DefaultProxyMessageConfig smartAccountTransactionDetailMqConf() {
        DefaultProxyMessageConfig defaultProxyMessageConfig = new DefaultProxyMessageConfig();
        defaultProxyMessageConfig.setId(SMART_ACCOUNT_TRANSACTION_DETAIL_PID);
        defaultProxyMessageConfig.setStrategy(strategy);
        return defaultProxyMessageConfig;
    }

    @Bean(name = "smartAccountTransactionDetailProducerBean", initMethod = "startup", destroyMethod = "shutdown")
    public ProxyProducerFactoryBean smartAccountTransactionDetailProducerBean() {
        ProxyProducerFactoryBean proxyProducerFactoryBean = new ProxyProducerFactoryBean();
        // Calling the @Bean method here returns the already registered config instance rather than
        // a copy, because Spring proxies @Configuration classes.
        proxyProducerFactoryBean.setMessageConfig(smartAccountTransactionDetailMqConf());
        return proxyProducerFactoryBean;
    }


}
