/*
 * Registers the queue beans for financial reconciliation data. The producer id is set on a message
 * config, and a producer bean is built on it and started and stopped by Spring with the context.
 * The consumer bean is given the consumer id, topic and tag. The values come from unprefixed
 * properties.
 */
package com.zenronix.fsc.common.config;

import com.ohaotian.plugin.mq.proxy.DefaultProxyMessageConfig;
import com.ohaotian.plugin.mq.proxy.impl.ProxyProducerFactoryBean;
import com.zenronix.fsc.common.consumer.FscReconciliationDataServiceConsumer;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * 财务对账数据服务
 */
@Configuration
public class MqFscReconciliationDatalServiceConfiguration {

    /**
     * Missing properties fall back to the key name itself as the literal value.
     */
    @Value("${FSC_RECONCILIATION_DATA_PID:FSC_RECONCILIATION_DATA_PID}")
    private String pid;

    @Value("${FSC_RECONCILIATION_DATA_CID:FSC_RECONCILIATION_DATA_CID}")
    private String cid;

    @Value("${FSC_RECONCILIATION_DATA_TOPIC:FSC_RECONCILIATION_DATA_TOPIC}")
    private String topic;

    /**
     * Unlike the other three keys, the tag default is "*" rather than the key name, and that value
     * becomes the consumer's only tag when the property is unset.
     */
    @Value("${FSC_RECONCILIATION_DATA_TAG:*}")
    private String tag;

    @Bean("fscReconciliationDataMqDefaultProxyMessageConfig")
    public DefaultProxyMessageConfig defaultProxyMessageConfig() {
        DefaultProxyMessageConfig defaultProxyMessageConfig = new DefaultProxyMessageConfig();
        defaultProxyMessageConfig.setId(pid);
        return defaultProxyMessageConfig;
    }

    /**
     * Spring calls startup after the config is attached and shutdown when the context closes.
     */
    @Bean(value = "fscReconciliationDataMqServiceProvider", initMethod = "startup", destroyMethod = "shutdown")
    public ProxyProducerFactoryBean proxyProducerFactoryBean() {
        ProxyProducerFactoryBean proxyProducerFactoryBean = new ProxyProducerFactoryBean();
        // This reuses the config bean registered above, since the class is a full @Configuration.
        proxyProducerFactoryBean.setMessageConfig(defaultProxyMessageConfig());
        return proxyProducerFactoryBean;
    }

    @Bean("fscReconciliationDataServiceConsumer")
    public FscReconciliationDataServiceConsumer fscReconciliationDataServiceConsumer(){
        FscReconciliationDataServiceConsumer fscReconciliationDataServiceConsumer = new FscReconciliationDataServiceConsumer();
        fscReconciliationDataServiceConsumer.setId(cid);
        fscReconciliationDataServiceConsumer.setSubject(topic);
        String[] tags = new String[]{
                tag,
        };
        fscReconciliationDataServiceConsumer.setTags(tags);
        return fscReconciliationDataServiceConsumer;
    }
}
