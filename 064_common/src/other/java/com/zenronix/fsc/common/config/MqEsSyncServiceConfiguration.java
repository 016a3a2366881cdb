/*
 * Wires the general sync messaging beans: a producer config carrying the PID, and a
 * ProxyProducerFactoryBean built on it with context-managed startup and shutdown. It also builds
 * an FscEsSyncServiceConsumer bound to its CID, topic and one tag. All four properties are
 * required because none has a default.
 */
package com.zenronix.fsc.common.config;

import com.ohaotian.plugin.mq.proxy.DefaultProxyMessageConfig;
import com.ohaotian.plugin.mq.proxy.impl.ProxyProducerFactoryBean;
import com.zenronix.fsc.common.consumer.FscEsSyncServiceConsumer;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
public class MqEsSyncServiceConfiguration {

    /**
     * The producer id is consumed only by the config bean below.
     */
    @Value("${es.FSC_SYNC_PID}")
    private String fscSyncPid;

    @Value("${es.FSC_SYNC_CID}")
    private String fscSyncCid;

    @Value("${es.FSC_SYNC_TOPIC}")
    private String fscSyncTopic;

    @Value("${es.FSC_SYNC_TAG}")
    private String fscSyncTag;



    /**
     * 配置生产者
     */
    @Bean("fscSyncOrderMqDefaultProxyMessageConfig")
    public DefaultProxyMessageConfig defaultProxyMessageConfig(){
        DefaultProxyMessageConfig defaultProxyMessageConfig= new DefaultProxyMessageConfig();
        defaultProxyMessageConfig.setId(fscSyncPid);
        return defaultProxyMessageConfig;
    }

    /**
     * 搜索mq服务
     */
    @Bean(value = "fscSyncOrderListMqServiceProvider", initMethod = "startup", destroyMethod = "shutdown")
    public ProxyProducerFactoryBean proxyProducerFactoryBean() {
        ProxyProducerFactoryBean proxyProducerFactoryBean = new ProxyProducerFactoryBean();
        // The @Configuration proxy returns the existing config bean here, so no second instance is
        // made.
        proxyProducerFactoryBean.setMessageConfig(defaultProxyMessageConfig());
        return proxyProducerFactoryBean;
    }


    @Bean("fscEsSyncServiceConsumer")
    public FscEsSyncServiceConsumer fscEsSyncServiceConsumer(){
        FscEsSyncServiceConsumer fscEsSyncServiceConsumer = new FscEsSyncServiceConsumer();
        fscEsSyncServiceConsumer.setId(fscSyncCid);
        fscEsSyncServiceConsumer.setSubject(fscSyncTopic);
        // The consumer receives a one-element tag array.
        String[] tags = new String[1];
        tags[0] = fscSyncTag;
        fscEsSyncServiceConsumer.setTags(tags);
        return fscEsSyncServiceConsumer;
    }
}
