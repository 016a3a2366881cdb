/*
 * Defines the producer for unified payment-bill push messages. Its id is read from a property
 * under the "es." prefix and, when unset, falls back to the bare key text.
 */
package com.zenronix.fsc.pay.config;

import com.ohaotian.plugin.mq.proxy.DefaultProxyMessageConfig;
import com.ohaotian.plugin.mq.proxy.impl.ProxyProducerFactoryBean;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * 统一推送付款单消息生产者。
 */
@Configuration
public class MqSyncPushUnifyPayServiceConfiguration {

    /**
     * The prefixed key is the only one read, so setting FSC_PUSH_UNIFY_PAY_PID without "es." has
     * no effect here.
     */
    @Value("${es.FSC_PUSH_UNIFY_PAY_PID:FSC_PUSH_UNIFY_PAY_PID}")
    private String fscPushUnifyPayPid;

    @Bean("fscPushUnifyPayMqDefaultProxyMessageConfig")
    public DefaultProxyMessageConfig fscPushUnifyPayMqDefaultProxyMessageConfig() {
        DefaultProxyMessageConfig defaultProxyMessageConfig = new DefaultProxyMessageConfig();
        defaultProxyMessageConfig.setId(fscPushUnifyPayPid);
        return defaultProxyMessageConfig;
    }

    /**
     * The container starts the producer after creating it and shuts it down when the context
     * closes.
     */
    @Bean(value = "fscSyncPushUnifyPayMqServiceProvider", initMethod = "startup", destroyMethod = "shutdown")
    public ProxyProducerFactoryBean fscSyncPushUnifyPayMqServiceProviderFactoryBean() {
        ProxyProducerFactoryBean proxyProducerFactoryBean = new ProxyProducerFactoryBean();
        // This call returns the shared config bean defined above rather than a fresh copy.
        proxyProducerFactoryBean.setMessageConfig(fscPushUnifyPayMqDefaultProxyMessageConfig());
        return proxyProducerFactoryBean;
    }
}
