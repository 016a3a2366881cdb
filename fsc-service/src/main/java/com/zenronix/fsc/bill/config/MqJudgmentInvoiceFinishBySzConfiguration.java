/*
 * Provides the beans for the channel that checks whether invoicing has finished. The consumer has
 * a consumer id, a topic and one tag, and the config holds the producer id and strategy. The
 * producer is built from that config; Spring starts it after creating it and shuts it down when
 * the context closes. Unset keys resolve to their own names, and the strategy resolves to an empty
 * string.
 */
package com.zenronix.fsc.bill.config;

import com.ohaotian.plugin.mq.proxy.DefaultProxyMessageConfig;
import com.ohaotian.plugin.mq.proxy.impl.ProxyProducerFactoryBean;
import com.zenronix.fsc.bill.consumer.FscJudgmentInvoiceFinishBySzConsumer;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
public class MqJudgmentInvoiceFinishBySzConfiguration {

    @Value("${JUDGMENT_INVOICE_FINISH_BY_SZ_PID:JUDGMENT_INVOICE_FINISH_BY_SZ_PID}")
    private String JUDGMENT_INVOICE_FINISH_BY_SZ_PID;

    @Value("${JUDGMENT_INVOICE_FINISH_BY_SZ_CID:JUDGMENT_INVOICE_FINISH_BY_SZ_CID}")
    private String JUDGMENT_INVOICE_FINISH_BY_SZ_CID;

    @Value("${JUDGMENT_INVOICE_FINISH_BY_SZ_TOPIC:JUDGMENT_INVOICE_FINISH_BY_SZ_TOPIC}")
    private String JUDGMENT_INVOICE_FINISH_BY_SZ_TOPIC;

    @Value("${JUDGMENT_INVOICE_FINISH_BY_SZ_TAG:JUDGMENT_INVOICE_FINISH_BY_SZ_TAG}")
    private String JUDGMENT_INVOICE_FINISH_BY_SZ_TAG;

    @Value("${mq.strategy:}")
    private String strategy;

    /**
     * 判断Sz开票是否完成 消费Bean
     * @return
     */
    @Bean("fscJudgmentInvoiceFinishBySzConsumer")
    public FscJudgmentInvoiceFinishBySzConsumer fscJudgmentInvoiceFinishBySzConsumer() {
        FscJudgmentInvoiceFinishBySzConsumer consumer = new FscJudgmentInvoiceFinishBySzConsumer();
        consumer.setId(JUDGMENT_INVOICE_FINISH_BY_SZ_CID);
        consumer.setSubject(JUDGMENT_INVOICE_FINISH_BY_SZ_TOPIC);
        // One tag only, passed as a single-element array.
        consumer.setTags(new String[]{JUDGMENT_INVOICE_FINISH_BY_SZ_TAG});
        return consumer;
    }

    @Bean("fscJudgmentInvoiceFinishBySzConf")
    public DefaultProxyMessageConfig fscJudgmentInvoiceFinishBySzConf(){
        DefaultProxyMessageConfig defaultMessageConfig =new DefaultProxyMessageConfig();
        defaultMessageConfig.setId(JUDGMENT_INVOICE_FINISH_BY_SZ_PID);
        defaultMessageConfig.setStrategy(strategy);
        return defaultMessageConfig;
    }

    @Bean(value = "fscJudgmentInvoiceFinishBySzProvider",initMethod = "startup",destroyMethod = "shutdown")
    public ProxyProducerFactoryBean fscReapplyBillInvoiceBySzBean(){
        // The method name differs from the bean name, so a lookup by name must use
        // fscJudgmentInvoiceFinishBySzProvider.
        ProxyProducerFactoryBean proxyProducerFactoryBean = new ProxyProducerFactoryBean();
        // Returns the fscJudgmentInvoiceFinishBySzConf singleton through the configuration proxy,
        // so the producer and the registered config are one object.
        proxyProducerFactoryBean.setMessageConfig(fscJudgmentInvoiceFinishBySzConf());
        return  proxyProducerFactoryBean;
    }
}
