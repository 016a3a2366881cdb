/*
 * Configures the queue channel that the class comment describes for charge documents pushed to
 * finance. Properties under es.FSC_PUSH_FINANCE_CHARGE_* give the producer id, consumer id, topic
 * and tag, and each defaults to its own key name. The message config bean hands the producer id to
 * the producer factory bean, whose startup and shutdown follow the context. The consumer bean is
 * set with the consumer id, the topic and one tag.
 */
package com.zenronix.fsc.common.config;

import com.ohaotian.plugin.mq.proxy.DefaultProxyMessageConfig;
import com.ohaotian.plugin.mq.proxy.impl.ProxyProducerFactoryBean;
import com.zenronix.fsc.common.consumer.FscPushFinanceChargeServiceConsumer;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * @description：费用单推送财务MQ配置
 */
@Configuration
public class MqFscPushFinanceChargeServiceConfiguration {
    @Value("${es.FSC_PUSH_FINANCE_CHARGE_PID:FSC_PUSH_FINANCE_CHARGE_PID}")
    private String fscPushFinanceChargePid ;
    @Value("${es.FSC_PUSH_FINANCE_CHARGE_CID:FSC_PUSH_FINANCE_CHARGE_CID}")
    private String fscPushFinanceChargeCid ;
    @Value("${es.FSC_PUSH_FINANCE_CHARGE_TOPIC:FSC_PUSH_FINANCE_CHARGE_TOPIC}")
    private String fscPushFinanceChargeTopic ;
    @Value("${es.FSC_PUSH_FINANCE_CHARGE_TAG:FSC_PUSH_FINANCE_CHARGE_TAG}")
    private String fscPushFinanceChargeTag ;

    @Bean("fscPushFinanceChargeMqDefaultProxyMessageConfig")
    public DefaultProxyMessageConfig defaultProxyMessageConfig() {
        DefaultProxyMessageConfig defaultProxyMessageConfig = new DefaultProxyMessageConfig();
        defaultProxyMessageConfig.setId(fscPushFinanceChargePid);
        return defaultProxyMessageConfig;
    }

    /**
     * Beans that inject this producer by name must use fscPushFinanceChargeListMqServiceProvider
     * exactly, so renaming it needs a matching change wherever that name is used.
     */
    @Bean(value = "fscPushFinanceChargeListMqServiceProvider", initMethod = "startup", destroyMethod = "shutdown")
    public ProxyProducerFactoryBean proxyProducerFactoryBean() {
        ProxyProducerFactoryBean proxyProducerFactoryBean = new ProxyProducerFactoryBean();
        proxyProducerFactoryBean.setMessageConfig(defaultProxyMessageConfig());
        return proxyProducerFactoryBean;
    }

    @Bean("fscPushFinanceChargeServiceConsumer")
    public FscPushFinanceChargeServiceConsumer fscPushFinanceChargeServiceConsumer() {
        FscPushFinanceChargeServiceConsumer fscPushFinanceChargeServiceConsumer = new FscPushFinanceChargeServiceConsumer();
        // The consumer id comes from the CID property, separate from the PID used by the producer,
        // so the two sides are identified independently.
        fscPushFinanceChargeServiceConsumer.setId(fscPushFinanceChargeCid);
        fscPushFinanceChargeServiceConsumer.setSubject(fscPushFinanceChargeTopic);
        String[] tags = {fscPushFinanceChargeTag};
        fscPushFinanceChargeServiceConsumer.setTags(tags);
        return fscPushFinanceChargeServiceConsumer;
    }

}
