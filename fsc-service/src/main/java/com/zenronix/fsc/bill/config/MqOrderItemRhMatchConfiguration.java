/*
 * Sets up the message queue channel for order item RH match messages. Four es.-prefixed properties
 * give the producer id, consumer id, topic and tag. A message config bean with the producer id
 * backs a producer factory bean that the container starts with startup and stops with shutdown. A
 * FscOrderItemRhServiceConsumer bean is given the consumer id, the topic and one tag.
 */
package com.zenronix.fsc.bill.config;

import com.ohaotian.plugin.mq.proxy.DefaultProxyMessageConfig;
import com.ohaotian.plugin.mq.proxy.impl.ProxyProducerFactoryBean;
import com.zenronix.fsc.bill.consumer.FscOrderItemRhServiceConsumer;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
public class MqOrderItemRhMatchConfiguration {

    /**
     * The property key carries an es. prefix while the default does not. For example, with
     * es.FSC_ORDER_ITEM_RH_MATCH_PID unset, the id is FSC_ORDER_ITEM_RH_MATCH_PID.
     */
    @Value("${es.FSC_ORDER_ITEM_RH_MATCH_PID:FSC_ORDER_ITEM_RH_MATCH_PID}")
    private String fscOrderItemRhMatchPid;

    @Value("${es.FSC_ORDER_ITEM_RH_MATCH_CID:FSC_ORDER_ITEM_RH_MATCH_CID}")
    private String fscOrderItemRhMatchCid;

    @Value("${es.FSC_ORDER_ITEM_RH_MATCH_TOPIC:FSC_ORDER_ITEM_RH_MATCH_TOPIC}")
    private String fscOrderItemRhMatchTopic;

    @Value("${es.FSC_ORDER_ITEM_RH_MATCH_TAG:FSC_ORDER_ITEM_RH_MATCH_TAG}")
    private String fscOrderItemRhMatchTag;

    @Bean("fscOrderItemRhMqDefaultProxyMessageConfig")
    public DefaultProxyMessageConfig defaultProxyMessageConfig() {
        DefaultProxyMessageConfig defaultProxyMessageConfig = new DefaultProxyMessageConfig();
        defaultProxyMessageConfig.setId(fscOrderItemRhMatchPid);
        return defaultProxyMessageConfig;
    }

    @Bean(value = "fscOrderItemRhMqServiceProvider", initMethod = "startup", destroyMethod = "shutdown")
    public ProxyProducerFactoryBean proxyProducerFactoryBean() {
        ProxyProducerFactoryBean proxyProducerFactoryBean = new ProxyProducerFactoryBean();
        // The call goes through the @Configuration proxy, so the producer shares the registered
        // fscOrderItemRhMqDefaultProxyMessageConfig bean.
        proxyProducerFactoryBean.setMessageConfig(defaultProxyMessageConfig());
        return proxyProducerFactoryBean;
    }

    /**
     * The bean is registered as fscOrderItemRhServiceConsumer, the annotation's name, not as
     * fscEsSyncServiceConsumer.
     */
    @Bean("fscOrderItemRhServiceConsumer")
    public FscOrderItemRhServiceConsumer fscEsSyncServiceConsumer(){
        FscOrderItemRhServiceConsumer fscOrderItemRhServiceConsumer = new FscOrderItemRhServiceConsumer();
        fscOrderItemRhServiceConsumer.setId(fscOrderItemRhMatchCid);
        fscOrderItemRhServiceConsumer.setSubject(fscOrderItemRhMatchTopic);
        String[] tags = {fscOrderItemRhMatchTag};
        fscOrderItemRhServiceConsumer.setTags(tags);
        return fscOrderItemRhServiceConsumer;
    }
}
