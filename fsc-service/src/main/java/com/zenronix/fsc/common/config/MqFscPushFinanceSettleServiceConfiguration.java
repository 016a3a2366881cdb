/*
 * Sets up the queue channel that the class comment names for payable settlement pushed to finance:
 * a producer factory bean plus a consumer. Unlike the other channel configurations here, its
 * properties are read without the es. prefix. FSC_PUSH_FINANCE_SETTLE_PID and the rest must
 * therefore be set at the top level, or each value falls back to its key name. The message config
 * bean passes the producer id to the producer, which the container starts and shuts down.
 */
package com.zenronix.fsc.common.config;

import com.ohaotian.plugin.mq.proxy.DefaultProxyMessageConfig;
import com.ohaotian.plugin.mq.proxy.impl.ProxyProducerFactoryBean;
import com.zenronix.fsc.common.consumer.FscPushFinanceSettleConsumer;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * 应付结算推送财务MQ配置
 */
@Configuration
public class MqFscPushFinanceSettleServiceConfiguration {
    @Value("${FSC_PUSH_FINANCE_SETTLE_PID:FSC_PUSH_FINANCE_SETTLE_PID}")
    private String fscPushFinanceSettlePid ;
    @Value("${FSC_PUSH_FINANCE_SETTLE_CID:FSC_PUSH_FINANCE_SETTLE_CID}")
    private String fscPushFinanceSettleCid ;
    @Value("${FSC_PUSH_FINANCE_SETTLE_TOPIC:FSC_PUSH_FINANCE_SETTLE_TOPIC}")
    private String fscPushFinanceSettleTopic ;
    @Value("${FSC_PUSH_FINANCE_SETTLE_TAG:FSC_PUSH_FINANCE_SETTLE_TAG}")
    private String fscPushFinanceSettleTag ;

    /**
     * This bean is registered as fscPushFinanceSetleMqDefaultProxyMessageConfig, exactly as
     * written, so a lookup by name must use that spelling.
     */
    @Bean("fscPushFinanceSetleMqDefaultProxyMessageConfig")
    public DefaultProxyMessageConfig defaultProxyMessageConfig() {
        DefaultProxyMessageConfig defaultProxyMessageConfig = new DefaultProxyMessageConfig();
        defaultProxyMessageConfig.setId(fscPushFinanceSettlePid);
        return defaultProxyMessageConfig;
    }

    @Bean(value = "fscPushFinanceSettleMqServiceProvider", initMethod = "startup", destroyMethod = "shutdown")
    public ProxyProducerFactoryBean proxyProducerFactoryBean() {
        ProxyProducerFactoryBean proxyProducerFactoryBean = new ProxyProducerFactoryBean();
        proxyProducerFactoryBean.setMessageConfig(defaultProxyMessageConfig());
        return proxyProducerFactoryBean;
    }

    @Bean("fscPushFinanceSettleConsumer")
    public FscPushFinanceSettleConsumer fscPushFinancePayServiceConsumer() {
        FscPushFinanceSettleConsumer fscPushFinanceSettleConsumer = new FscPushFinanceSettleConsumer();
        fscPushFinanceSettleConsumer.setId(fscPushFinanceSettleCid);
        fscPushFinanceSettleConsumer.setSubject(fscPushFinanceSettleTopic);
        String[] tags = {fscPushFinanceSettleTag};
        fscPushFinanceSettleConsumer.setTags(tags);
        return fscPushFinanceSettleConsumer;
    }

}
