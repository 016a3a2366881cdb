/*
 * Registers one message producer and one consumer for approval entrust notifications, both
 * configured from properties. Each @Value falls back to its own key name when the property is
 * missing, except the tag, which falls back to "*".
 */
package com.zenronix.fsc.common.config;

import com.ohaotian.plugin.mq.proxy.DefaultProxyMessageConfig;
import com.ohaotian.plugin.mq.proxy.impl.ProxyProducerFactoryBean;
import com.zenronix.fsc.common.consumer.FscApproveEntrustNotificationConsumer;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
public class FscApproveEntrustNotificationConfig {

    @Value("${FSC_APPROVE_ENTRUST_NOTIFICATION_PID:FSC_APPROVE_ENTRUST_NOTIFICATION_PID}")
    private String fscApproveEntrustNotificationPid;
    @Value("${FSC_APPROVE_ENTRUST_NOTIFICATION_CID:FSC_APPROVE_ENTRUST_NOTIFICATION_CID}")
    private String fscApproveEntrustNotificationCid;
    @Value("${FSC_APPROVE_ENTRUST_NOTIFICATION_TOPIC:FSC_APPROVE_ENTRUST_NOTIFICATION_TOPIC}")
    private String fscApproveEntrustNotificationTopic;
    @Value("${FSC_APPROVE_ENTRUST_NOTIFICATION_TAG:*}")
    private String fscApproveEntrustNotificationTag;

    //    生产者
    @Bean(value = "fscApproveEntrustNotificationProvider", initMethod = "startup", destroyMethod = "shutdown")
    public ProxyProducerFactoryBean syncMallPlanProxyProducerFactoryBean() {
        // Spring calls startup on the returned bean after creation and shutdown when the context
        // closes. The message config is built inline with the producer ID here and is not
        // registered as a separate bean.
        ProxyProducerFactoryBean proxyProducerFactoryBean = new ProxyProducerFactoryBean();
        DefaultProxyMessageConfig config = new DefaultProxyMessageConfig();
        config.setId(fscApproveEntrustNotificationPid);
        proxyProducerFactoryBean.setMessageConfig(config);
        return proxyProducerFactoryBean;
    }

    //    消费者
    @Bean(name = "fscApproveEntrustNotificationConsumer")
    public FscApproveEntrustNotificationConsumer fscHtAddConsumer() {
        // The consumer receives the consumer ID, the topic as its subject, and a one-element tag
        // array holding the configured tag value.
        FscApproveEntrustNotificationConsumer consumer = new FscApproveEntrustNotificationConsumer();
        consumer.setId(fscApproveEntrustNotificationCid);
        consumer.setSubject(fscApproveEntrustNotificationTopic);
        String[] tags = {fscApproveEntrustNotificationTag};
        consumer.setTags(tags);
        return consumer;
    }

}
