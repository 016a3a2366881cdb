/*
 * Declares a message-queue producer whose id comes from configuration. One bean holds that id in a
 * proxy message config. A producer factory bean is built on that config and is started and stopped
 * with the Spring context.
 */
package com.zenronix.fsc.bill.config;

import com.ohaotian.plugin.mq.proxy.DefaultProxyMessageConfig;
import com.ohaotian.plugin.mq.proxy.impl.ProxyProducerFactoryBean;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * 统一推送发票消息生产者。
 */
@Configuration
public class MqSyncPushUnifyInvoiceServiceConfiguration {

    /**
     * If the property is not set, the literal after the colon is used as the producer id.
     */
    @Value("${es.FSC_PUSH_UNIFY_INVOICE_PID:FSC_PUSH_UNIFY_INVOICE_PID}")
    private String fscPushUnifyInvoicePid;

    @Bean("fscPushUnifyInvoiceMqDefaultProxyMessageConfig")
    public DefaultProxyMessageConfig fscPushUnifyInvoiceMqDefaultProxyMessageConfig() {
        DefaultProxyMessageConfig defaultProxyMessageConfig = new DefaultProxyMessageConfig();
        defaultProxyMessageConfig.setId(fscPushUnifyInvoicePid);
        return defaultProxyMessageConfig;
    }

    /**
     * Spring calls startup once the bean is created and shutdown when the context closes.
     */
    @Bean(value = "fscSyncPushUnifyInvoiceMqServiceProvider", initMethod = "startup", destroyMethod = "shutdown")
    public ProxyProducerFactoryBean fscSyncPushUnifyInvoiceMqServiceProviderFactoryBean() {
        ProxyProducerFactoryBean proxyProducerFactoryBean = new ProxyProducerFactoryBean();
        // Inside a @Configuration class this call returns the container's singleton config bean,
        // not a second instance.
        proxyProducerFactoryBean.setMessageConfig(fscPushUnifyInvoiceMqDefaultProxyMessageConfig());
        return proxyProducerFactoryBean;
    }
}
