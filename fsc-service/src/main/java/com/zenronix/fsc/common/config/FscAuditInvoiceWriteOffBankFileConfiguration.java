/*
 * Registers three beans for one message channel. A proxy message config holds the producer id and
 * the mq.strategy value. A producer factory bean is built on that config, and the container starts
 * and stops it. A consumer is bound to a consumer id, a topic and a single tag. Every id, topic
 * and tag comes from a property placeholder, and the text after the colon is used when the key is
 * absent.
 */
package com.zenronix.fsc.common.config;

import com.ohaotian.plugin.mq.proxy.DefaultProxyMessageConfig;
import com.ohaotian.plugin.mq.proxy.impl.ProxyProducerFactoryBean;
import com.zenronix.fsc.common.consumer.FscAuditInvoiceWriteOffBankFileConsumer;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
public class FscAuditInvoiceWriteOffBankFileConfiguration {

    @Value("${FSC_AUDIT_INVOICE_WRITE_OFF_BANK_FILE:FSC_AUDIT_INVOICE_WRITE_OFF_BANK_FILE_PID}")
    private String fscAuditInvoiceWriteOffBankFilePid;
    @Value("${FSC_AUDIT_INVOICE_WRITE_OFF_BANK_FILE:FSC_AUDIT_INVOICE_WRITE_OFF_BANK_FILE_CID}")
    private String fscAuditInvoiceWriteOffBankFileCid;
    @Value("${FSC_AUDIT_INVOICE_WRITE_OFF_BANK_FILE:FSC_AUDIT_INVOICE_WRITE_OFF_BANK_FILE_TOPIC}")
    private String fscAuditInvoiceWriteOffBankFileTopic;
    @Value("${FSC_AUDIT_INVOICE_WRITE_OFF_BANK_FILE:*}")
    private String fscAuditInvoiceWriteOffBankFileTag;

    @Value("${mq.strategy:}")
    private String strategy;

    /**
     * The explicit bean name keeps this config apart from the identically named methods in the
     * other MQ configuration classes.
     */
    @Bean("fscAuditInvoiceWriteOffBankFileMqDefaultProxyMessageConfig")
    public DefaultProxyMessageConfig defaultProxyMessageConfig() {
        DefaultProxyMessageConfig defaultProxyMessageConfig = new DefaultProxyMessageConfig();
        defaultProxyMessageConfig.setId(fscAuditInvoiceWriteOffBankFilePid);
        defaultProxyMessageConfig.setStrategy(strategy);
        return defaultProxyMessageConfig;
    }

    /**
     * The container calls startup after it creates the bean and shutdown when the context closes,
     * so the producer lives as long as the context.
     */
    @Bean(value = "fscAuditInvoiceWriteOffBankFileMqServiceProvider", initMethod = "startup", destroyMethod = "shutdown")
    public ProxyProducerFactoryBean proxyProducerFactoryBean() {
        ProxyProducerFactoryBean proxyProducerFactoryBean = new ProxyProducerFactoryBean();
        // Because this class is a @Configuration, the call goes through Spring's proxy and returns
        // the registered config bean rather than a second instance.
        proxyProducerFactoryBean.setMessageConfig(defaultProxyMessageConfig());
        return proxyProducerFactoryBean;
    }

    @Bean("fscAuditInvoiceWriteOffBankFileConsumer")
    public FscAuditInvoiceWriteOffBankFileConsumer fscAuditInvoiceWriteOffBankFileConsumer() {
        FscAuditInvoiceWriteOffBankFileConsumer fscAuditInvoiceWriteOffBankFileConsumer = new FscAuditInvoiceWriteOffBankFileConsumer();
        fscAuditInvoiceWriteOffBankFileConsumer.setId(fscAuditInvoiceWriteOffBankFileCid);
        fscAuditInvoiceWriteOffBankFileConsumer.setSubject(fscAuditInvoiceWriteOffBankFileTopic);
        // setTags takes an array, so the one configured tag is wrapped; the tag defaults to "*".
        String[] tags = {fscAuditInvoiceWriteOffBankFileTag};
        fscAuditInvoiceWriteOffBankFileConsumer.setTags(tags);
        return fscAuditInvoiceWriteOffBankFileConsumer;
    }

}
