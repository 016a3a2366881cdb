/*
 * Builds one message producer for the transactional order-rel update. A DefaultProxyMessageConfig
 * holds the strategy and the producer id, which is read from its property or from the literal
 * fallback. A ProxyProducerFactoryBean wraps that config, and Spring starts it after creation and
 * shuts it down with the context.
 */
package com.zenronix.fsc.bill.config;

import com.ohaotian.plugin.mq.proxy.DefaultProxyMessageConfig;
import com.ohaotian.plugin.mq.proxy.impl.ProxyProducerFactoryBean;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
public class MqSyncOrderRelInfoTransactionConfiguration {

    @Value("${sync.fsc.order.rel.update.transaction.pid:SYNC_FSC_ORDER_REL_UPDATE_TRANSACTION_PID}")
    private String syncFscOrderRelUpdateTransactionPid;

    @Value("${mq.strategy:}")
    private String strategy;

    @Bean("syncOrderTransactionRelInfoMqDefaultProxyMessageConfig")
    public DefaultProxyMessageConfig defaultProxyMessageConfig() {
        DefaultProxyMessageConfig defaultProxyMessageConfig = new DefaultProxyMessageConfig();
        defaultProxyMessageConfig.setId(syncFscOrderRelUpdateTransactionPid);
        defaultProxyMessageConfig.setStrategy(strategy);
        return defaultProxyMessageConfig;
    }

    @Bean(value = "syncOrderRelInfoTransactionProvider", initMethod = "startup", destroyMethod = "shutdown")
    public ProxyProducerFactoryBean proxyProducerFactoryBean() {
        ProxyProducerFactoryBean proxyProducerFactoryBean = new ProxyProducerFactoryBean();
        // Calling the @Bean method here is routed through the configuration proxy, so it returns
        // the registered config bean instead of building another.
        proxyProducerFactoryBean.setMessageConfig(defaultProxyMessageConfig());
        return proxyProducerFactoryBean;
    }
}
