/*
 * Builds the producer and the consumer for the queue that pushes fsc orders, using properties
 * under the nc. prefix. A message config bean holds the producer id and the shared strategy. The
 * producer factory bean uses that config and is started and stopped with the context. The consumer
 * bean is given its own id, the topic and one tag. No property has a default, so each must be
 * configured.
 */
package com.zenronix.fsc.bill.config.extension;

import com.ohaotian.plugin.mq.proxy.DefaultProxyMessageConfig;
import com.ohaotian.plugin.mq.proxy.impl.ProxyProducerFactoryBean;
import com.zenronix.fsc.bill.consumer.extension.FscPushOrderNcServiceConsumer;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * @Description: MQ配置类
 */
@Configuration
public class BkMqPushFscOrderToNcServiceConfiguration {

    @Value("${mq.strategy}")
    private String strategy;

    /**
     * Required: no default follows the key, so an unset value stops these beans from being
     * created.
     */
    @Value("${nc.FSC_PUSH_ORDER_PID}")
    private String fscPushOrderPid;

    @Value("${nc.FSC_PUSH_ORDER_CID}")
    private String fscPushOrderCid;

    /**
     * Topic for the consumer; this class passes no topic to the producer.
     */
    @Value("${nc.FSC_PUSH_ORDER_TOPIC}")
    private String fscPushOrderTopic;

    @Value("${nc.FSC_PUSH_ORDER_TAG}")
    private String fscPushOrderTag;

    /**
     * mq默认配置
     */
    @Bean("fscPushOrderNcMqDefaultProxyMessageConfig")
    public DefaultProxyMessageConfig defaultProxyMessageConfig() {
        // Registered as a named bean so the producer method below can reuse it.
        DefaultProxyMessageConfig defaultProxyMessageConfig = new DefaultProxyMessageConfig();
        defaultProxyMessageConfig.setId(fscPushOrderPid);
        defaultProxyMessageConfig.setStrategy(strategy);
        return defaultProxyMessageConfig;
    }

    @Bean(value = "fscPushOrderNcMqServiceProvider", initMethod = "startup", destroyMethod = "shutdown")
    public ProxyProducerFactoryBean proxyProducerFactoryBean() {
        ProxyProducerFactoryBean proxyProducerFactoryBean = new ProxyProducerFactoryBean();
        proxyProducerFactoryBean.setMessageConfig(defaultProxyMessageConfig());
        return proxyProducerFactoryBean;
    }

    /**
     * 消费
     */
    @Bean("fscPushOrderNcServiceConsumer")
    public FscPushOrderNcServiceConsumer fscPushOrderNcServiceConsumer() {
        // The consumer is configured through setters on a new instance, not by injection.
        FscPushOrderNcServiceConsumer fscPushOrderNcServiceConsumer = new FscPushOrderNcServiceConsumer();
        fscPushOrderNcServiceConsumer.setId(fscPushOrderCid);
        fscPushOrderNcServiceConsumer.setSubject(fscPushOrderTopic);
        // A single-element tag array built from nc.FSC_PUSH_ORDER_TAG as written.
        String[] tags = {fscPushOrderTag};
        fscPushOrderNcServiceConsumer.setTags(tags);

        return fscPushOrderNcServiceConsumer;
    }
}
