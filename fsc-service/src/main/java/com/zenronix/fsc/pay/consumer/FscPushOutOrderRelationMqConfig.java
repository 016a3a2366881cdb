/*
 * Declares the Spring beans for the push-out relation message channel: the consumer that listens
 * on the relation topic and tag, the producer message config, and the producer factory bean built
 * on that config. Topic, tag and the producer and consumer ids come from properties. Each one
 * falls back to a string identical to its own property name when unset.
 */
package com.zenronix.fsc.pay.consumer;

import com.ohaotian.plugin.mq.proxy.DefaultProxyMessageConfig;
import com.ohaotian.plugin.mq.proxy.impl.ProxyProducerFactoryBean;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
public class FscPushOutOrderRelationMqConfig {
    //生产者
    @Value("${FSC_PUSH_OUT_RELATION_ORDER_PID:FSC_PUSH_OUT_RELATION_ORDER_PID}")
    private String FSC_PUSH_OUT_RELATION_ORDER_PID;
    //消费者
    // 消费者ID
    @Value("${FSC_PUSH_OUT_RELATION_ORDER_CID:FSC_PUSH_OUT_RELATION_ORDER_CID}")
    private String FSC_PUSH_OUT_RELATION_ORDER_CID;

    // 消费主题
    @Value("${FSC_PUSH_OUT_RELATION_ORDER_TOPIC:FSC_PUSH_OUT_RELATION_ORDER_TOPIC}")
    private String FSC_PUSH_OUT_RELATION_ORDER_TOPIC;

    //消费者tag标签
    @Value("${FSC_PUSH_OUT_RELATION_ORDER_TAG:FSC_PUSH_OUT_RELATION_ORDER_TAG}")
    private String FSC_PUSH_OUT_RELATION_ORDER_TAG;

    // 策略
    @Value("${mq.strategy:}")
    private String strategy;

    //消费者定义
    @Bean("fscPushOutOrderRelationConsumer")
    public FscPushOutOrderRelationConsumer fscPushOutOrderRelationConsumer() {
        FscPushOutOrderRelationConsumer fscPushOutOrderRelationConsumer = new FscPushOutOrderRelationConsumer();
        // The id, topic and tags are set on the consumer instance itself, since
        // FscPushOutOrderRelationConsumer is its own DefaultProxyMessageConfig.
        fscPushOutOrderRelationConsumer.setId(FSC_PUSH_OUT_RELATION_ORDER_CID);
        //监听的主题
        fscPushOutOrderRelationConsumer.setSubject(FSC_PUSH_OUT_RELATION_ORDER_TOPIC);
        // 消费方需要指定订阅消息的标签('tag')
        String[] tags = new String[1];
        tags[0] = FSC_PUSH_OUT_RELATION_ORDER_TAG;
        // Only this one tag is subscribed, so messages sent to the topic under another tag don't
        // reach this consumer.
        fscPushOutOrderRelationConsumer.setTags(tags);
        return fscPushOutOrderRelationConsumer;
    }

    /**
     * 消息发送者配置
     */
    @Bean("fscPushOutOrderRelationMqConf")
    public DefaultProxyMessageConfig fscPushOutOrderRelationMqConf() {
        DefaultProxyMessageConfig defaultProxyMessageConfig = new DefaultProxyMessageConfig();
        defaultProxyMessageConfig.setId(FSC_PUSH_OUT_RELATION_ORDER_PID);
        // The strategy comes from mq.strategy with an empty default, and only the producer config
        // receives it.
        defaultProxyMessageConfig.setStrategy(strategy);
        return defaultProxyMessageConfig;
    }

    /**
     * Spring calls startup after creating the factory bean and shutdown when the context closes,
     * so the producer's lifecycle follows the application context.
     */
    @Bean(value = "fscPushOutOrderRelationProducer", initMethod = "startup", destroyMethod = "shutdown")
    public ProxyProducerFactoryBean fscPushOutOrderRelationBean() {
        ProxyProducerFactoryBean proxyProducerFactoryBean = new ProxyProducerFactoryBean();
        // Calling a @Bean method inside a @Configuration class returns the container's singleton
        // rather than a new object, so the producer uses the fscPushOutOrderRelationMqConf bean.
        proxyProducerFactoryBean.setMessageConfig(fscPushOutOrderRelationMqConf());
        return proxyProducerFactoryBean;
    }

}
