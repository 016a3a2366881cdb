/*
 * Registers one message-queue link for this flow with Spring. A proxy message config carries the
 * producer id, and a producer bean is built on that config and started and stopped with the
 * context. A consumer bean is given its own consumer id, a topic and a single tag. All four values
 * are injected into the fields from properties before the bean methods run.
 */
package com.zenronix.fsc.common.config;

import com.ohaotian.plugin.mq.proxy.DefaultProxyMessageConfig;
import com.ohaotian.plugin.mq.proxy.impl.ProxyProducerFactoryBean;
import com.zenronix.fsc.common.consumer.FscPushNewYcPurSettleChargeAgainstConsumer;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
public class MqFscPushNewYcPurSettleChargeAgainstConfiguration {

    /**
     * If this property is unset, the placeholder default is the key's own name, so the producer id
     * becomes that literal text and startup does not fail.
     */
    @Value("${FSC_PUSH_NEW_YC_PUR_SETTLE_CHARGE_AGAINST_PID:FSC_PUSH_NEW_YC_PUR_SETTLE_CHARGE_AGAINST_PID}")
    private String fscPushNewYcPurSettleChargeAgainstPid;

    @Value("${FSC_PUSH_NEW_YC_PUR_SETTLE_CHARGE_AGAINST_CID:FSC_PUSH_NEW_YC_PUR_SETTLE_CHARGE_AGAINST_CID}")
    private String fscPushNewYcPurSettleChargeAgainstCid;

    @Value("${FSC_PUSH_NEW_YC_PUR_SETTLE_CHARGE_AGAINST_TOPIC:FSC_PUSH_NEW_YC_PUR_SETTLE_CHARGE_AGAINST_TOPIC}")
    private String fscPushNewYcPurSettleChargeAgainstTopic;

    @Value("${FSC_PUSH_NEW_YC_PUR_SETTLE_CHARGE_AGAINST_TAG:FSC_PUSH_NEW_YC_PUR_SETTLE_CHARGE_AGAINST_TAG}")
    private String fscPushNewYcPurSettleChargeAgainstTag;


    @Bean("fscPushNewYcPurSettleChargeAgainstProxyMessageConfig")
    public DefaultProxyMessageConfig defaultProxyMessageConfig() {
        DefaultProxyMessageConfig defaultProxyMessageConfig = new DefaultProxyMessageConfig();
        defaultProxyMessageConfig.setId(fscPushNewYcPurSettleChargeAgainstPid);
        return defaultProxyMessageConfig;
    }

    /**
     * Spring calls startup only after this method has returned with the message config set, and
     * calls shutdown when the context closes.
     */
    @Bean(value = "fscPushNewYcPurSettleChargeAgainstMqServiceProvider", initMethod = "startup", destroyMethod = "shutdown")
    public ProxyProducerFactoryBean proxyProducerFactoryBean() {
        ProxyProducerFactoryBean proxyProducerFactoryBean = new ProxyProducerFactoryBean();
        // The class is a full @Configuration, so this call returns the container's registered
        // config bean, not a second, unregistered instance.
        proxyProducerFactoryBean.setMessageConfig(defaultProxyMessageConfig());
        return proxyProducerFactoryBean;
    }

    @Bean("fscPushNewYcPurSettleChargeAgainstConsumer")
    public FscPushNewYcPurSettleChargeAgainstConsumer fscPushNewYcPurSettleChargeAgainstConsumer() {
        FscPushNewYcPurSettleChargeAgainstConsumer fscPushNewYcPurSettleChargeAgainstConsumer = new FscPushNewYcPurSettleChargeAgainstConsumer();
        fscPushNewYcPurSettleChargeAgainstConsumer.setId(fscPushNewYcPurSettleChargeAgainstCid);
        fscPushNewYcPurSettleChargeAgainstConsumer.setSubject(fscPushNewYcPurSettleChargeAgainstTopic);
        // The array holds exactly one tag, so the consumer is bound to that one tag on the
        // configured topic.
        String[] tags = new String[]{
                fscPushNewYcPurSettleChargeAgainstTag,
        };
        fscPushNewYcPurSettleChargeAgainstConsumer.setTags(tags);
        return fscPushNewYcPurSettleChargeAgainstConsumer;
    }
}
