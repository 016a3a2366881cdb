/*
 * Wires the producer and consumer beans for this flow's queue messages. The proxy message config
 * holds the producer id, and the producer bean wraps it and runs startup and shutdown with the
 * context. The consumer bean receives a consumer id, a topic and one tag. Each value comes from a
 * property, with the key name as the fallback.
 */
package com.zenronix.fsc.common.config;

import com.ohaotian.plugin.mq.proxy.DefaultProxyMessageConfig;
import com.ohaotian.plugin.mq.proxy.impl.ProxyProducerFactoryBean;
import com.zenronix.fsc.common.consumer.FscPushNewYcSaleSettleChargeAgainstConsumer;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
public class MqFscPushNewYcSaleSettleChargeAgainstConfiguration {

    /**
     * Each of these four placeholders falls back to its own key name, so an unset property yields
     * that literal string as the id, topic or tag.
     */
    @Value("${FSC_PUSH_NEW_YC_SALE_SETTLE_CHARGE_AGAINST_PID:FSC_PUSH_NEW_YC_SALE_SETTLE_CHARGE_AGAINST_PID}")
    private String fscPushNewYcSaleSettleChargeAgainstPid;

    @Value("${FSC_PUSH_NEW_YC_SALE_SETTLE_CHARGE_AGAINST_CID:FSC_PUSH_NEW_YC_SALE_SETTLE_CHARGE_AGAINST_CID}")
    private String fscPushNewYcSaleSettleChargeAgainstCid;

    @Value("${FSC_PUSH_NEW_YC_SALE_SETTLE_CHARGE_AGAINST_TOPIC:FSC_PUSH_NEW_YC_SALE_SETTLE_CHARGE_AGAINST_TOPIC}")
    private String fscPushNewYcSaleSettleChargeAgainstTopic;

    @Value("${FSC_PUSH_NEW_YC_SALE_SETTLE_CHARGE_AGAINST_TAG:FSC_PUSH_NEW_YC_SALE_SETTLE_CHARGE_AGAINST_TAG}")
    private String fscPushNewYcSaleSettleChargeAgainstTag;


    /**
     * Sibling configuration classes declare a method with this same name, so the explicit bean
     * name is what keeps the registered beans from clashing.
     */
    @Bean("fscPushNewYcSaleSettleChargeAgainstProxyMessageConfig")
    public DefaultProxyMessageConfig defaultProxyMessageConfig() {
        DefaultProxyMessageConfig defaultProxyMessageConfig = new DefaultProxyMessageConfig();
        defaultProxyMessageConfig.setId(fscPushNewYcSaleSettleChargeAgainstPid);
        return defaultProxyMessageConfig;
    }

    @Bean(value = "fscPushNewYcSaleSettleChargeAgainstMqServiceProvider", initMethod = "startup", destroyMethod = "shutdown")
    public ProxyProducerFactoryBean proxyProducerFactoryBean() {
        ProxyProducerFactoryBean proxyProducerFactoryBean = new ProxyProducerFactoryBean();
        // This goes through the configuration proxy, so the producer shares the config bean
        // registered under the name above.
        proxyProducerFactoryBean.setMessageConfig(defaultProxyMessageConfig());
        return proxyProducerFactoryBean;
    }

    @Bean("fscPushNewYcSaleSettleChargeAgainstConsumer")
    public FscPushNewYcSaleSettleChargeAgainstConsumer fscPushNewYcSaleSettleChargeAgainstConsumer() {
        FscPushNewYcSaleSettleChargeAgainstConsumer fscPushNewYcSaleSettleChargeAgainstConsumer = new FscPushNewYcSaleSettleChargeAgainstConsumer();
        fscPushNewYcSaleSettleChargeAgainstConsumer.setId(fscPushNewYcSaleSettleChargeAgainstCid);
        fscPushNewYcSaleSettleChargeAgainstConsumer.setSubject(fscPushNewYcSaleSettleChargeAgainstTopic);
        // Only one tag is passed, so messages are filtered to that single tag value.
        String[] tags = new String[]{
                fscPushNewYcSaleSettleChargeAgainstTag,
        };
        fscPushNewYcSaleSettleChargeAgainstConsumer.setTags(tags);
        return fscPushNewYcSaleSettleChargeAgainstConsumer;
    }
}
