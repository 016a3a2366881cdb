/*
 * Registers the producer and consumer for the BK fsc sync topic, with ids, topic and tag read from
 * the es.* properties. None of the @Value entries has a default, so an unset property stops the
 * context from starting. The producer's message config is built inline rather than as its own
 * bean, and only that config receives the strategy value.
 */
package com.zenronix.fsc.common.config.extension;

import com.ohaotian.plugin.mq.proxy.DefaultProxyMessageConfig;
import com.ohaotian.plugin.mq.proxy.impl.ProxyProducerFactoryBean;
import com.zenronix.fsc.common.consumer.extension.BkFscEsSyncServiceConsumer;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
public class  BkMqOrderEsSyncServiceConfiguration {

    @Value("${mq.strategy}")
    private String strategy;
    @Value("${es.BK_FSC_SYNC_PID}")
    private String bkFscSyncPid;
    @Value("${es.BK_FSC_SYNC_CID}")
    private String bkFscSyncCid;
    @Value("${es.BK_FSC_SYNC_TOPIC}")
    private String bkFscSyncTopic;
    @Value("${es.BK_FSC_SYNC_TAG}")
    private String bkFscSyncTag;

    /**
     * 生产者初始化
     */
    @Bean(value = "bkFscOrderEsSyncMqProvider", initMethod = "startup", destroyMethod = "shutdown")
    public ProxyProducerFactoryBean bkFscOrderEsSyncMqProxyProducerFactoryBean() {
        // This config is local to the method and not shared with any other bean. Besides the
        // producer group id, it carries the mq.strategy value.
        DefaultProxyMessageConfig defaultProxyMessageConfig = new DefaultProxyMessageConfig();
        defaultProxyMessageConfig.setId(bkFscSyncPid);
        defaultProxyMessageConfig.setStrategy(strategy);
        ProxyProducerFactoryBean proxyProducerFactoryBean = new ProxyProducerFactoryBean();
        proxyProducerFactoryBean.setMessageConfig(defaultProxyMessageConfig);
        return proxyProducerFactoryBean;
    }

    /**
     * 消费者初始化
     */
    @Bean(value = "bkFscOrderEsSyncMqConsumer")
    public BkFscEsSyncServiceConsumer fscAutoSettleBillOrderSupConsumer() {
        // The consumer gets the consumer group id, the topic and a single tag, but no strategy;
        // only the producer's config receives one.
        BkFscEsSyncServiceConsumer fscAutoSettleBillOrderSupConsumer = new BkFscEsSyncServiceConsumer();
        fscAutoSettleBillOrderSupConsumer.setId(bkFscSyncCid);
        fscAutoSettleBillOrderSupConsumer.setSubject(bkFscSyncTopic);
        String[] tags = {bkFscSyncTag};
        fscAutoSettleBillOrderSupConsumer.setTags(tags);
        return fscAutoSettleBillOrderSupConsumer;
    }
}
