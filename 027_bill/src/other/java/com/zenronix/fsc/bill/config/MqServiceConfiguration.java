/*
 * Wires the bill module's message-queue endpoints into Spring: six producer factory beans and
 * seven consumer beans, each built from property-injected identifiers. Every property falls back
 * to its own key name when unset, and every tag property falls back to "*". Producers get an id
 * only and are started and stopped by the container through startup and shutdown. Consumers get an
 * id, a subject taken from the topic property, and a one-element tag array.
 */
package com.zenronix.fsc.bill.config;

import com.ohaotian.plugin.mq.proxy.DefaultProxyMessageConfig;
import com.ohaotian.plugin.mq.proxy.impl.ProxyProducerFactoryBean;
import com.zenronix.fsc.bill.consumer.FscAutoSignServiceConsumer;
import com.zenronix.fsc.bill.consumer.FscDownTakeUpCreateOrderServiceConsumer;
import com.zenronix.fsc.bill.consumer.FscEcomBillInvoiceServiceConsumer;
import com.zenronix.fsc.bill.consumer.FscEsBillCheckServiceConsumer;
import com.zenronix.fsc.bill.consumer.FscFeedBackDownServiceConsumer;
import com.zenronix.fsc.bill.consumer.FscOrderAutoCreateConsumer;
import com.zenronix.fsc.bill.consumer.FscUpdateOrderConsumer;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
public class MqServiceConfiguration {

    //开票申请
    @Value("${FSC_INVOICE_APPLY_PID:FSC_INVOICE_APPLY_PID}")
    private String FSC_INVOICE_APPLY_PID;

    //Ecom开票校验
    @Value("${FSC_INVOICE_ECOM_CHECK:FSC_INVOICE_ECOM_CHECK}")
    private String FSC_INVOICE_ECOM_CHECK;

    /**
     * Consumer id for the invoice-apply subscription, used with the topic and tag below in
     * fscEcomBillInvoiceServiceConsumer.
     */
    @Value("${FSC_INVOICE_APPLY_CID:FSC_INVOICE_APPLY_CID}")
    private String FSC_INVOICE_APPLY_CID;

    /**
     * The key is spelled APLLY, so an override must be supplied under that exact spelling or the
     * key name itself becomes the subject.
     */
    @Value("${FSC_INVOICE_APLLY_TOPIC:FSC_INVOICE_APLLY_TOPIC}")
    private String FSC_INVOICE_APLLY_TOPIC;

    /**
     * Unlike the id and topic keys, this one defaults to "*", and it becomes the single entry of
     * the consumer's tag array.
     */
    @Value("${FSC_INVOICE_APPLY_TAG:*}")
    private String FSC_INVOICE_APPLY_TAG;

    //Ecom校验票据 topic
    @Value("${FSC_BILL_ECOM_CHECK_TOPIC:FSC_BILL_ECOM_CHECK_TOPIC}")
    private String FSC_BILL_ECOM_CHECK_TOPIC;

    //Ecom校验票据ConsumerID
    @Value("${FSC_BILL_ECOM_CHECK_CID:FSC_BILL_ECOM_CHECK_CID}")
    private String FSC_BILL_ECOM_CHECK_CID;

    //Ecom校验票据 tag
    @Value("${FSC_BILL_ECOM_CHECK_TAG:*}")
    private String FSC_BILL_ECOM_CHECK_TAG;

    //工单创建
    @Value("${FSC_DOWN_TAKE_UP_ORDER_CREATE_PID:FSC_DOWN_TAKE_UP_ORDER_CREATE_PID}")
    private String FSC_DOWN_TAKE_UP_ORDER_CREATE_PID;

    /**
     * Consumer id, topic and tag for the work-order creation subscription, read only by
     * fscDownTakeUpCreateOrderServiceConsumer.
     */
    @Value("${FSC_DOWN_TAKE_UP_ORDER_CREATE_CID:FSC_DOWN_TAKE_UP_ORDER_CREATE_CID}")
    private String FSC_DOWN_TAKE_UP_ORDER_CREATE_CID;

    @Value("${FSC_DOWN_TAKE_UP_ORDER_CREATE_TOPIC:FSC_DOWN_TAKE_UP_ORDER_CREATE_TOPIC}")
    private String FSC_DOWN_TAKE_UP_ORDER_CREATE_TOPIC;

    @Value("${FSC_DOWN_TAKE_UP_ORDER_CREATE_TAG:*}")
    private String FSC_DOWN_TAKE_UP_ORDER_CREATE_TAG;

    //反馈
    @Value("${FSC_FEED_BACK_DOWN__PID:FSC_FEED_BACK_DOWN__PID}")
    private String FSC_FEED_BACK_DOWN__PID;

    /**
     * The feedback producer key above carries a double underscore while these consumer keys do
     * not, so each must be set under its own exact name.
     */
    @Value("${FSC_FEED_BACK_DOWN_CID:FSC_FEED_BACK_DOWN_CID}")
    private String FSC_FEED_BACK_DOWN_CID;

    @Value("${FSC_FEED_BACK_DOWN_TOPIC:FSC_FEED_BACK_DOWN_TOPIC}")
    private String FSC_FEED_BACK_DOWN_TOPIC;

    @Value("${FSC_FEED_BACK_DOWN_TAG:*}")
    private String FSC_FEED_BACK_DOWN_TAG;

    //自动签收信息
    @Value("${FSC_AUTO_SIGN_PID:FSC_AUTO_SIGN_PID}")
    private String FSC_AUTO_SIGN_PID;

    /**
     * Auto-sign consumer settings, paired with the fscAutoSignProvider producer id above.
     */
    @Value("${FSC_AUTO_SIGN_CID:FSC_AUTO_SIGN_CID}")
    private String FSC_AUTO_SIGN_CID;

    @Value("${FSC_AUTO_SIGN_TOPIC:FSC_AUTO_SIGN_TOPIC}")
    private String FSC_AUTO_SIGN_TOPIC;

    @Value("${FSC_AUTO_SIGN_TAG:*}")
    private String FSC_AUTO_SIGN_TAG;

    //自动创单
    @Value("${FSC_AUTO_CREATE_BILL_PID:FSC_AUTO_CREATE_BILL_PID}")
    private String FSC_AUTO_CREATE_BILL_PID;

    /**
     * Auto-create consumer settings, read by fscOrderAutoCreateConsumer.
     */
    @Value("${FSC_AUTO_CREATE_BILL_CID:FSC_AUTO_CREATE_BILL_CID}")
    private String FSC_AUTO_CREATE_BILL_CID;

    @Value("${FSC_AUTO_CREATE_BILL_TOPIC:FSC_AUTO_CREATE_BILL_TOPIC}")
    private String FSC_AUTO_CREATE_BILL_TOPIC;

    @Value("${FSC_AUTO_CREATE_BILL_TAG:*}")
    private String FSC_AUTO_CREATE_BILL_TAG;

    // 修改订单信息
    @Value("${FSC_UPDATE_ORDER_PID:FSC_UPDATE_ORDER_PID}")
    private String FSC_UPDATE_ORDER_PID;

    /**
     * Update-order consumer settings, read by fscUpdateOrderConsumer.
     */
    @Value("${FSC_UPDATE_ORDER_CID:FSC_UPDATE_ORDER_CID}")
    private String FSC_UPDATE_ORDER_CID;

    @Value("${FSC_UPDATE_ORDER_TOPIC:FSC_UPDATE_ORDER_TOPIC}")
    private String FSC_UPDATE_ORDER_TOPIC;

    @Value("${FSC_UPDATE_ORDER_TAG:*}")
    private String FSC_UPDATE_ORDER_TAG;



    /**
     * 自动创单
     */
    @Bean(value = "fscAutoCreateBillProvider", initMethod = "startup", destroyMethod = "shutdown")
    public ProxyProducerFactoryBean fscAutoCreateBillProxyProducerFactoryBean() {
        // Each producer builds its own config object, so no two producers share one, and only the
        // id is set, leaving every other config field at its default.
        DefaultProxyMessageConfig messageConfig = new DefaultProxyMessageConfig();
        messageConfig.setId(FSC_AUTO_CREATE_BILL_PID);
        ProxyProducerFactoryBean producerFactoryBean = new ProxyProducerFactoryBean();
        // The factory bean is returned unstarted; Spring calls startup after creating it and
        // shutdown when the context closes, as the @Bean attributes declare.
        producerFactoryBean.setMessageConfig(messageConfig);
        return producerFactoryBean;
    }

    /**
     * 自动签收信息
     */
    @Bean(value = "fscAutoSignProvider", initMethod = "startup", destroyMethod = "shutdown")
    public ProxyProducerFactoryBean fscAutoSignProxyProducerFactoryBean() {
        DefaultProxyMessageConfig messageConfig = new DefaultProxyMessageConfig();
        messageConfig.setId(FSC_AUTO_SIGN_PID);
        ProxyProducerFactoryBean producerFactoryBean = new ProxyProducerFactoryBean();
        producerFactoryBean.setMessageConfig(messageConfig);
        return producerFactoryBean;
    }

    /**
     * 反馈
     */
    @Bean(value = "fscFeedBackDownProvider", initMethod = "startup", destroyMethod = "shutdown")
    public ProxyProducerFactoryBean fscFeedBackDownProxyProducerFactoryBean() {
        DefaultProxyMessageConfig messageConfig = new DefaultProxyMessageConfig();
        // Reads the double-underscore key field, so its id is FSC_FEED_BACK_DOWN__PID when the
        // property is absent.
        messageConfig.setId(FSC_FEED_BACK_DOWN__PID);
        ProxyProducerFactoryBean producerFactoryBean = new ProxyProducerFactoryBean();
        producerFactoryBean.setMessageConfig(messageConfig);
        return producerFactoryBean;
    }

    /**
     * 工单创建
     */
    @Bean(value = "fscDownTakeUpOrderCreateProvider", initMethod = "startup", destroyMethod = "shutdown")
    public ProxyProducerFactoryBean fscOrderCreateProxyProducerFactoryBean() {
        DefaultProxyMessageConfig messageConfig = new DefaultProxyMessageConfig();
        // Bean name fscDownTakeUpOrderCreateProvider differs from the method name, so injection by
        // name must use the annotation value.
        messageConfig.setId(FSC_DOWN_TAKE_UP_ORDER_CREATE_PID);
        ProxyProducerFactoryBean producerFactoryBean = new ProxyProducerFactoryBean();
        producerFactoryBean.setMessageConfig(messageConfig);
        return producerFactoryBean;
    }

    /**
     * 开票申请
     */
    @Bean(value = "fscInvoiceApplyProvider", initMethod = "startup", destroyMethod = "shutdown")
    public ProxyProducerFactoryBean fscInvoiceIssueProxyProducerFactoryBean() {
        DefaultProxyMessageConfig messageConfig = new DefaultProxyMessageConfig();
        messageConfig.setId(FSC_INVOICE_APPLY_PID);
        ProxyProducerFactoryBean producerFactoryBean = new ProxyProducerFactoryBean();
        producerFactoryBean.setMessageConfig(messageConfig);
        return producerFactoryBean;
    }

    //Ecom开票校验
    @Bean(value = "fscInvoiceEcomCheck", initMethod = "startup", destroyMethod = "shutdown")
    public ProxyProducerFactoryBean fscInvoiceEcomCheckProxyProducerFactoryBean() {
        DefaultProxyMessageConfig messageConfig = new DefaultProxyMessageConfig();
        // The producer id comes from FSC_INVOICE_ECOM_CHECK, which has no PID suffix and defaults
        // to its own key name.
        messageConfig.setId(FSC_INVOICE_ECOM_CHECK);
        ProxyProducerFactoryBean producerFactoryBean = new ProxyProducerFactoryBean();
        producerFactoryBean.setMessageConfig(messageConfig);
        return producerFactoryBean;
    }


    @Bean("fscInvoiceApplyConsumer")
    public FscEcomBillInvoiceServiceConsumer fscEcomBillInvoiceServiceConsumer() {
        // The consumer is configured only through setters, and the id, subject and tags are all
        // set before it is returned to the container.
        FscEcomBillInvoiceServiceConsumer consumer = new FscEcomBillInvoiceServiceConsumer();
        consumer.setId(FSC_INVOICE_APPLY_CID);
        consumer.setSubject(FSC_INVOICE_APLLY_TOPIC);
        // With no FSC_INVOICE_APPLY_TAG property this yields {"*"}; a configured value such as
        // A||B stays one element holding the whole string, since nothing here splits it.
        String[] tags = {FSC_INVOICE_APPLY_TAG};
        consumer.setTags(tags);
        return consumer;
    }

    @Bean("fscDownTakeUpOrderCreateConsumer")
    public FscDownTakeUpCreateOrderServiceConsumer fscDownTakeUpCreateOrderServiceConsumer(){
        // Same pattern as the invoice-apply consumer, using the work-order creation id, topic and
        // tag.
        FscDownTakeUpCreateOrderServiceConsumer consumer = new FscDownTakeUpCreateOrderServiceConsumer();
        consumer.setId(FSC_DOWN_TAKE_UP_ORDER_CREATE_CID);
        consumer.setSubject(FSC_DOWN_TAKE_UP_ORDER_CREATE_TOPIC);
        String[] tags = {FSC_DOWN_TAKE_UP_ORDER_CREATE_TAG};
        consumer.setTags(tags);
        return consumer;
    }

    /**
     * Ecom校验票据
     */
    @Bean("fscEsBillCheckServiceConsumer")
    public FscEsBillCheckServiceConsumer fscEsBillCheckServiceConsumer() {
        // Bean name and method name match here, so it can be injected by either.
        FscEsBillCheckServiceConsumer consumer = new FscEsBillCheckServiceConsumer();
        consumer.setId(FSC_BILL_ECOM_CHECK_CID);
        consumer.setSubject(FSC_BILL_ECOM_CHECK_TOPIC);
        String[] tags = {FSC_BILL_ECOM_CHECK_TAG};
        consumer.setTags(tags);
        return consumer;
    }

    /**
     * 反馈消费者
     */
    @Bean("fscFeedBackDownServiceConsumer")
    public FscFeedBackDownServiceConsumer fscFeedBackDownServiceConsumer() {
        FscFeedBackDownServiceConsumer consumer = new FscFeedBackDownServiceConsumer();
        // Reads FSC_FEED_BACK_DOWN_CID, not the producer's double-underscore key.
        consumer.setId(FSC_FEED_BACK_DOWN_CID);
        consumer.setSubject(FSC_FEED_BACK_DOWN_TOPIC);
        String[] tags = {FSC_FEED_BACK_DOWN_TAG};
        consumer.setTags(tags);
        return consumer;
    }

    /**
     * 自动签收消费者
     */
    @Bean("fscAutoSignServiceConsumer")
    public FscAutoSignServiceConsumer fscAutoSignServiceConsumer() {
        FscAutoSignServiceConsumer consumer = new FscAutoSignServiceConsumer();
        // If none of the three auto-sign properties is set, this consumer gets id
        // FSC_AUTO_SIGN_CID, subject FSC_AUTO_SIGN_TOPIC and tags {"*"}.
        consumer.setId(FSC_AUTO_SIGN_CID);
        consumer.setSubject(FSC_AUTO_SIGN_TOPIC);
        String[] tags = {FSC_AUTO_SIGN_TAG};
        consumer.setTags(tags);
        return consumer;
    }


    /**
     * 自动创单消费者
     */
    @Bean("fscOrderAutoCreateConsumer")
    public FscOrderAutoCreateConsumer fscOrderAutoCreateConsumer() {
        // Consumes the FSC_AUTO_CREATE_BILL topic that the fscAutoCreateBillProvider producer's id
        // belongs to by key prefix.
        FscOrderAutoCreateConsumer consumer = new FscOrderAutoCreateConsumer();
        consumer.setId(FSC_AUTO_CREATE_BILL_CID);
        consumer.setSubject(FSC_AUTO_CREATE_BILL_TOPIC);
        String[] tags = {FSC_AUTO_CREATE_BILL_TAG};
        consumer.setTags(tags);
        return consumer;
    }

    /**
     * 修改订单消费者
     */
    @Bean("FscUpdateOrderConsumer")
    public FscUpdateOrderConsumer fscUpdateOrderConsumer() {
        // Registered under the capitalised bean name FscUpdateOrderConsumer, which differs from
        // the method name, so lookups by name must use that exact form.
        FscUpdateOrderConsumer consumer = new FscUpdateOrderConsumer();
        consumer.setId(FSC_UPDATE_ORDER_CID);
        consumer.setSubject(FSC_UPDATE_ORDER_TOPIC);
        String[] tags = {FSC_UPDATE_ORDER_TAG};
        consumer.setTags(tags);
        return consumer;
    }

}
