/*
 * Wires the message-queue producer and consumer for pushing NC finance data. Producer id, consumer
 * id, topic and tag come from properties, each falling back to a built-in default when unset. The
 * producer bean is built on the message config bean, and the consumer bean is given the consumer
 * id, topic and tag. Spring starts the producer after creating it and shuts it down when the
 * context closes.
 */
package com.zenronix.fsc.config;

import com.ohaotian.plugin.mq.proxy.DefaultProxyMessageConfig;
import com.ohaotian.plugin.mq.proxy.impl.ProxyProducerFactoryBean;
import com.zenronix.fsc.consumer.FscPushNcFinanceDataServiceConsumer;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * 推送NC财务数据的MQ配置
 */
@Configuration
public class MqPushNcFinanceIntfServiceConfiguration {

    /**
     * When the property is unset, the placeholder default makes the value the property name
     * itself.
     */
    @Value("${FSC_PUSH_NC_FINANCE_DATA_PID:FSC_PUSH_NC_FINANCE_DATA_PID}")
    private String fscPushNcFinanceDataPid;

    @Value("${FSC_PUSH_NC_FINANCE_DATA_CID:FSC_PUSH_NC_FINANCE_DATA_CID}")
    private String fscPushNcFinanceDataCid;

    @Value("${FSC_PUSH_NC_FINANCE_DATA_TOPIC:FSC_PUSH_NC_FINANCE_DATA_TOPIC}")
    private String fscPushNcFinanceDataTopic;

    /**
     * Defaults to "*", which is passed as the single tag in the consumer's tag array.
     */
    @Value("${FSC_PUSH_NC_FINANCE_DATA_TAG:*}")
    private String fscPushNcFinanceDataTag;


    @Bean("fscPushNcFinanceDataServiceMqDefaultProxyMessageConfig")
    public DefaultProxyMessageConfig defaultProxyMessageConfig() {
        DefaultProxyMessageConfig defaultProxyMessageConfig = new DefaultProxyMessageConfig();
        defaultProxyMessageConfig.setId(fscPushNcFinanceDataPid);
        return defaultProxyMessageConfig;
    }

    @Bean(value = "fscPushNcFinanceDataServiceProvider", initMethod = "startup", destroyMethod = "shutdown")
    public ProxyProducerFactoryBean proxyProducerFactoryBean() {
        ProxyProducerFactoryBean proxyProducerFactoryBean = new ProxyProducerFactoryBean();
        // Inside a @Configuration class this call goes through Spring's proxy, so the producer
        // receives the registered message config singleton instead of a new instance.
        proxyProducerFactoryBean.setMessageConfig(defaultProxyMessageConfig());
        return proxyProducerFactoryBean;
    }

    /**
     * The consumer is a plain object configured here; its id, topic and tags are all taken from
     * the injected properties above.
     */
    @Bean("fscPushNcFinanceDataServiceConsumer")
    public FscPushNcFinanceDataServiceConsumer fscOrderStatusSyncConsumer() {
        FscPushNcFinanceDataServiceConsumer fscPushNcFinanceDataServiceConsumer = new FscPushNcFinanceDataServiceConsumer();

        // 消费者标识取自配置
        fscPushNcFinanceDataServiceConsumer.setId(fscPushNcFinanceDataCid);

        // 由配置控制Topic
        fscPushNcFinanceDataServiceConsumer.setSubject(fscPushNcFinanceDataTopic);

        // 按配置的标签过滤
        String[] tags = {fscPushNcFinanceDataTag};
        fscPushNcFinanceDataServiceConsumer.setTags(tags);

        return fscPushNcFinanceDataServiceConsumer;
    }

}
