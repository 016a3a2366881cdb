/*
 * Wires the queue channel that the class comment names for order return receipts pushed to
 * finance. Four es.FSC_PUSH_FINANCE_REFUND_PAY_* properties, each falling back to its own key
 * name, give the producer id, consumer id, topic and tag. The producer factory bean takes its id
 * from the message config bean and is started through startup and stopped through shutdown under
 * Spring's control. The consumer bean is built separately with the consumer id, the topic and a
 * one-element tag array.
 */
package com.zenronix.fsc.common.config;

import com.ohaotian.plugin.mq.proxy.DefaultProxyMessageConfig;
import com.ohaotian.plugin.mq.proxy.impl.ProxyProducerFactoryBean;
import com.zenronix.fsc.common.consumer.FscPushFinanceRefundPayServiceConsumer;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * @description：订单退货收款推送财务MQ配置
 */
@Configuration
public class MqFscPushFinanceRefundPayServiceConfiguration {
    @Value("${es.FSC_PUSH_FINANCE_REFUND_PAY_PID:FSC_PUSH_FINANCE_REFUND_PAY_PID}")
    private String fscPushFinanceRefundPayPid ;
    @Value("${es.FSC_PUSH_FINANCE_REFUND_PAY_CID:FSC_PUSH_FINANCE_REFUND_PAY_CID}")
    private String fscPushFinanceRefundPayCid ;
    @Value("${es.FSC_PUSH_FINANCE_REFUND_PAY_TOPIC:FSC_PUSH_FINANCE_REFUND_PAY_TOPIC}")
    private String fscPushFinanceRefundPayTopic ;
    @Value("${es.FSC_PUSH_FINANCE_REFUND_PAY_TAG:FSC_PUSH_FINANCE_REFUND_PAY_TAG}")
    private String fscPushFinanceRefundPayTag ;

    @Bean("fscPushFinanceRefundPayMqDefaultProxyMessageConfig")
    public DefaultProxyMessageConfig defaultProxyMessageConfig() {
        DefaultProxyMessageConfig defaultProxyMessageConfig = new DefaultProxyMessageConfig();
        defaultProxyMessageConfig.setId(fscPushFinanceRefundPayPid);
        return defaultProxyMessageConfig;
    }

    @Bean(value = "fscPushFinanceRefundPayListMqServiceProvider", initMethod = "startup", destroyMethod = "shutdown")
    public ProxyProducerFactoryBean proxyProducerFactoryBean() {
        ProxyProducerFactoryBean proxyProducerFactoryBean = new ProxyProducerFactoryBean();
        // Spring's configuration proxy makes this call return the registered config bean, so a
        // single config instance carries the producer id.
        proxyProducerFactoryBean.setMessageConfig(defaultProxyMessageConfig());
        return proxyProducerFactoryBean;
    }

    @Bean("fscPushFinanceRefundPayServiceConsumer")
    public FscPushFinanceRefundPayServiceConsumer fscPushFinanceRefundPayServiceConsumer() {
        FscPushFinanceRefundPayServiceConsumer fscPushFinanceRefundPayServiceConsumer = new FscPushFinanceRefundPayServiceConsumer();
        // The consumer's identity is the CID property, not the PID given to the producer above.
        fscPushFinanceRefundPayServiceConsumer.setId(fscPushFinanceRefundPayCid);
        fscPushFinanceRefundPayServiceConsumer.setSubject(fscPushFinanceRefundPayTopic);
        String[] tags = {fscPushFinanceRefundPayTag};
        fscPushFinanceRefundPayServiceConsumer.setTags(tags);
        return fscPushFinanceRefundPayServiceConsumer;
    }

}
