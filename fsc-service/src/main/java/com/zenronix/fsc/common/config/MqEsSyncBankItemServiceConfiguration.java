/*
 * Wires up one message-queue producer and one consumer for the bank-item sync channel, using
 * values from externalized properties. The message-config bean holds the producer id and the
 * shared strategy. The producer factory bean wraps that config, and the container starts and stops
 * it. The consumer gets its own id, a topic and a single tag. Because the class is a proxied
 * @Configuration, the producer method's call to defaultProxyMessageConfig() returns the
 * container's singleton rather than a new object.
 */
package com.zenronix.fsc.common.config;

import com.ohaotian.plugin.mq.proxy.DefaultProxyMessageConfig;
import com.ohaotian.plugin.mq.proxy.impl.ProxyProducerFactoryBean;
import com.zenronix.fsc.common.consumer.FscEsSyncBankItemServiceConsumer;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
public class MqEsSyncBankItemServiceConfiguration {
    /**
     * These four placeholders have no default, so the context fails to start if any
     * es.FSC_SYNC_BANK_ITEM_* key is missing.
     */
    @Value("${es.FSC_SYNC_BANK_ITEM_PID}")
    private String fscSyncBankItemPid;
    @Value("${es.FSC_SYNC_BANK_ITEM_CID}")
    private String fscSyncBankItemCid;
    @Value("${es.FSC_SYNC_BANK_ITEM_TOPIC}")
    private String fscSyncBankItemTopic;
    @Value("${es.FSC_SYNC_BANK_ITEM_TAG}")
    private String fscSyncBankItemTag;

    /**
     * The trailing colon supplies an empty-string default, so an unset mq.strategy does not block
     * startup.
     */
    @Value("${mq.strategy:}")
    private String strategy;

    @Bean("fscSyncBankItemMqDefaultProxyMessageConfig")
    public DefaultProxyMessageConfig defaultProxyMessageConfig() {
        DefaultProxyMessageConfig defaultProxyMessageConfig = new DefaultProxyMessageConfig();
        defaultProxyMessageConfig.setId(fscSyncBankItemPid);
        defaultProxyMessageConfig.setStrategy(strategy);
        return defaultProxyMessageConfig;
    }

    /**
     * The container calls startup after the message config has been set, and calls shutdown when
     * the context closes.
     */
    @Bean(name = "fscSyncBankCheckItemMqServiceProvider", initMethod = "startup",
            destroyMethod = "shutdown")
    public ProxyProducerFactoryBean proxyProducerFactoryBean() {
        ProxyProducerFactoryBean proxyProducerFactoryBean = new ProxyProducerFactoryBean();
        proxyProducerFactoryBean.setMessageConfig(defaultProxyMessageConfig());
        return proxyProducerFactoryBean;
    }

    @Bean("fscEsSyncBankItemServiceConsumer")
    public FscEsSyncBankItemServiceConsumer fscEsSyncBankItemServiceConsumer() {
        FscEsSyncBankItemServiceConsumer fscEsSyncBankItemServiceConsumer = new FscEsSyncBankItemServiceConsumer();
        fscEsSyncBankItemServiceConsumer.setId(fscSyncBankItemCid);
        fscEsSyncBankItemServiceConsumer.setSubject(fscSyncBankItemTopic);
        String[] tags = new String[]{fscSyncBankItemTag};
        fscEsSyncBankItemServiceConsumer.setTags(tags);
        return fscEsSyncBankItemServiceConsumer;
    }
}
