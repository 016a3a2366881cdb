/*
 * Sets up the queue channel for order settle status sync by pairing a producer factory bean with a
 * consumer. Each property falls back to its own key name: when
 * es.FSC_ORDER_SETTLE_STATUS_SYNC_TOPIC is unset, the topic becomes the literal
 * "FSC_ORDER_SETTLE_STATUS_SYNC_TOPIC". The producer reads its id from the message config bean,
 * and the consumer gets the consumer id, the topic and a single tag.
 */
package com.zenronix.fsc.common.config;

import com.ohaotian.plugin.mq.proxy.DefaultProxyMessageConfig;
import com.ohaotian.plugin.mq.proxy.impl.ProxyProducerFactoryBean;
import com.zenronix.fsc.common.consumer.FscEsSyncOrderSettleStatusServiceConsumer;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
public class MqEsSyncOrderSettleStatusServiceConfiguration {

    @Value("${es.FSC_ORDER_SETTLE_STATUS_SYNC_PID:FSC_ORDER_SETTLE_STATUS_SYNC_PID}")
    private String fscSyncPid ;
    @Value("${es.FSC_ORDER_SETTLE_STATUS_SYNC_CID:FSC_ORDER_SETTLE_STATUS_SYNC_CID}")
    private String fscSyncCid ;
    @Value("${es.FSC_ORDER_SETTLE_STATUS_SYNC_TOPIC:FSC_ORDER_SETTLE_STATUS_SYNC_TOPIC}")
    private String fscSyncTopic ;
    @Value("${es.FSC_ORDER_SETTLE_STATUS_SYNC_TAG:FSC_ORDER_SETTLE_STATUS_SYNC_TAG}")
    private String fscSyncTag ;

    /**
     * Every configuration class here declares methods named defaultProxyMessageConfig and
     * proxyProducerFactoryBean, so the default names taken from those methods would collide in the
     * shared context. The explicit bean names keep them apart.
     */
    @Bean("fscSyncOrderSettleStatusMqDefaultProxyMessageConfig")
    public DefaultProxyMessageConfig defaultProxyMessageConfig() {
        DefaultProxyMessageConfig defaultProxyMessageConfig = new DefaultProxyMessageConfig();
        defaultProxyMessageConfig.setId(fscSyncPid);
        return defaultProxyMessageConfig;
    }

    /**
     * Spring calls startup once the bean is built and shutdown when the context closes, so the
     * producer lives exactly as long as the context.
     */
    @Bean(value = "fscSyncOrderSettleStatusMqServiceProvider", initMethod = "startup", destroyMethod = "shutdown")
    public ProxyProducerFactoryBean proxyProducerFactoryBean() {
        ProxyProducerFactoryBean proxyProducerFactoryBean = new ProxyProducerFactoryBean();
        proxyProducerFactoryBean.setMessageConfig(defaultProxyMessageConfig());
        return proxyProducerFactoryBean;
    }

    @Bean("fscEsSyncOrderSettleStatusServiceConsumer")
    public FscEsSyncOrderSettleStatusServiceConsumer fscEsSyncOrderSettleStatusServiceConsumer() {
        FscEsSyncOrderSettleStatusServiceConsumer fscEsSyncOrderSettleStatusServiceConsumer = new FscEsSyncOrderSettleStatusServiceConsumer();
        fscEsSyncOrderSettleStatusServiceConsumer.setId(fscSyncCid);
        fscEsSyncOrderSettleStatusServiceConsumer.setSubject(fscSyncTopic);
        String[] tags = {fscSyncTag};
        fscEsSyncOrderSettleStatusServiceConsumer.setTags(tags);
        return fscEsSyncOrderSettleStatusServiceConsumer;
    }
}
