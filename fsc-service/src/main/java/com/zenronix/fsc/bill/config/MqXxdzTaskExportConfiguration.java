/*
 * Wires one producer and one consumer for the XXDZ_TASK_EXPORT message group through the ohaotian
 * MQ proxy plugin. The id, topic and tag come from properties whose fallback is the key name
 * itself. The producer's config is a bean of its own, and the producer bean obtains it by calling
 * that bean method.
 */
package com.zenronix.fsc.bill.config;

import com.ohaotian.plugin.mq.proxy.DefaultProxyMessageConfig;
import com.ohaotian.plugin.mq.proxy.impl.ProxyProducerFactoryBean;
import com.zenronix.fsc.bill.consumer.XxdzTaskExportConsumer;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
public class MqXxdzTaskExportConfiguration {
    /**
     *导出任务
     */
    @Value("${XXDZ_TASK_EXPORT_PID:XXDZ_TASK_EXPORT_PID}")
    private String xxdzTaskExportPid;

    @Value("${XXDZ_TASK_EXPORT_CID:XXDZ_TASK_EXPORT_CID}")
    private String xxdzTaskExportCid;

    @Value("${XXDZ_TASK_EXPORT_TOPIC:XXDZ_TASK_EXPORT_TOPIC}")
    private String xxdzTaskExportTopic;

    /**
     * Unlike the tags in MqServiceConfiguration, this fallback is the literal XXDZ_TASK_EXPORT_TAG
     * rather than *. Without the property, the consumer's single tag is that string.
     */
    @Value("${XXDZ_TASK_EXPORT_TAG:XXDZ_TASK_EXPORT_TAG}")
    private String xxdzTaskExportTag;

    /**************************************生产者******************************************/
    @Bean("xxdzTaskExportProxyMessageConfig")
    public DefaultProxyMessageConfig defaultProxyMessageConfig() {
        DefaultProxyMessageConfig defaultProxyMessageConfig = new DefaultProxyMessageConfig();
        defaultProxyMessageConfig.setId(xxdzTaskExportPid);
        return defaultProxyMessageConfig;
    }
    @Bean(value = "xxdzTaskExportProvider", initMethod = "startup", destroyMethod = "shutdown")
    public ProxyProducerFactoryBean proxyProducerFactoryBean() {
        ProxyProducerFactoryBean proxyProducerFactoryBean = new ProxyProducerFactoryBean();
        // In a full @Configuration class, Spring intercepts this call and returns the registered
        // xxdzTaskExportProxyMessageConfig singleton, so the producer shares that object.
        proxyProducerFactoryBean.setMessageConfig(defaultProxyMessageConfig());
        return proxyProducerFactoryBean;
    }

    /**************************************消费者******************************************/
    @Bean("xxdzTaskExportConsumer")
    public XxdzTaskExportConsumer fscPushTracfficInvoiceToYcConsumer() {
        // Spring registers this bean as xxdzTaskExportConsumer, the name given in the annotation,
        // regardless of the method name.
        XxdzTaskExportConsumer consumer = new XxdzTaskExportConsumer();
        consumer.setId(xxdzTaskExportCid);
        consumer.setSubject(xxdzTaskExportTopic);
        String[] tags = {xxdzTaskExportTag};
        consumer.setTags(tags);
        return consumer;
    }
}
