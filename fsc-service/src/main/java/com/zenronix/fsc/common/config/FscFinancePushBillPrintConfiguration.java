/*
 * Wires a producer and a consumer for finance bill print messages, reading IDs, topic and tag from
 * es.-prefixed properties that default to their own key names when absent. The producer ID lives
 * in a separate DefaultProxyMessageConfig bean, which the producer bean obtains by calling its
 * factory method.
 */
package com.zenronix.fsc.common.config;

import com.ohaotian.plugin.mq.proxy.DefaultProxyMessageConfig;
import com.ohaotian.plugin.mq.proxy.impl.ProxyProducerFactoryBean;
import com.zenronix.fsc.common.consumer.FscFinancePushBillPrintConsumer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
public class FscFinancePushBillPrintConfiguration {

    private static final Logger log = LoggerFactory.getLogger(FscFinancePushBillPrintConfiguration.class);

    @Value("${es.FSC_PUSH_FINANCE_BILL_PRINT_PID:FSC_PUSH_FINANCE_BILL_PRINT_PID}")
    private String fscPushFinanceBillPrintPid;
    @Value("${es.FSC_PUSH_FINANCE_BILL_PRINT_CID:FSC_PUSH_FINANCE_BILL_PRINT_CID}")
    private String fscPushFinanceBillPrintCid;
    @Value("${es.FSC_PUSH_FINANCE_BILL_PRINT_TOPIC:FSC_PUSH_FINANCE_BILL_PRINT_TOPIC}")
    private String fscPushFinanceBillPrintTopic;
    @Value("${es.FSC_PUSH_FINANCE_BILL_PRINT_TAG:FSC_PUSH_FINANCE_BILL_PRINT_TAG}")
    private String fscPushFinanceBillPrintTag;

    /**
     * Bean names are given explicitly, so this method name can repeat in other configuration
     * classes without clashing; it is the name string that must stay unique in the context.
     */
    @Bean("fscPushFinanceBillPrintMqDefaultProxyMessageConfig")
    public DefaultProxyMessageConfig defaultProxyMessageConfig() {
        DefaultProxyMessageConfig defaultProxyMessageConfig = new DefaultProxyMessageConfig();
        defaultProxyMessageConfig.setId(this.fscPushFinanceBillPrintPid);
        return defaultProxyMessageConfig;
    }

    @Bean(value = "fscPushFinanceBillPrintServiceProvider", initMethod = "startup", destroyMethod = "shutdown")
    public ProxyProducerFactoryBean proxyProducerFactoryBean() {
        ProxyProducerFactoryBean proxyProducerFactoryBean = new ProxyProducerFactoryBean();
        // In a full @Configuration class, this call returns the container's singleton config bean
        // rather than a new instance, so the producer and the registered config are the same
        // object.
        proxyProducerFactoryBean.setMessageConfig(defaultProxyMessageConfig());
        return proxyProducerFactoryBean;
    }

    @Bean("fscPushFinanceBillPrintServiceConsumer")
    public FscFinancePushBillPrintConsumer fscFinancePushBillPrintConsumer() {
        // The consumer ID, the topic as subject and a one-tag array are applied before return;
        // unlike the producer, no init or destroy method is declared for this bean.
        FscFinancePushBillPrintConsumer fscFinancePushBillPrintConsumer = new FscFinancePushBillPrintConsumer();
        fscFinancePushBillPrintConsumer.setId(this.fscPushFinanceBillPrintCid);
        fscFinancePushBillPrintConsumer.setSubject(this.fscPushFinanceBillPrintTopic);
        String[] tags = {this.fscPushFinanceBillPrintTag};
        fscFinancePushBillPrintConsumer.setTags(tags);
        return fscFinancePushBillPrintConsumer;
    }
}
