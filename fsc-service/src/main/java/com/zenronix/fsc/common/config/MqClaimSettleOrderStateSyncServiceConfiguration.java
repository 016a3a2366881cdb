/*
 * Sets up the producer and the consumer for another channel using the same pattern. Properties
 * under 'es.' supply the producer id, consumer id, topic and tag, each defaulting to a literal
 * key-style string. The producer's message config is its own bean. The producer bean is started on
 * creation and shut down on context close, and the consumer gets the consumer id, the topic and a
 * one-element tag array.
 */
package com.zenronix.fsc.common.config;

import com.ohaotian.plugin.mq.proxy.DefaultProxyMessageConfig;
import com.ohaotian.plugin.mq.proxy.impl.ProxyProducerFactoryBean;
import com.zenronix.fsc.common.consumer.FscClaimSettleOrderStateServiceConsumer;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
public class MqClaimSettleOrderStateSyncServiceConfiguration {
    @Value("${es.FSC_CLAIM_SETTLE_ORDER_STATE_SYNC_PID:FSC_CLAIM_SETTLE_ORDER_STATE_SYNC_PID}")
    private String fscElectronicSettleStateSyncPid;

    @Value("${es.FSC_CLAIM_SETTLE_ORDER_STATE_SYNC_CID:FSC_CLAIM_SETTLE_ORDER_STATE_SYNC_CID}")
    private String fscElectronicSettleStateSyncCid;

    @Value("${es.FSC_CLAIM_SETTLE_ORDER_STATE_SYNC_TOPIC:FSC_CLAIM_SETTLE_ORDER_STATE_SYNC_TOPIC}")
    private String fscElectronicSettleStateSyncTopic;

    @Value("${es.FSC_CLAIM_SETTLE_ORDER_STATE__SYNC_TAG:FSC_CLAIM_SETTLE_ORDER_STATE_SYNC_TAG}")
    private String fscElectronicSettleStateSyncTag;

    @Bean("fscClaimSettleOrderStateMqDefaultProxyMessageConfig")
    public DefaultProxyMessageConfig defaultProxyMessageConfig() {
        DefaultProxyMessageConfig defaultProxyMessageConfig = new DefaultProxyMessageConfig();
        defaultProxyMessageConfig.setId(fscElectronicSettleStateSyncPid);
        return defaultProxyMessageConfig;
    }

    @Bean(value = "fscClaimSettleOrderStateMqServiceProvider", initMethod = "startup", destroyMethod = "shutdown")
    public ProxyProducerFactoryBean proxyProducerFactoryBean() {
        ProxyProducerFactoryBean proxyProducerFactoryBean = new ProxyProducerFactoryBean();
        // Calling defaultProxyMessageConfig() inside a @Configuration class goes through Spring's
        // proxy. The producer therefore reuses the existing config bean rather than building a
        // second one with the same id.
        proxyProducerFactoryBean.setMessageConfig(defaultProxyMessageConfig());
        return proxyProducerFactoryBean;
    }

    @Bean("fscClaimSettleOrderStateServiceConsumer")
    public FscClaimSettleOrderStateServiceConsumer fscInvoiceEsSyncServiceConsumer() {
        FscClaimSettleOrderStateServiceConsumer fscElectronicSettleStateServiceConsumer = new FscClaimSettleOrderStateServiceConsumer();
        fscElectronicSettleStateServiceConsumer.setId(fscElectronicSettleStateSyncCid);
        fscElectronicSettleStateServiceConsumer.setSubject(fscElectronicSettleStateSyncTopic);
        // Only one tag is subscribed; the array form is simply what the consumer setter accepts.
        String[] tags = {fscElectronicSettleStateSyncTag};
        fscElectronicSettleStateServiceConsumer.setTags(tags);
        return fscElectronicSettleStateServiceConsumer;
    }
}
