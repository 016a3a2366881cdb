/*
 * Wires the messaging beans that sync Insp order payment status into Spring. A message config
 * carries the producer id, and a producer factory bean takes that config and is started and shut
 * down with the context. A consumer bean gets its consumer id, topic and tag. Each id and the
 * topic come from a property whose default is the property name itself, while the tag defaults to
 * "*".
 */
package com.zenronix.fsc.config;

import com.ohaotian.plugin.mq.proxy.DefaultProxyMessageConfig;
import com.ohaotian.plugin.mq.proxy.impl.ProxyProducerFactoryBean;
import com.zenronix.fsc.consumer.FscInspOrderPayStatusSyncServiceConsumer;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * 同步验收单付款状态消息配置
 */
@Configuration
public class MqInspOrderPayStatusSyncServiceConfiguration {

    @Value("${FSC_INSP_ORDER_PAY_STATUS_SYNC_ORDER_PID:FSC_INSP_ORDER_PAY_STATUS_SYNC_ORDER_PID}")
    private String fscInspOrderPayStatusSyncOrderPid;

    @Value("${FSC_INSP_ORDER_PAY_STATUS_SYNC_ORDER_CID:FSC_INSP_ORDER_PAY_STATUS_SYNC_ORDER_CID}")
    private String fscInspOrderPayStatusSyncOrderCid;

    @Value("${FSC_INSP_ORDER_PAY_STATUS_SYNC_ORDER_TOPIC:FSC_INSP_ORDER_PAY_STATUS_SYNC_ORDER_TOPIC}")
    private String fscInspOrderPayStatusSyncOrderTopic;

    @Value("${FSC_INSP_ORDER_PAY_STATUS_SYNC_ORDER_TAG:*}")
    private String fscInspOrderPayStatusSyncOrderTag;

    @Bean("fscInspOrderPayStatusSyncServiceMqDefaultProxyMessageConfig")
    public DefaultProxyMessageConfig defaultProxyMessageConfig() {
        DefaultProxyMessageConfig defaultProxyMessageConfig = new DefaultProxyMessageConfig();
        defaultProxyMessageConfig.setId(fscInspOrderPayStatusSyncOrderPid);
        return defaultProxyMessageConfig;
    }

    @Bean(value = "fscInspOrderPayStatusSyncServiceProvider", initMethod = "startup", destroyMethod = "shutdown")
    public ProxyProducerFactoryBean proxyProducerFactoryBean() {
        ProxyProducerFactoryBean proxyProducerFactoryBean = new ProxyProducerFactoryBean();
        // Because this is a @Configuration class, this call returns the same singleton config bean
        // that the method above registers, not a second instance.
        proxyProducerFactoryBean.setMessageConfig(defaultProxyMessageConfig());
        return proxyProducerFactoryBean;
    }

    @Bean("fscInspOrderPayStatusSyncServiceConsumer")
    public FscInspOrderPayStatusSyncServiceConsumer fscOrderPayStatusSyncConsumer() {
        // Created with new, but because it is returned from a @Bean method, Spring still injects
        // its @Autowired service fields after this method returns.
        FscInspOrderPayStatusSyncServiceConsumer fscInspOrderPayStatusSyncServiceConsumer = new FscInspOrderPayStatusSyncServiceConsumer();
        fscInspOrderPayStatusSyncServiceConsumer.setId(fscInspOrderPayStatusSyncOrderCid);
        fscInspOrderPayStatusSyncServiceConsumer.setSubject(fscInspOrderPayStatusSyncOrderTopic);
        // The consumer takes an array of tags; here it holds exactly the one configured tag.
        String[] tags = {fscInspOrderPayStatusSyncOrderTag};
        fscInspOrderPayStatusSyncServiceConsumer.setTags(tags);
        return fscInspOrderPayStatusSyncServiceConsumer;
    }
}
