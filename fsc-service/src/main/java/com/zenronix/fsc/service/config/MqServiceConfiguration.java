/*
 * Declares the Spring beans for invoice messaging: two proxy producers, each identified only by a
 * configured producer id, and two consumers, each given a consumer id, a topic and a tag filter.
 * Every id, topic and tag is read from a property whose default is the placeholder's own name, or
 * * for the tags, so the context starts even when none of these properties are set.
 */
package com.zenronix.fsc.service.config;

import com.ohaotian.plugin.mq.proxy.DefaultProxyMessageConfig;
import com.ohaotian.plugin.mq.proxy.impl.ProxyProducerFactoryBean;
import com.zenronix.fsc.service.consumer.FscEcomBillInvoiceServiceConsumer;
import com.zenronix.fsc.bill.consumer.FscEsBillCheckServiceConsumer;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
public class MqServiceConfiguration {

    /**
     * When the property is absent, Spring injects the text after the colon, so the id becomes the
     * literal string FSC_INVOICE_APPLY_PID; each field below follows the same pattern.
     */
    @Value("${FSC_INVOICE_APPLY_PID:FSC_INVOICE_APPLY_PID}")
    private String FSC_INVOICE_APPLY_PID;

    @Value("${FSC_INVOICE_ECOM_CHECK:FSC_INVOICE_ECOM_CHECK}")
    private String FSC_INVOICE_ECOM_CHECK;

    @Value("${FSC_INVOICE_APPLY_CID:FSC_INVOICE_APPLY_CID}")
    private String FSC_INVOICE_APPLY_CID;

    @Value("${FSC_INVOICE_APLLY_TOPIC:FSC_INVOICE_APLLY_TOPIC}")
    private String FSC_INVOICE_APLLY_TOPIC;

    /**
     * Defaults to *, which becomes the only tag of the invoice-apply consumer.
     */
    @Value("${FSC_INVOICE_APPLY_TAG:*}")
    private String FSC_INVOICE_APPLY_TAG;

    @Value("${FSC_BILL_ECOM_CHECK_TOPIC:FSC_BILL_ECOM_CHECK_TOPIC}")
    private String FSC_BILL_ECOM_CHECK_TOPIC;

    @Value("${FSC_BILL_ECOM_CHECK_CID:FSC_BILL_ECOM_CHECK_CID}")
    private String FSC_BILL_ECOM_CHECK_CID;

    @Value("${FSC_BILL_ECOM_CHECK_TAG:*}")
    private String FSC_BILL_ECOM_CHECK_TAG;

    /**
     * Spring calls startup on the returned factory bean after creating it and shutdown when the
     * context closes; the config carries only the producer id, and no topic is set here.
     */
    @Bean(value = "fscInvoiceApplyProvider", initMethod = "startup", destroyMethod = "shutdown")
    public ProxyProducerFactoryBean fscInvoiceIssueProxyProducerFactoryBean() {
        DefaultProxyMessageConfig defaultProxyMessageConfig = new DefaultProxyMessageConfig();
        defaultProxyMessageConfig.setId(FSC_INVOICE_APPLY_PID);
        ProxyProducerFactoryBean proxyProducerFactoryBean = new ProxyProducerFactoryBean();
        proxyProducerFactoryBean.setMessageConfig(defaultProxyMessageConfig);
        return proxyProducerFactoryBean;
    }

    /**
     * Built the same way as the provider above, but keyed by FSC_INVOICE_ECOM_CHECK and registered
     * under the name fscInvoiceEcomCheck.
     */
    @Bean(value = "fscInvoiceEcomCheck", initMethod = "startup", destroyMethod = "shutdown")
    public ProxyProducerFactoryBean fscInvoiceEcomCheckProxyProducerFactoryBean() {
        DefaultProxyMessageConfig defaultProxyMessageConfig = new DefaultProxyMessageConfig();
        defaultProxyMessageConfig.setId(FSC_INVOICE_ECOM_CHECK);
        ProxyProducerFactoryBean proxyProducerFactoryBean = new ProxyProducerFactoryBean();
        proxyProducerFactoryBean.setMessageConfig(defaultProxyMessageConfig);
        return proxyProducerFactoryBean;
    }

    /**
     * The consumer extends the message config itself, so id, subject and tags are set on it
     * directly; unlike the producers, no init or destroy method is declared for it.
     */
    @Bean("fscInvoiceApplyConsumer")
    public FscEcomBillInvoiceServiceConsumer fscEcomBillInvoiceServiceConsumer() {
        FscEcomBillInvoiceServiceConsumer fscEcomBillInvoiceServiceConsumer = new FscEcomBillInvoiceServiceConsumer();
        fscEcomBillInvoiceServiceConsumer.setId(FSC_INVOICE_APPLY_CID);
        fscEcomBillInvoiceServiceConsumer.setSubject(FSC_INVOICE_APLLY_TOPIC);
        // The whole property value becomes the single element of the array; with the default, tags
        // is {"*"}.
        String[] tags = {FSC_INVOICE_APPLY_TAG};
        fscEcomBillInvoiceServiceConsumer.setTags(tags);
        return fscEcomBillInvoiceServiceConsumer;
    }

    /**
     * Same wiring as the invoice consumer, using the FSC_BILL_ECOM_CHECK_* properties for id,
     * topic and tag.
     */
    @Bean("fscEsBillCheckServiceConsumer")
    public FscEsBillCheckServiceConsumer fscEsBillCheckServiceConsumer() {
        FscEsBillCheckServiceConsumer fscEsBillCheckServiceConsumer = new FscEsBillCheckServiceConsumer();
        fscEsBillCheckServiceConsumer.setId(FSC_BILL_ECOM_CHECK_CID);
        fscEsBillCheckServiceConsumer.setSubject(FSC_BILL_ECOM_CHECK_TOPIC);
        String[] tags = {FSC_BILL_ECOM_CHECK_TAG};
        fscEsBillCheckServiceConsumer.setTags(tags);
        return fscEsBillCheckServiceConsumer;
    }
}
