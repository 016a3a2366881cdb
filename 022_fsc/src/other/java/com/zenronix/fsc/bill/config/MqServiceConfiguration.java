/*
 * Reads message-queue identifiers from Spring properties and turns them into producer and consumer
 * beans. Each producer bean wraps a DefaultProxyMessageConfig that holds only a producer id inside
 * a ProxyProducerFactoryBean, and Spring starts and stops it through the declared initMethod and
 * destroyMethod. Each consumer bean is a consumer instance given a consumer id, a subject taken
 * from a topic property and a one-element tag array. Spring injects the @Value fields into this
 * configuration instance before it calls the instance @Bean methods, so every method reads settled
 * values.
 */
package com.zenronix.fsc.bill.config;

import com.ohaotian.plugin.mq.proxy.DefaultProxyMessageConfig;
import com.ohaotian.plugin.mq.proxy.impl.ProxyProducerFactoryBean;
import com.zenronix.fsc.bill.consumer.FscAutoSignServiceConsumer;
import com.zenronix.fsc.bill.consumer.FscDownTakeUpCreateOrderServiceConsumer;
import com.zenronix.fsc.bill.consumer.FscEcomBillInvoiceServiceConsumer;
import com.zenronix.fsc.bill.consumer.FscEsBillCheckServiceConsumer;
import com.zenronix.fsc.bill.consumer.FscOrderAutoCreateConsumer;
import com.zenronix.fsc.bill.consumer.FscOrderTotalSubmitConsumer;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * MQ配置bean
 */
@Configuration
public class MqServiceConfiguration {

    @Value("${FSC_INVOICE_APPLY_PID:FSC_INVOICE_APPLY_PID}")
    private String FSC_INVOICE_APPLY_PID;
    @Value("${FSC_BILL_ECOM_CHECK_PID:FSC_BILL_ECOM_CHECK_PID}")
    private String FSC_BILL_ECOM_CHECK_PID;

    @Value("${FSC_INVOICE_APPLY_CID:FSC_INVOICE_APPLY_CID}")
    private String FSC_INVOICE_APPLY_CID;
    /**
     * The property read here is FSC_INVOICE_APLLY_TOPIC, so the invoice topic must be configured
     * under exactly that key or the default string is used.
     */
    @Value("${FSC_INVOICE_APLLY_TOPIC:FSC_INVOICE_APLLY_TOPIC}")
    private String FSC_INVOICE_APLLY_TOPIC;
    /**
     * Tag properties default to "*" instead of to their key name; the value becomes the only
     * element of the consumer's tag array.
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
     * In this group the PID reaches only the producer bean, while the CID, TOPIC and TAG reach
     * only the matching consumer bean.
     */
    @Value("${FSC_DOWN_TAKE_UP_ORDER_CREATE_PID:FSC_DOWN_TAKE_UP_ORDER_CREATE_PID}")
    private String FSC_DOWN_TAKE_UP_ORDER_CREATE_PID;
    @Value("${FSC_DOWN_TAKE_UP_ORDER_CREATE_CID:FSC_DOWN_TAKE_UP_ORDER_CREATE_CID}")
    private String FSC_DOWN_TAKE_UP_ORDER_CREATE_CID;
    @Value("${FSC_DOWN_TAKE_UP_ORDER_CREATE_TOPIC:FSC_DOWN_TAKE_UP_ORDER_CREATE_TOPIC}")
    private String FSC_DOWN_TAKE_UP_ORDER_CREATE_TOPIC;
    @Value("${FSC_DOWN_TAKE_UP_ORDER_CREATE_TAG:*}")
    private String FSC_DOWN_TAKE_UP_ORDER_CREATE_TAG;

    @Value("${FSC_FEED_BACK_DOWN_PID:FSC_FEED_BACK_DOWN_PID}")
    private String FSC_FEED_BACK_DOWN_PID;
    @Value("${FSC_FEED_BACK_DOWN_CID:FSC_FEED_BACK_DOWN_CID}")
    private String FSC_FEED_BACK_DOWN_CID;
    @Value("${FSC_FEED_BACK_DOWN_TOPIC:FSC_FEED_BACK_DOWN_TOPIC}")
    private String FSC_FEED_BACK_DOWN_TOPIC;
    @Value("${FSC_FEED_BACK_DOWN_TAG:*}")
    private String FSC_FEED_BACK_DOWN_TAG;

    @Value("${FSC_AUTO_SIGN_PID:FSC_AUTO_SIGN_PID}")
    private String FSC_AUTO_SIGN_PID;
    @Value("${FSC_AUTO_SIGN_CID:FSC_AUTO_SIGN_CID}")
    private String FSC_AUTO_SIGN_CID;
    @Value("${FSC_AUTO_SIGN_TOPIC:FSC_AUTO_SIGN_TOPIC}")
    private String FSC_AUTO_SIGN_TOPIC;
    @Value("${FSC_AUTO_SIGN_TAG:*}")
    private String FSC_AUTO_SIGN_TAG;

    @Value("${FSC_AUTO_CREATE_BILL_PID:FSC_AUTO_CREATE_BILL_PID}")
    private String FSC_AUTO_CREATE_BILL_PID;
    @Value("${FSC_AUTO_CREATE_BILL_CID:FSC_AUTO_CREATE_BILL_CID}")
    private String FSC_AUTO_CREATE_BILL_CID;
    @Value("${FSC_AUTO_CREATE_BILL_TOPIC:FSC_AUTO_CREATE_BILL_TOPIC}")
    private String FSC_AUTO_CREATE_BILL_TOPIC;
    @Value("${FSC_AUTO_CREATE_BILL_TAG:*}")
    private String FSC_AUTO_CREATE_BILL_TAG;


    @Value("${FSC_ORDER_TOTAL_SUBMIT_PID:FSC_ORDER_TOTAL_SUBMIT_PID}")
    private String FSC_ORDER_TOTAL_SUBMIT_PID;
    @Value("${FSC_ORDER_TOTAL_SUBMIT_CID:FSC_ORDER_TOTAL_SUBMIT_CID}")
    private String FSC_ORDER_TOTAL_SUBMIT_CID;
    @Value("${FSC_ORDER_TOTAL_SUBMIT_TOPIC:FSC_ORDER_TOTAL_SUBMIT_TOPIC}")
    private String FSC_ORDER_TOTAL_SUBMIT_TOPIC;
    @Value("${FSC_ORDER_TOTAL_SUBMIT_TAG:*}")
    private String FSC_ORDER_TOTAL_SUBMIT_TAG;

    /**
     * The bean is registered under the explicit name "fscAutoCreateBillProvider", not the method
     * name, so injection by name must use that string. Spring calls startup after creating the
     * bean and shutdown when the context closes.
     */
    @Bean(value = "fscAutoCreateBillProvider", initMethod = "startup", destroyMethod = "shutdown")
    public ProxyProducerFactoryBean fscAutoCreateBillProxyProducerFactoryBean() {
        // Only the id is set on the message config; no topic or tag is given to producers here.
        DefaultProxyMessageConfig messageConfig = new DefaultProxyMessageConfig();
        messageConfig.setId(FSC_AUTO_CREATE_BILL_PID);
        ProxyProducerFactoryBean proxyProducerFactoryBean = new ProxyProducerFactoryBean();
        proxyProducerFactoryBean.setMessageConfig(messageConfig);
        return proxyProducerFactoryBean;
    }


    /**
     * Same producer pattern as above, keyed by FSC_AUTO_SIGN_PID and registered as
     * "fscAutoSignProvider".
     */
    @Bean(value = "fscAutoSignProvider", initMethod = "startup", destroyMethod = "shutdown")
    public ProxyProducerFactoryBean fscAutoSignProxyProducerFactoryBean() {
        DefaultProxyMessageConfig messageConfig = new DefaultProxyMessageConfig();
        messageConfig.setId(FSC_AUTO_SIGN_PID);
        ProxyProducerFactoryBean proxyProducerFactoryBean = new ProxyProducerFactoryBean();
        proxyProducerFactoryBean.setMessageConfig(messageConfig);
        return proxyProducerFactoryBean;
    }


    /**
     * The explicit name "fscDownTakeUpOrderCreateProvider" replaces the method name
     * fscOrderCreateProxyProducerFactoryBean as the bean name, so lookups by the method name find
     * nothing.
     */
    @Bean(value = "fscDownTakeUpOrderCreateProvider", initMethod = "startup", destroyMethod = "shutdown")
    public ProxyProducerFactoryBean fscOrderCreateProxyProducerFactoryBean() {
        DefaultProxyMessageConfig messageConfig = new DefaultProxyMessageConfig();
        messageConfig.setId(FSC_DOWN_TAKE_UP_ORDER_CREATE_PID);
        ProxyProducerFactoryBean proxyProducerFactoryBean = new ProxyProducerFactoryBean();
        proxyProducerFactoryBean.setMessageConfig(messageConfig);
        return proxyProducerFactoryBean;
    }



    /**
     * Registered as "fscInvoiceApplyProvider" although the method name says issue; the explicit
     * value decides the bean name.
     */
    @Bean(value = "fscInvoiceApplyProvider",initMethod = "startup", destroyMethod = "shutdown")
    public ProxyProducerFactoryBean fscInvoiceIssueProxyProducerFactoryBean(){
        DefaultProxyMessageConfig messageConfig = new DefaultProxyMessageConfig();
        messageConfig.setId(FSC_INVOICE_APPLY_PID);
        ProxyProducerFactoryBean proxyProducerFactoryBean = new ProxyProducerFactoryBean();
        proxyProducerFactoryBean.setMessageConfig(messageConfig);
        return proxyProducerFactoryBean;
    }

    /**
     * This producer's name, "fscInvoiceEcomCheck", has no Provider suffix, unlike the others, and
     * any injection by name must match it exactly.
     */
    @Bean(value = "fscInvoiceEcomCheck",initMethod = "startup", destroyMethod = "shutdown")
    public ProxyProducerFactoryBean fscInvoiceEcomCheckProxyProducerFactoryBean(){
        DefaultProxyMessageConfig messageConfig = new DefaultProxyMessageConfig();
        messageConfig.setId(FSC_BILL_ECOM_CHECK_PID);
        ProxyProducerFactoryBean proxyProducerFactoryBean = new ProxyProducerFactoryBean();
        proxyProducerFactoryBean.setMessageConfig(messageConfig);
        return proxyProducerFactoryBean;
    }

    /**
     * Unlike the producer beans, no initMethod or destroyMethod is declared for the consumer beans
     * in this class.
     */
    @Bean(value = "fscInvoiceApplyConsumer")
    public FscEcomBillInvoiceServiceConsumer fscEcomBillInvoiceServiceConsumer(){
        FscEcomBillInvoiceServiceConsumer consumer = new FscEcomBillInvoiceServiceConsumer();
        consumer.setId(FSC_INVOICE_APPLY_CID);
        consumer.setSubject(FSC_INVOICE_APLLY_TOPIC);
        // A comma-separated property value stays one element here, because Spring does not split a
        // value injected into a String field.
        String [] tags = {FSC_INVOICE_APPLY_TAG};
        consumer.setTags(tags);

        return consumer;
    }


    /**
     * Consumer for the down-take-up order topic; it pairs with the producer above that uses
     * FSC_DOWN_TAKE_UP_ORDER_CREATE_PID.
     */
    @Bean(value = "fscDownTakeUpOrderCreateConsumer")
    public FscDownTakeUpCreateOrderServiceConsumer fscDownTakeUpCreateOrderServiceConsumer(){
        FscDownTakeUpCreateOrderServiceConsumer consumer = new FscDownTakeUpCreateOrderServiceConsumer();
        consumer.setId(FSC_DOWN_TAKE_UP_ORDER_CREATE_CID);
        consumer.setSubject(FSC_DOWN_TAKE_UP_ORDER_CREATE_TOPIC);
        String [] tags = {FSC_DOWN_TAKE_UP_ORDER_CREATE_TAG};
        consumer.setTags(tags);

        return consumer;
    }

    /**
     * Reads the same FSC_BILL_ECOM_CHECK group whose PID feeds the "fscInvoiceEcomCheck" producer.
     */
    @Bean(value = "fscEsBillCheckServiceConsumer")
    public FscEsBillCheckServiceConsumer fscEsBillCheckServiceConsumer(){
        FscEsBillCheckServiceConsumer consumer = new FscEsBillCheckServiceConsumer();
        consumer.setId(FSC_BILL_ECOM_CHECK_CID);
        consumer.setSubject(FSC_BILL_ECOM_CHECK_TOPIC);
        String [] tags = {FSC_BILL_ECOM_CHECK_TAG};
        consumer.setTags(tags);

        return consumer;
    }

    /**
     * Consumer side of the auto-sign group, whose PID feeds "fscAutoSignProvider".
     */
    @Bean(value = "fscAutoSignServiceConsumer")
    public FscAutoSignServiceConsumer fscAutoSignServiceConsumer(){
        FscAutoSignServiceConsumer consumer = new FscAutoSignServiceConsumer();
        consumer.setId(FSC_AUTO_SIGN_CID);
        consumer.setSubject(FSC_AUTO_SIGN_TOPIC);
        String [] tags = {FSC_AUTO_SIGN_TAG};
        consumer.setTags(tags);

        return consumer;
    }

    /**
     * Consumer side of the FSC_AUTO_CREATE_BILL group, whose PID feeds
     * "fscAutoCreateBillProvider".
     */
    @Bean(value = "fscOrderAutoCreateConsumer")
    public FscOrderAutoCreateConsumer fscOrderAutoCreateConsumer(){
        FscOrderAutoCreateConsumer consumer = new FscOrderAutoCreateConsumer();
        consumer.setId(FSC_AUTO_CREATE_BILL_CID);
        consumer.setSubject(FSC_AUTO_CREATE_BILL_TOPIC);
        String [] tags = {FSC_AUTO_CREATE_BILL_TAG};
        consumer.setTags(tags);

        return consumer;
    }

    @Bean(value = "fscOrderTotalSubmitConsumer")
    public FscOrderTotalSubmitConsumer fscOrderTotalSubmitConsumer(){
        FscOrderTotalSubmitConsumer consumer = new FscOrderTotalSubmitConsumer();
        consumer.setId(FSC_ORDER_TOTAL_SUBMIT_CID);
        consumer.setSubject(FSC_ORDER_TOTAL_SUBMIT_TOPIC);
        String [] tags = {FSC_ORDER_TOTAL_SUBMIT_TAG};
        consumer.setTags(tags);

        return consumer;
    }

    /**
     * Follows the same producer pattern as the others, keyed by FSC_ORDER_TOTAL_SUBMIT_PID, with
     * startup and shutdown tied to the context lifecycle.
     */
    @Bean(value = "fscOrderTotalSubmitProvider", initMethod = "startup", destroyMethod = "shutdown")
    public ProxyProducerFactoryBean fscOrderTotalSubmitProxyProducerFactoryBean() {
        DefaultProxyMessageConfig messageConfig = new DefaultProxyMessageConfig();
        messageConfig.setId(FSC_ORDER_TOTAL_SUBMIT_PID);
        ProxyProducerFactoryBean proxyProducerFactoryBean = new ProxyProducerFactoryBean();
        proxyProducerFactoryBean.setMessageConfig(messageConfig);
        return proxyProducerFactoryBean;
    }
}
