/*
 * Sets up the message queue channel for UOC order temp messages. Four properties supply the
 * producer id, consumer id, topic and tag, each falling back to its own key name. A message config
 * bean carries the producer id into a producer factory bean, which the container starts with
 * startup and stops with shutdown. A DealUocOrderTempConsumer bean is given the consumer id, the
 * topic and one tag.
 */
package com.zenronix.fsc.bill.config;

import com.ohaotian.plugin.mq.proxy.DefaultProxyMessageConfig;
import com.ohaotian.plugin.mq.proxy.impl.ProxyProducerFactoryBean;
import com.zenronix.fsc.bill.consumer.DealUocOrderTempConsumer;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
public class MqDealUocOrderTempConfiguration {

    /**
     * When DEAL_UOC_ORDER_TEMP_PID is unset, the producer id becomes the literal key text.
     */
    @Value("${DEAL_UOC_ORDER_TEMP_PID:DEAL_UOC_ORDER_TEMP_PID}")
    private String dealUocOrderTempPid;

    @Value("${DEAL_UOC_ORDER_TEMP_CID:DEAL_UOC_ORDER_TEMP_CID}")
    private String dealUocOrderTempCid;

    @Value("${DEAL_UOC_ORDER_TEMP_TOPIC:DEAL_UOC_ORDER_TEMP_TOPIC}")
    private String  dealUocOrderTempTopic;

    @Value("${DEAL_UOC_ORDER_TEMP_TAG:DEAL_UOC_ORDER_TEMP_TAG}")
    private String dealUocOrderTempTag;

    @Bean("dealUocOrderTempProxyMessageConfig")
    public DefaultProxyMessageConfig defaultProxyMessageConfig() {
        DefaultProxyMessageConfig defaultProxyMessageConfig = new DefaultProxyMessageConfig();
        defaultProxyMessageConfig.setId(dealUocOrderTempPid);
        return defaultProxyMessageConfig;
    }

    @Bean(value = "dealUocOrderTempProvider", initMethod = "startup", destroyMethod = "shutdown")
    public ProxyProducerFactoryBean proxyProducerFactoryBean() {
        ProxyProducerFactoryBean proxyProducerFactoryBean = new ProxyProducerFactoryBean();
        // Through the @Configuration proxy, this call returns the registered
        // dealUocOrderTempProxyMessageConfig bean rather than a new object.
        proxyProducerFactoryBean.setMessageConfig(defaultProxyMessageConfig());
        return proxyProducerFactoryBean;
    }

    /**
     * The bean is registered under the name given here, dealUocOrderTempcConsumer, not under the
     * method name below.
     */
    @Bean("dealUocOrderTempcConsumer")
    public DealUocOrderTempConsumer fscPushTracfficInvoiceToYcConsumer() {
        DealUocOrderTempConsumer dealUocOrderTempConsumer = new DealUocOrderTempConsumer();
        dealUocOrderTempConsumer.setId(dealUocOrderTempCid);
        dealUocOrderTempConsumer.setSubject(dealUocOrderTempTopic);
        String[] tags = {dealUocOrderTempTag};
        dealUocOrderTempConsumer.setTags(tags);
        return dealUocOrderTempConsumer;
    }

}
