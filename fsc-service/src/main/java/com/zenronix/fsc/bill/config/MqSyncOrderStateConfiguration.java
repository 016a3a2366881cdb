/*
 * Builds one message producer for the check-status sync id. A DefaultProxyMessageConfig holds that
 * id, read from its property or from the literal fallback, together with the strategy. A
 * ProxyProducerFactoryBean wraps the config, and Spring calls its startup and shutdown when the
 * context starts and closes.
 */
package com.zenronix.fsc.bill.config;

import com.ohaotian.plugin.mq.proxy.DefaultProxyMessageConfig;
import com.ohaotian.plugin.mq.proxy.impl.ProxyProducerFactoryBean;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * 类说明: 同步订单状态发送配置
 *
 */
@Configuration
public class MqSyncOrderStateConfiguration {

    @Value("${sync.fsc.check.status.pid:SYNC_FSC_CHECK_STATUS_PID}")
    private String syncFscCheckStatusPid;

    @Value("${mq.strategy:}")
    private String strategy;

    @Bean("syncOrderStateMqDefaultProxyMessageConfig")
    public DefaultProxyMessageConfig defaultProxyMessageConfig() {
        DefaultProxyMessageConfig defaultProxyMessageConfig = new DefaultProxyMessageConfig();
        defaultProxyMessageConfig.setId(syncFscCheckStatusPid);
        defaultProxyMessageConfig.setStrategy(strategy);
        return defaultProxyMessageConfig;
    }

    @Bean(value = "syncOrderStateProvider", initMethod = "startup", destroyMethod = "shutdown")
    public ProxyProducerFactoryBean proxyProducerFactoryBean() {
        ProxyProducerFactoryBean proxyProducerFactoryBean = new ProxyProducerFactoryBean();
        // This call goes through the @Configuration proxy, so the producer receives the config
        // bean registered by name, not a fresh copy.
        proxyProducerFactoryBean.setMessageConfig(defaultProxyMessageConfig());
        return proxyProducerFactoryBean;
    }

}
