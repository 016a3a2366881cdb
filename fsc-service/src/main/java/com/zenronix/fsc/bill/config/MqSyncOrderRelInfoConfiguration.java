/*
 * Builds two message producers with the same pattern: a DefaultProxyMessageConfig that carries a
 * producer id and the shared strategy, and then a ProxyProducerFactoryBean that wraps it. The
 * first producer uses the order-rel update id and the second uses the PPC order-rel update id.
 * Each id comes from its property or, when that property is unset, from the literal fallback after
 * the colon. Spring calls startup on each producer after creating it and calls shutdown when the
 * context closes.
 */
package com.zenronix.fsc.bill.config;

import com.ohaotian.plugin.mq.proxy.DefaultProxyMessageConfig;
import com.ohaotian.plugin.mq.proxy.impl.ProxyProducerFactoryBean;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
public class MqSyncOrderRelInfoConfiguration {

    @Value("${sync.fsc.order.rel.update.pid:SYNC_FSC_ORDER_REL_UPDATE_PID}")
    private String syncFscOrderRelUpdatePid;
    @Value("${sync.fsc.order.ppc.rel.update.pid:SYNC_FSC_ORDER_PPC_REL_UPDATE_PID}")
    private String syncFscOrderPpcRelUpdatePid;

    /**
     * One strategy value feeds both configs, so changing mq.strategy changes both producers.
     */
    @Value("${mq.strategy:}")
    private String strategy;

    @Bean("syncOrderRelInfoMqDefaultProxyMessageConfig")
    public DefaultProxyMessageConfig defaultProxyMessageConfig() {
        DefaultProxyMessageConfig defaultProxyMessageConfig = new DefaultProxyMessageConfig();
        defaultProxyMessageConfig.setId(syncFscOrderRelUpdatePid);
        defaultProxyMessageConfig.setStrategy(strategy);
        return defaultProxyMessageConfig;
    }

    @Bean(value = "syncOrderRelInfoProvider", initMethod = "startup", destroyMethod = "shutdown")
    public ProxyProducerFactoryBean proxyProducerFactoryBean() {
        ProxyProducerFactoryBean proxyProducerFactoryBean = new ProxyProducerFactoryBean();
        // In a @Configuration class this call goes through the Spring proxy, so the producer gets
        // the registered config bean rather than a second instance.
        proxyProducerFactoryBean.setMessageConfig(defaultProxyMessageConfig());
        return proxyProducerFactoryBean;
    }

    //ppc 订单关联信息更新
    @Bean("syncOrderPpcRelInfoMqDefaultProxyMessageConfig")
    public DefaultProxyMessageConfig defaultPpcProxyMessageConfig() {
        DefaultProxyMessageConfig defaultProxyMessageConfig = new DefaultProxyMessageConfig();
        defaultProxyMessageConfig.setId(syncFscOrderPpcRelUpdatePid);
        defaultProxyMessageConfig.setStrategy(strategy);
        return defaultProxyMessageConfig;
    }

    @Bean(value = "syncOrderPpcRelInfoProvider", initMethod = "startup", destroyMethod = "shutdown")
    public ProxyProducerFactoryBean proxyPpcProducerFactoryBean() {
        ProxyProducerFactoryBean proxyProducerFactoryBean = new ProxyProducerFactoryBean();
        // This is the same proxied call as above, so it returns the registered PPC config bean.
        proxyProducerFactoryBean.setMessageConfig(defaultPpcProxyMessageConfig());
        return proxyProducerFactoryBean;
    }
}
