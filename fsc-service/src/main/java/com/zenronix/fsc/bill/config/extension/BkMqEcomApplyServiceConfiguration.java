/*
 * Sets up the producer and the consumer for the invoice-apply message queue. A message config
 * carries the producer id and the MQ strategy. The producer factory bean is built on that config
 * and is started and shut down with the context. The consumer bean subscribes to one topic with a
 * single tag. All five properties have no default, so each must be present for these beans to be
 * created.
 */
package com.zenronix.fsc.bill.config.extension;

import com.ohaotian.plugin.mq.proxy.DefaultProxyMessageConfig;
import com.ohaotian.plugin.mq.proxy.impl.ProxyProducerFactoryBean;
import com.zenronix.fsc.bill.consumer.extension.BkFscEcomBillInvoiceServiceConsumer;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * @Description: MQ配置类
 */
@Configuration
public class BkMqEcomApplyServiceConfiguration {

    /**
     * No default is given, so a missing BK_FSC_INVOICE_APPLY_PID stops the placeholder from
     * resolving and these beans are not built.
     */
    @Value("${BK_FSC_INVOICE_APPLY_PID}")
    private String bkFscEcomApplyInvoicePid;

    @Value("${BK_FSC_INVOICE_APPLY_CID}")
    private String bkFscEcomApplyInvoiceCid;

    @Value("${BK_FSC_INVOICE_APPLY_TOPIC}")
    private String bkFscEcomApplyInvoiceTopic;

    @Value("${BK_FSC_INVOICE_APPLY_TAG}")
    private String bkFscEcomApplyInvoiceTag;

    @Value("${mq.strategy}")
    private String strategy;

    /**
     * mq默认配置
     */
    @Bean("bkFscEcomApplyInvoiceMqDefaultProxyMessageConfig")
    public DefaultProxyMessageConfig defaultProxyMessageConfig() {
        // The producer id goes into the config's id; the consumer's id is set separately from the
        // CID property.
        DefaultProxyMessageConfig defaultProxyMessageConfig = new DefaultProxyMessageConfig();
        defaultProxyMessageConfig.setId(bkFscEcomApplyInvoicePid);
        defaultProxyMessageConfig.setStrategy(strategy);
        return defaultProxyMessageConfig;
    }

    @Bean(value = "bkFscEcomApplyInvoiceMqServiceProvider", initMethod = "startup", destroyMethod = "shutdown")
    public ProxyProducerFactoryBean proxyProducerFactoryBean() {
        ProxyProducerFactoryBean proxyProducerFactoryBean = new ProxyProducerFactoryBean();
        proxyProducerFactoryBean.setMessageConfig(defaultProxyMessageConfig());
        return proxyProducerFactoryBean;
    }

    /**
     * 消费
     */
    @Bean("bkFscEcomApplyInvoiceConsumer")
    public BkFscEcomBillInvoiceServiceConsumer bkFscEcomBillInvoiceServiceConsumer() {
        // The consumer receives its id, topic and tags here, not through injection.
        BkFscEcomBillInvoiceServiceConsumer fscEcomBillInvoiceServiceConsumer = new BkFscEcomBillInvoiceServiceConsumer();
        fscEcomBillInvoiceServiceConsumer.setId(bkFscEcomApplyInvoiceCid);
        fscEcomBillInvoiceServiceConsumer.setSubject(bkFscEcomApplyInvoiceTopic);
        // Exactly one tag is configured, taken as written from BK_FSC_INVOICE_APPLY_TAG.
        String[] tags = {bkFscEcomApplyInvoiceTag};
        fscEcomBillInvoiceServiceConsumer.setTags(tags);

        return fscEcomBillInvoiceServiceConsumer;
    }
}
