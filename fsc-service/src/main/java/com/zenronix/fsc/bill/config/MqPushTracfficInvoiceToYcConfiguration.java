/*
 * Sets up the message queue channel for pushing traffic invoices to YC. Four properties supply the
 * producer id, consumer id, topic and tag, each falling back to its own key name when missing. A
 * message config bean carries the producer id into a producer factory bean that the container
 * starts with startup and stops with shutdown. A FscPushTracfficInvoiceToYcConsumer bean receives
 * the consumer id, the topic and one tag.
 */
package com.zenronix.fsc.bill.config;

import com.ohaotian.plugin.mq.proxy.DefaultProxyMessageConfig;
import com.ohaotian.plugin.mq.proxy.impl.ProxyProducerFactoryBean;
import com.zenronix.fsc.bill.consumer.FscPushTracfficInvoiceToYcConsumer;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
public class MqPushTracfficInvoiceToYcConfiguration {

    /**
     * When PUSH_TRACFFICINVOICE_TO_YC_PID is unset, the producer id is the literal key text.
     */
    @Value("${PUSH_TRACFFICINVOICE_TO_YC_PID:PUSH_TRACFFICINVOICE_TO_YC_PID}")
    private String pushTracfficPid;

    @Value("${PUSH_TRACFFICINVOICE_TO_YC_CID:PUSH_TRACFFICINVOICE_TO_YC_CID}")
    private String pushTracfficCid;

    @Value("${PUSH_TRACFFICINVOICE_TO_YC_TOPIC:PUSH_TRACFFICINVOICE_TO_YC_TOPIC}")
    private String pushTracfficTopic;

    @Value("${PUSH_TRACFFICINVOICE_TO_YC_TAG:PUSH_TRACFFICINVOICE_TO_YC_TAG}")
    private String pushTracfficTag;

    @Bean("pushTracfficInvoiceToYcProxyMessageConfig")
    public DefaultProxyMessageConfig defaultProxyMessageConfig() {
        DefaultProxyMessageConfig defaultProxyMessageConfig = new DefaultProxyMessageConfig();
        defaultProxyMessageConfig.setId(pushTracfficPid);
        return defaultProxyMessageConfig;
    }

    @Bean(value = "pushTracfficInvoiceToYcProvider", initMethod = "startup", destroyMethod = "shutdown")
    public ProxyProducerFactoryBean proxyProducerFactoryBean() {
        ProxyProducerFactoryBean proxyProducerFactoryBean = new ProxyProducerFactoryBean();
        // Spring's @Configuration proxy makes this call return the registered
        // pushTracfficInvoiceToYcProxyMessageConfig bean rather than build another.
        proxyProducerFactoryBean.setMessageConfig(defaultProxyMessageConfig());
        return proxyProducerFactoryBean;
    }

    @Bean("fscPushTracfficInvoiceToYcConsumer")
    public FscPushTracfficInvoiceToYcConsumer fscPushTracfficInvoiceToYcConsumer(){
        FscPushTracfficInvoiceToYcConsumer fscPushTracfficInvoiceToYcConsumer = new FscPushTracfficInvoiceToYcConsumer();
        fscPushTracfficInvoiceToYcConsumer.setId(pushTracfficCid);
        fscPushTracfficInvoiceToYcConsumer.setSubject(pushTracfficTopic);
        // The consumer gets exactly one tag, the configured value.
        String[] tags = {pushTracfficTag};
        fscPushTracfficInvoiceToYcConsumer.setTags(tags);
        return fscPushTracfficInvoiceToYcConsumer;
    }


}
