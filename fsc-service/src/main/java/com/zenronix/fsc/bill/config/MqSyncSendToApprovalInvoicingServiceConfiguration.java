/*
 * Spring configuration that defines one producer and one consumer for confirm-invoicing messages.
 * The pid, cid, topic and tag properties each fall back to their own key name when unset, and
 * strategy falls back to an empty string. The producer wraps a message config that carries the pid
 * and the strategy. The consumer is set up with the cid, the topic and a single tag.
 */
package com.zenronix.fsc.bill.config;

import com.ohaotian.plugin.mq.proxy.DefaultProxyMessageConfig;
import com.ohaotian.plugin.mq.proxy.impl.ProxyProducerFactoryBean;
import com.zenronix.fsc.bill.consumer.FscSyncSendToApprovalInvoicingServiceConsumer;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * @description: 同步发送开票审批mq配置
 */
@Configuration
public class MqSyncSendToApprovalInvoicingServiceConfiguration {
    /**
     * 确认开票消息Pid
     */
    @Value("${FSC_CONFIRM_OPEN_INVOICES_PID:FSC_CONFIRM_OPEN_INVOICES_PID}")
    private String fscSyncSendTodoPid;
    /**
     * 确认开票消息Cid
     */
    @Value("${FSC_CONFIRM_OPEN_INVOICES_CID:FSC_CONFIRM_OPEN_INVOICES_CID}")
    private String fscSyncSendTodoCid;
    /**
     * 确认开票消息Topic
     */
    @Value("${FSC_CONFIRM_OPEN_INVOICES_TOPIC:FSC_CONFIRM_OPEN_INVOICES_TOPIC}")
    private String fscSyncSendTodoTopic;
    /**
     * 确认开票消息tag
     */
    @Value("${FSC_CONFIRM_OPEN_INVOICES_TAG:FSC_CONFIRM_OPEN_INVOICES_TAG}")
    private String fscSyncSendTodoTag;
    /**
     * 传统或者代理配置
     */
    @Value("${mq.strategy:}")
    private String strategy;

    /**
     * Builds the producer's message config with the pid as its id and the configured strategy.
     */
    @Bean("fscSyncSendTodoServiceMqDefaultProxyMessageConfig")
    public DefaultProxyMessageConfig defaultProxyMessageConfig(){
        DefaultProxyMessageConfig defaultProxyMessageConfig = new DefaultProxyMessageConfig();
        defaultProxyMessageConfig.setId(fscSyncSendTodoPid);
        defaultProxyMessageConfig.setStrategy(strategy);
        return defaultProxyMessageConfig;
    }

    /**
     * Spring calls startup after the bean is created and shutdown when the context closes.
     */
    @Bean(value="fscSyncSendToApprovalInvoicingServiceProvider",initMethod = "startup", destroyMethod = "shutdown")
    public ProxyProducerFactoryBean proxyProducerFactoryBean(){
        ProxyProducerFactoryBean proxyProducerFactoryBean = new ProxyProducerFactoryBean();
        // Inside a @Configuration class, this call is routed through Spring's proxy, so it returns
        // the singleton config bean rather than a new instance.
        proxyProducerFactoryBean.setMessageConfig(this.defaultProxyMessageConfig());
        return proxyProducerFactoryBean;
    }
    
    @Bean("fscSyncSendToInvoicingServiceConsumer")
    public FscSyncSendToApprovalInvoicingServiceConsumer fscSyncSendToInvoicingServiceConsumer(){
    	FscSyncSendToApprovalInvoicingServiceConsumer fscSyncSendToApprovalInvoicingServiceConsumer = new FscSyncSendToApprovalInvoicingServiceConsumer();
    	// The consumer uses the cid, not the pid used by the producer config, and its strategy is
    	// not set here.
    	fscSyncSendToApprovalInvoicingServiceConsumer.setId(fscSyncSendTodoCid);
    	fscSyncSendToApprovalInvoicingServiceConsumer.setSubject(fscSyncSendTodoTopic);
    	// This is a one-element array, so the consumer subscribes only to the configured tag.
    	String[] tags = {fscSyncSendTodoTag};
    	fscSyncSendToApprovalInvoicingServiceConsumer.setTags(tags);
    	return fscSyncSendToApprovalInvoicingServiceConsumer;
    }
}
