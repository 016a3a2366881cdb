/*
 * Defines a single message producer for pushing payment bills to the shared finance service. Its
 * id comes from one property that falls back to the key text itself, and it is passed in through a
 * message-config bean.
 */
package com.zenronix.fsc.pay.config;

import com.ohaotian.plugin.mq.proxy.DefaultProxyMessageConfig;
import com.ohaotian.plugin.mq.proxy.impl.ProxyProducerFactoryBean;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * 电力财务共享付款单推送消息生产者。
 */
@Configuration
public class MqFinancialSharedSendDLConfiguration {

    @Value("${FSC_FINANCIAL_SHARED_SEND_DL_PID:FSC_FINANCIAL_SHARED_SEND_DL_PID}")
    private String fscFinancialSharedSendDLPid;

    @Bean("fscFinancialSharedSendDLMqDefaultProxyMessageConfig")
    public DefaultProxyMessageConfig fscFinancialSharedSendDLMqDefaultProxyMessageConfig() {
        DefaultProxyMessageConfig defaultProxyMessageConfig = new DefaultProxyMessageConfig();
        defaultProxyMessageConfig.setId(fscFinancialSharedSendDLPid);
        return defaultProxyMessageConfig;
    }

    /**
     * startup and shutdown tie the producer to the application context, running on creation and on
     * close.
     */
    @Bean(value = "fscFinancialSharedSendDLProducer", initMethod = "startup", destroyMethod = "shutdown")
    public ProxyProducerFactoryBean fscFinancialSharedSendDLProducerFactoryBean() {
        ProxyProducerFactoryBean proxyProducerFactoryBean = new ProxyProducerFactoryBean();
        // Because the class is a @Configuration, this call resolves to the singleton config bean
        // and does not create a new one.
        proxyProducerFactoryBean.setMessageConfig(fscFinancialSharedSendDLMqDefaultProxyMessageConfig());
        return proxyProducerFactoryBean;
    }
}
