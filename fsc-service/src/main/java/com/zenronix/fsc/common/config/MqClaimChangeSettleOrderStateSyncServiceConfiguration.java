/*
 * Wires one producer and one consumer for a message channel whose ids, topic and tag come from
 * 'es.'-prefixed properties, each defaulting to the literal key name when unset. The message
 * config bean carries the producer id, and the producer bean wraps that config. Spring calls the
 * producer's startup method after creating it and shutdown when the context closes. The consumer
 * bean is given the consumer id, the topic and a single tag.
 */
package com.zenronix.fsc.common.config;

import com.ohaotian.plugin.mq.proxy.DefaultProxyMessageConfig;
import com.ohaotian.plugin.mq.proxy.impl.ProxyProducerFactoryBean;
import com.zenronix.fsc.common.consumer.FscClaimChangeSettleOrderStateServiceConsumer;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
public class MqClaimChangeSettleOrderStateSyncServiceConfiguration {
    @Value("${es.FSC_CLAIM_CHANGE_SETTLE_ORDER_STATE_SYNC_PID:FSC_CLAIM_CHANGE_SETTLE_ORDER_STATE_SYNC_PID}")
    private String fscElectronicSettleStateSyncPid;

    @Value("${es.FSC_CLAIM_CHANGE_SETTLE_ORDER_STATE_SYNC_CID:FSC_CLAIM_CHANGE_SETTLE_ORDER_STATE_SYNC_CID}")
    private String fscElectronicSettleStateSyncCid;

    @Value("${es.FSC_CLAIM_CHANGE_SETTLE_ORDER_STATE_SYNC_TOPIC:FSC_CLAIM_CHANGE_SETTLE_ORDER_STATE_SYNC_TOPIC}")
    private String fscElectronicSettleStateSyncTopic;

    @Value("${es.FSC_CLAIM_CHANGE_SETTLE_ORDER_STATE_SYNC_TAG:FSC_CLAIM_CHANGE_SETTLE_ORDER_STATE_SYNC_TAG}")
    private String fscElectronicSettleStateSyncTag;

    @Bean("FscClaimChangeSettleOrderStateMqDefaultProxyMessageConfig")
    public DefaultProxyMessageConfig defaultProxyMessageConfig() {
        DefaultProxyMessageConfig defaultProxyMessageConfig = new DefaultProxyMessageConfig();
        defaultProxyMessageConfig.setId(fscElectronicSettleStateSyncPid);
        return defaultProxyMessageConfig;
    }

    @Bean(value = "fscClaimChangeSettleOrderStateMqServiceProvider", initMethod = "startup", destroyMethod = "shutdown")

    public ProxyProducerFactoryBean proxyProducerFactoryBean() {
        ProxyProducerFactoryBean proxyProducerFactoryBean = new ProxyProducerFactoryBean();
        // Because the class is a Spring @Configuration, this call goes through the container and
        // returns the registered message config singleton rather than a fresh instance. The
        // producer and that bean therefore share one config object.
        proxyProducerFactoryBean.setMessageConfig(defaultProxyMessageConfig());
        return proxyProducerFactoryBean;
    }

    /**
     * The bean name is given explicitly because the method names in this class repeat in the other
     * configuration classes. Without distinct names their beans would collide in one context.
     */
    @Bean("FscClaimChangeSettleOrderStateServiceConsumer")
    public FscClaimChangeSettleOrderStateServiceConsumer fscInvoiceEsSyncServiceConsumer() {
        FscClaimChangeSettleOrderStateServiceConsumer fscElectronicSettleStateServiceConsumer = new FscClaimChangeSettleOrderStateServiceConsumer();
        fscElectronicSettleStateServiceConsumer.setId(fscElectronicSettleStateSyncCid);
        fscElectronicSettleStateServiceConsumer.setSubject(fscElectronicSettleStateSyncTopic);
        String[] tags = {fscElectronicSettleStateSyncTag};
        fscElectronicSettleStateServiceConsumer.setTags(tags);
        return fscElectronicSettleStateServiceConsumer;
    }
}
