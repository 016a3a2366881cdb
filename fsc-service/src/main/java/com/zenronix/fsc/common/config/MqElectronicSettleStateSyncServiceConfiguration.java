/*
 * Declares the message config, the producer and the consumer beans for one more channel, reading
 * the producer id, consumer id, topic and tag from 'es.'-prefixed properties whose defaults are
 * the key names themselves. The config bean holds the producer id and is handed to the producer
 * bean. The producer's lifecycle is tied to the context through startup and shutdown. The consumer
 * is configured with the consumer id, the topic and one tag.
 */
package com.zenronix.fsc.common.config;

import com.ohaotian.plugin.mq.proxy.DefaultProxyMessageConfig;
import com.ohaotian.plugin.mq.proxy.impl.ProxyProducerFactoryBean;
import com.zenronix.fsc.common.consumer.FscElectronicSettleStateServiceConsumer;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
public class MqElectronicSettleStateSyncServiceConfiguration {
    @Value("${es.FSC_ELECTRONIC_SETTLE_STATE_SYNC_PID:FSC_ELECTRONIC_SETTLE_STATE_SYNC_PID}")
    private String fscElectronicSettleStateSyncPid;

    @Value("${es.FSC_ELECTRONIC_SETTLE_STATE_SYNC_CID:FSC_ELECTRONIC_SETTLE_STATE_SYNC_CID}")
    private String fscElectronicSettleStateSyncCid;

    @Value("${es.FSC_ELECTRONIC_SETTLE_STATE_SYNC_TOPIC:FSC_ELECTRONIC_SETTLE_STATE_SYNC_TOPIC}")
    private String fscElectronicSettleStateSyncTopic;

    @Value("${es.FSC_ELECTRONIC_SETTLE_STATE_SYNC_TAG:FSC_ELECTRONIC_SETTLE_STATE_SYNC_TAG}")
    private String fscElectronicSettleStateSyncTag;

    @Bean("fscElectronicSettleStateMqDefaultProxyMessageConfig")
    public DefaultProxyMessageConfig defaultProxyMessageConfig() {
        DefaultProxyMessageConfig defaultProxyMessageConfig = new DefaultProxyMessageConfig();
        defaultProxyMessageConfig.setId(fscElectronicSettleStateSyncPid);
        return defaultProxyMessageConfig;
    }

    @Bean(value = "fscElectronicSettleStateMqServiceProvider", initMethod = "startup", destroyMethod = "shutdown")
    public ProxyProducerFactoryBean proxyProducerFactoryBean() {
        ProxyProducerFactoryBean proxyProducerFactoryBean = new ProxyProducerFactoryBean();
        // Spring intercepts this method call, so the producer receives the same config singleton
        // that is registered above under its own bean name.
        proxyProducerFactoryBean.setMessageConfig(defaultProxyMessageConfig());
        return proxyProducerFactoryBean;
    }

    /**
     * An explicit bean name is required because fscInvoiceEsSyncServiceConsumer is also the method
     * name in two other configuration classes, and their default bean names would otherwise clash.
     */
    @Bean("fscElectronicSettleStateServiceConsumer")
    public FscElectronicSettleStateServiceConsumer fscInvoiceEsSyncServiceConsumer() {
        FscElectronicSettleStateServiceConsumer fscElectronicSettleStateServiceConsumer = new FscElectronicSettleStateServiceConsumer();
        fscElectronicSettleStateServiceConsumer.setId(fscElectronicSettleStateSyncCid);
        fscElectronicSettleStateServiceConsumer.setSubject(fscElectronicSettleStateSyncTopic);
        String[] tags = {fscElectronicSettleStateSyncTag};
        fscElectronicSettleStateServiceConsumer.setTags(tags);
        return fscElectronicSettleStateServiceConsumer;
    }
}
