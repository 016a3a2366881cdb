/*
 * Registers the producer for service-fee calculation messages from the mq.strategy property and a
 * producer id that falls back to a fixed literal. Spring calls startup after creating it and
 * shutdown when the context closes; no consumer is declared here.
 */
package com.zenronix.fsc.bill.config;

import com.ohaotian.plugin.mq.proxy.DefaultProxyMessageConfig;
import com.ohaotian.plugin.mq.proxy.impl.ProxyProducerFactoryBean;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * 服务费计算
 */
@Configuration
public class JnServFeeCalculateServiceConfiguration {
    @Value("${mq.strategy}")
    private String strategy;

    @Value("${PERSONAL_SERVICE_CHARGE_PID:PERSONAL_SERVICE_CHARGE_PID}")
    private String PERSONAL_SERVICE_CHARGE_PID;

    @Bean(value = "personalServiceChargeProvider", initMethod = "startup", destroyMethod = "shutdown")
    public ProxyProducerFactoryBean fscAutoSettleBillOrderSupProxyProducerFactoryBean() {
        DefaultProxyMessageConfig defaultProxyMessageConfig = new DefaultProxyMessageConfig();
        // The strategy comes from mq.strategy, which has no default value.
        defaultProxyMessageConfig.setStrategy(strategy);
        defaultProxyMessageConfig.setId(PERSONAL_SERVICE_CHARGE_PID);
        ProxyProducerFactoryBean proxyProducerFactoryBean = new ProxyProducerFactoryBean();
        proxyProducerFactoryBean.setMessageConfig(defaultProxyMessageConfig);
        return proxyProducerFactoryBean;
    }
}
