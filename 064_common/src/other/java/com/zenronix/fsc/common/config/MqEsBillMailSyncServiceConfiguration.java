/*
 * Wires the message-queue beans for bill-mail sync: a producer config carrying the PID, and a
 * ProxyProducerFactoryBean whose startup and shutdown follow the context lifecycle. It also builds
 * an FscBillMailEsSyncServiceConsumer bound to one topic and one tag. Every property defaults to
 * an empty string, so the beans are still created when nothing is configured.
 */
package com.zenronix.fsc.common.config;

import com.ohaotian.plugin.mq.proxy.DefaultProxyMessageConfig;
import com.ohaotian.plugin.mq.proxy.impl.ProxyProducerFactoryBean;
import com.zenronix.fsc.common.consumer.FscBillMailEsSyncServiceConsumer;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
public class MqEsBillMailSyncServiceConfiguration {

    /**
     * This producer id is read only by defaultProxyMessageConfig; the consumer uses the separate
     * CID.
     */
    @Value("${es.FSC_BILL_MAIL_SYNC_PID:}")
    private String fscBillMailSyncPid;

    @Value("${es.FSC_BILL_MAIL_SYNC_CID:}")
    private String fscBillMailSyncCid;

    @Value("${es.FSC_BILL_MAIL_SYNC_TOPIC:}")
    private String fscBillMailSyncTopic;

    @Value("${es.FSC_BILL_MAIL_SYNC_TAG:}")
    private String fscBillMailSyncTag;


    /**
     * 配置生产者
     */
    @Bean("fscSyncBillMailMqDefaultProxyMessageConfig")
    public DefaultProxyMessageConfig defaultProxyMessageConfig(){
        DefaultProxyMessageConfig defaultProxyMessageConfig= new DefaultProxyMessageConfig();
        defaultProxyMessageConfig.setId(fscBillMailSyncPid);
        return defaultProxyMessageConfig;
    }

    /**
     * 搜索mq服务
     */
    @Bean(value = "fscSyncBillMailListMqServiceProvider", initMethod = "startup", destroyMethod = "shutdown")
    public ProxyProducerFactoryBean proxyProducerFactoryBean() {
        ProxyProducerFactoryBean proxyProducerFactoryBean = new ProxyProducerFactoryBean();
        // Inside a @Configuration class, this call goes through Spring's proxy and returns the
        // registered config bean instead of a new instance.
        proxyProducerFactoryBean.setMessageConfig(defaultProxyMessageConfig());
        return proxyProducerFactoryBean;
    }


    @Bean("fscEsSyncBillMailServiceConsumer")
    public FscBillMailEsSyncServiceConsumer fscEsSyncBillMailServiceConsumer(){
        FscBillMailEsSyncServiceConsumer fscBillMailEsSyncServiceConsumer = new FscBillMailEsSyncServiceConsumer();
        fscBillMailEsSyncServiceConsumer.setId(fscBillMailSyncCid);
        fscBillMailEsSyncServiceConsumer.setSubject(fscBillMailSyncTopic);
        // The consumer gets exactly one tag, so an unset property yields a one-element array
        // holding an empty string.
        String[] tags = new String[1];
        tags[0] = fscBillMailSyncTag;
        fscBillMailEsSyncServiceConsumer.setTags(tags);
        return fscBillMailEsSyncServiceConsumer;
    }
}
