/*
 * Registers the queue beans for this refund payment flow. A message config takes the producer id,
 * and a producer bean is built on it with startup and shutdown tied to the context lifecycle. A
 * consumer bean is bound to the consumer id, topic and tag. All four come from es.-prefixed
 * properties.
 */
package com.zenronix.fsc.common.config;

import com.ohaotian.plugin.mq.proxy.DefaultProxyMessageConfig;
import com.ohaotian.plugin.mq.proxy.impl.ProxyProducerFactoryBean;
import com.zenronix.fsc.common.consumer.FscPushUnifyRefundPayServiceConsumer;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * 逆向服务MQ
 */
@Configuration
public class MqFscPushUnifyRefundPayServiceConfiguration {

    /**
     * When the es.-prefixed key is missing, the value is the unprefixed key name as a plain
     * string.
     */
    @Value("${es.FSC_PUSH_UNIFY_REFUND__PAY_PID:FSC_PUSH_UNIFY_REFUND__PAY_PID}")
    private String fscPushUnifyRefundPayPid;

    @Value("${es.FSC_PUSH_UNIFY_REFUND__PAY_CID:FSC_PUSH_UNIFY_REFUND__PAY_CID}")
    private String fscPushUnifyRefundPayCid;

    @Value("${es.FSC_PUSH_UNIFY_REFUND__PAY_TOPIC:FSC_PUSH_UNIFY_REFUND__PAY_TOPIC}")
    private String fscPushUnifyRefundPayTopic;

    @Value("${es.FSC_PUSH_UNIFY_REFUND__PAY_TAG:FSC_PUSH_UNIFY_REFUND__PAY_TAG}")
    private String fscPushUnifyRefundPayTag;

    @Bean("fscPushUnifyRefundPayMqDefaultProxyMessageConfig")
    public DefaultProxyMessageConfig defaultProxyMessageConfig() {
        DefaultProxyMessageConfig defaultProxyMessageConfig = new DefaultProxyMessageConfig();
        defaultProxyMessageConfig.setId(fscPushUnifyRefundPayPid);
        return defaultProxyMessageConfig;
    }

    /**
     * The init and destroy methods are invoked by Spring, so the producer is started only after
     * its message config has been set here.
     */
    @Bean(value = "fscPushUnifyRefundPayMqServiceProvider", initMethod = "startup", destroyMethod = "shutdown")
    public ProxyProducerFactoryBean proxyProducerFactoryBean() {
        ProxyProducerFactoryBean proxyProducerFactoryBean = new ProxyProducerFactoryBean();
        // Goes through the configuration proxy and so reuses the registered config bean.
        proxyProducerFactoryBean.setMessageConfig(defaultProxyMessageConfig());
        return proxyProducerFactoryBean;
    }

    @Bean("fscPushUnifyRefundPayServiceConsumer")
    public FscPushUnifyRefundPayServiceConsumer fscPushUnifyRefundPayServiceConsumer(){
        FscPushUnifyRefundPayServiceConsumer fscPushUnifyRefundPayServiceConsumer = new FscPushUnifyRefundPayServiceConsumer();
        fscPushUnifyRefundPayServiceConsumer.setId(fscPushUnifyRefundPayCid);
        fscPushUnifyRefundPayServiceConsumer.setSubject(fscPushUnifyRefundPayTopic);
        // Exactly one tag is set, so only that tag is matched on the topic.
        String[] tags = new String[]{
                fscPushUnifyRefundPayTag,
        };
        fscPushUnifyRefundPayServiceConsumer.setTags(tags);
        return fscPushUnifyRefundPayServiceConsumer;
    }
}
