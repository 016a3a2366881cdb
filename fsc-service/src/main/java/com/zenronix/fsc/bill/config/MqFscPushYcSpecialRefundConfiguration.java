/*
 * Sets up the message queue channel for pushing special refunds to YC. Four properties supply the
 * producer id, consumer id, topic and tag, and each defaults to its own key name. A message config
 * bean holds the producer id and feeds a producer factory bean that the container starts with
 * startup and stops with shutdown. A FscPushYcSpecialRefundConsumer bean gets the consumer id, the
 * topic and one tag.
 */
package com.zenronix.fsc.bill.config;

import com.ohaotian.plugin.mq.proxy.DefaultProxyMessageConfig;
import com.ohaotian.plugin.mq.proxy.impl.ProxyProducerFactoryBean;
import com.zenronix.fsc.bill.consumer.FscPushYcSpecialRefundConsumer;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
public class MqFscPushYcSpecialRefundConfiguration {

    /**
     * With no FSC_PUSH_YC_SPECIAL_REFUND_PID property, the producer id is the key text itself.
     */
    @Value("${FSC_PUSH_YC_SPECIAL_REFUND_PID:FSC_PUSH_YC_SPECIAL_REFUND_PID}")
    private String fscPushYcSpecialRefundPid;

    @Value("${FSC_PUSH_YC_SPECIAL_REFUND_CID:FSC_PUSH_YC_SPECIAL_REFUND_CID}")
    private String fscPushYcSpecialRefundCid;

    @Value("${FSC_PUSH_YC_SPECIAL_REFUND_TOPIC:FSC_PUSH_YC_SPECIAL_REFUND_TOPIC}")
    private String fscPushYcSpecialRefundTopic;

    @Value("${FSC_PUSH_YC_SPECIAL_REFUND_TAG:FSC_PUSH_YC_SPECIAL_REFUND_TAG}")
    private String fscPushYcSpecialRefundTag;

    @Bean("fscPushYcSpecialRefundProxyMessageConfig")
    public DefaultProxyMessageConfig defaultProxyMessageConfig() {
        DefaultProxyMessageConfig defaultProxyMessageConfig = new DefaultProxyMessageConfig();
        defaultProxyMessageConfig.setId(fscPushYcSpecialRefundPid);
        return defaultProxyMessageConfig;
    }

    @Bean(value = "fscPushYcSpecialRefundMqServiceProvider", initMethod = "startup", destroyMethod = "shutdown")
    public ProxyProducerFactoryBean proxyProducerFactoryBean() {
        ProxyProducerFactoryBean proxyProducerFactoryBean = new ProxyProducerFactoryBean();
        // Because the class is a @Configuration, this call is routed through Spring's proxy and
        // yields the registered fscPushYcSpecialRefundProxyMessageConfig bean.
        proxyProducerFactoryBean.setMessageConfig(defaultProxyMessageConfig());
        return proxyProducerFactoryBean;
    }

    @Bean("fscPushYcSpecialRefundConsumer")
    public FscPushYcSpecialRefundConsumer fscPushYcSpecialRefundConsumer(){
        FscPushYcSpecialRefundConsumer fscPushYcSpecialRefundConsumer = new FscPushYcSpecialRefundConsumer();
        fscPushYcSpecialRefundConsumer.setId(fscPushYcSpecialRefundCid);
        fscPushYcSpecialRefundConsumer.setSubject(fscPushYcSpecialRefundTopic);
        // A one-element array, so the consumer receives only the configured tag.
        String[] tags = {fscPushYcSpecialRefundTag};
        fscPushYcSpecialRefundConsumer.setTags(tags);
        return fscPushYcSpecialRefundConsumer;
    }
}
