/*
 * Builds the Spring beans that send and receive messages for the bill module through the ohaotian
 * MQ proxy plugin. Property values are injected into the fields and read by the bean methods. Each
 * producer bean wraps its own DefaultProxyMessageConfig that carries only an id. Each consumer
 * bean is given an id, a subject and a one-element tag array. Most groups, such as AUTO_SIGN or
 * ORDER_PAY_NOTICE, have both a producer and a consumer here; the INVOICE_ECOM_CHECK producer and
 * the BILL_ECOM_CHECK consumer have no counterpart in this class.
 */
package com.zenronix.fsc.bill.config;

import com.ohaotian.plugin.mq.proxy.DefaultProxyMessageConfig;
import com.ohaotian.plugin.mq.proxy.impl.ProxyProducerFactoryBean;
import com.zenronix.fsc.bill.consumer.FscAutoSignServiceConsumer;
import com.zenronix.fsc.bill.consumer.FscDownTakeUpCreateOrderServiceConsumer;
import com.zenronix.fsc.bill.consumer.FscEcomBillInvoiceServiceConsumer;
import com.zenronix.fsc.bill.consumer.FscEcomInvoiceMsgDealServiceConsumer;
import com.zenronix.fsc.bill.consumer.FscEsBillCheckServiceConsumer;
import com.zenronix.fsc.bill.consumer.FscFeedBackDownServiceConsumer;
import com.zenronix.fsc.bill.consumer.FscOrderAutoCreateConsumer;
import com.zenronix.fsc.common.consumer.FscOrderPayNoticeConsummer;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * @Description: mq服务配置类
 */
@Configuration
public class MqServiceConfiguration {
    /**
     * When the property is absent, the text after the colon is injected, so the id becomes the
     * literal string FSC_INVOICE_APPLY_PID. Every field in this class uses that fallback rule.
     */
    @Value("${FSC_INVOICE_APPLY_PID:FSC_INVOICE_APPLY_PID}")
    private String FSC_INVOICE_APPLY_PID;

    /**
     * This key has no PID suffix, yet it is the id of the fscInvoiceEcomCheck producer, and no
     * consumer in this class reads it.
     */
    @Value("${FSC_INVOICE_ECOM_CHECK:FSC_INVOICE_ECOM_CHECK}")
    private String FSC_INVOICE_ECOM_CHECK;

    @Value("${FSC_INVOICE_APPLY_CID:FSC_INVOICE_APPLY_CID}")
    private String FSC_INVOICE_APPLY_CID;

    /**
     * The key is spelled APLLY in both the placeholder and the field. A deployed property spelled
     * APPLY would not match, and the consumer would fall back to the literal default subject.
     */
    @Value("${FSC_INVOICE_APLLY_TOPIC:FSC_INVOICE_APLLY_TOPIC}")
    private String FSC_INVOICE_APLLY_TOPIC;

    /**
     * The tag falls back to * rather than to its own key name. The value becomes the single
     * element of the consumer's tag array.
     */
    @Value("${FSC_INVOICE_APPLY_TAG:*}")
    private String FSC_INVOICE_APPLY_TAG;

    /**
     * The BILL_ECOM_CHECK id, topic and tag are read only by fscEsBillCheckServiceConsumer, and
     * this class builds no producer for that group.
     */
    @Value("${FSC_BILL_ECOM_CHECK_TOPIC:FSC_BILL_ECOM_CHECK_TOPIC}")
    private String FSC_BILL_ECOM_CHECK_TOPIC;

    @Value("${FSC_BILL_ECOM_CHECK_CID:FSC_BILL_ECOM_CHECK_CID}")
    private String FSC_BILL_ECOM_CHECK_CID;

    @Value("${FSC_BILL_ECOM_CHECK_TAG:*}")
    private String FSC_BILL_ECOM_CHECK_TAG;

    /**
     * The four DOWN_TAKE_UP_ORDER_CREATE values are shared by fscDownTakeUpOrderCreateProvider,
     * which uses the PID, and fscDownTakeUpOrderCreateConsumer, which uses the rest.
     */
    @Value("${FSC_DOWN_TAKE_UP_ORDER_CREATE_PID:FSC_DOWN_TAKE_UP_ORDER_CREATE_PID}")
    private String FSC_DOWN_TAKE_UP_ORDER_CREATE_PID;

    @Value("${FSC_DOWN_TAKE_UP_ORDER_CREATE_CID:FSC_DOWN_TAKE_UP_ORDER_CREATE_CID}")
    private String FSC_DOWN_TAKE_UP_ORDER_CREATE_CID;

    @Value("${FSC_DOWN_TAKE_UP_ORDER_CREATE_TOPIC:FSC_DOWN_TAKE_UP_ORDER_CREATE_TOPIC}")
    private String FSC_DOWN_TAKE_UP_ORDER_CREATE_TOPIC;

    @Value("${FSC_DOWN_TAKE_UP_ORDER_CREATE_TAG:*}")
    private String FSC_DOWN_TAKE_UP_ORDER_CREATE_TAG;



    /**
     * This key has a double underscore before PID. The deployed property must match it exactly, or
     * the literal name becomes the producer id.
     */
    @Value("${FSC_FEED_BACK_DOWN__PID:FSC_FEED_BACK_DOWN__PID}")
    private String FSC_FEED_BACK_DOWN__PID;


    @Value("${FSC_FEED_BACK_DOWN_CID:FSC_FEED_BACK_DOWN_CID}")
    private String FSC_FEED_BACK_DOWN_CID;

    @Value("${FSC_FEED_BACK_DOWN_TOPIC:FSC_FEED_BACK_DOWN_TOPIC}")
    private String FSC_FEED_BACK_DOWN_TOPIC;

    @Value("${FSC_FEED_BACK_DOWN_TAG:*}")
    private String FSC_FEED_BACK_DOWN_TAG;
    /**
     * 自动签收
     */
    @Value("${FSC_AUTO_SIGN_PID:FSC_AUTO_SIGN_PID}")
    private String FSC_AUTO_SIGN_PID;

    @Value("${FSC_AUTO_SIGN_CID:FSC_AUTO_SIGN_CID}")
    private String FSC_AUTO_SIGN_CID;

    @Value("${FSC_AUTO_SIGN_TOPIC:FSC_AUTO_SIGN_TOPIC}")
    private String FSC_AUTO_SIGN_TOPIC;

    @Value("${FSC_AUTO_SIGN_TAG:*}")
    private String FSC_AUTO_SIGN_TAG;
    /**
     * 自动创建账单
     */
    @Value("${FSC_AUTO_CREATE_BILL_PID:FSC_AUTO_CREATE_BILL_PID}")
    private String FSC_AUTO_CREATE_BILL_PID;

    /**
     * The AUTO_CREATE_BILL consumer values go to FscOrderAutoCreateConsumer, whose class name does
     * not follow the key prefix.
     */
    @Value("${FSC_AUTO_CREATE_BILL_CID:FSC_AUTO_CREATE_BILL_CID}")
    private String FSC_AUTO_CREATE_BILL_CID;

    @Value("${FSC_AUTO_CREATE_BILL_TOPIC:FSC_AUTO_CREATE_BILL_TOPIC}")
    private String FSC_AUTO_CREATE_BILL_TOPIC;

    @Value("${FSC_AUTO_CREATE_BILL_TAG:*}")
    private String FSC_AUTO_CREATE_BILL_TAG;

    @Value("${FSC_INVOICE_MSG_DEAL_PID:FSC_INVOICE_MSG_DEAL_PID}")
    private String FSC_INVOICE_MSG_DEAL_PID;

    @Value("${FSC_INVOICE_MSG_DEAL_CID:FSC_INVOICE_MSG_DEAL_CID}")
    private String FSC_INVOICE_MSG_DEAL_CID;

    @Value("${FSC_INVOICE_MSG_DEAL_TOPIC:FSC_INVOICE_MSG_DEAL_TOPIC}")
    private String FSC_INVOICE_MSG_DEAL_TOPIC;

    @Value("${FSC_INVOICE_MSG_DEAL_TAG:*}")
    private String FSC_INVOICE_MSG_DEAL_TAG;

    /**
     * The consumer class for this group is imported from the common consumer package, while every
     * other consumer here comes from the bill package.
     */
    @Value("${FSC_ORDER_PAY_NOTICE_PID:FSC_ORDER_PAY_NOTICE_PID}")
    private String FSC_ORDER_PAY_NOTICE_PID;

    @Value("${FSC_ORDER_PAY_NOTICE_CID:FSC_ORDER_PAY_NOTICE_CID}")
    private String FSC_ORDER_PAY_NOTICE_CID;

    @Value("${FSC_ORDER_PAY_NOTICE_TOPIC:FSC_ORDER_PAY_NOTICE_TOPIC}")
    private String FSC_ORDER_PAY_NOTICE_TOPIC;

    @Value("${FSC_ORDER_PAY_NOTICE_TAG:*}")
    private String FSC_ORDER_PAY_NOTICE_TAG;

    /**************************************生产者******************************************/
    @Bean(value = "fscAutoCreateBillProvider", initMethod = "startup", destroyMethod = "shutdown")
    public ProxyProducerFactoryBean fscAutoCreateBillProxyProducerFactoryBean() {

        // Spring calls startup on the returned ProxyProducerFactoryBean after this method returns,
        // and calls shutdown when the context closes. Each producer builds its own config object.
        DefaultProxyMessageConfig defaultProxyMessageConfig = new DefaultProxyMessageConfig();
        // The id is the only value set on the producer config, so no topic or tag is given to the
        // producer here.
        defaultProxyMessageConfig.setId(FSC_AUTO_CREATE_BILL_PID);

        ProxyProducerFactoryBean proxyProducerFactoryBean = new ProxyProducerFactoryBean();
        // The config has to be attached here, because startup runs only after the bean is
        // returned.
        proxyProducerFactoryBean.setMessageConfig(defaultProxyMessageConfig);

        return proxyProducerFactoryBean;
    }

    @Bean(value = "fscAutoSignProvider", initMethod = "startup", destroyMethod = "shutdown")
    public ProxyProducerFactoryBean fscAutoSignProxyProducerFactoryBean() {

        DefaultProxyMessageConfig defaultProxyMessageConfig = new DefaultProxyMessageConfig();
        // The AUTO_SIGN PID is the id for fscAutoSignProvider, the counterpart of
        // fscAutoSignServiceConsumer.
        defaultProxyMessageConfig.setId(FSC_AUTO_SIGN_PID);

        ProxyProducerFactoryBean proxyProducerFactoryBean = new ProxyProducerFactoryBean();
        proxyProducerFactoryBean.setMessageConfig(defaultProxyMessageConfig);

        return proxyProducerFactoryBean;
    }

    @Bean(value = "fscFeedBackDownProvider", initMethod = "startup", destroyMethod = "shutdown")
    public ProxyProducerFactoryBean fscFeedBackDownProxyProducerFactoryBean() {

        DefaultProxyMessageConfig defaultProxyMessageConfig = new DefaultProxyMessageConfig();
        // This reads FSC_FEED_BACK_DOWN__PID with the double underscore, while the matching
        // consumer reads keys with a single underscore.
        defaultProxyMessageConfig.setId(FSC_FEED_BACK_DOWN__PID);

        ProxyProducerFactoryBean proxyProducerFactoryBean = new ProxyProducerFactoryBean();
        proxyProducerFactoryBean.setMessageConfig(defaultProxyMessageConfig);

        return proxyProducerFactoryBean;
    }

    @Bean(value = "fscDownTakeUpOrderCreateProvider", initMethod = "startup", destroyMethod = "shutdown")
    public ProxyProducerFactoryBean fscOrderCreateProxyProducerFactoryBean() {

        // The method name says OrderCreate, but Spring registers the bean under the name in the
        // annotation, fscDownTakeUpOrderCreateProvider.
        DefaultProxyMessageConfig defaultProxyMessageConfig = new DefaultProxyMessageConfig();
        defaultProxyMessageConfig.setId(FSC_DOWN_TAKE_UP_ORDER_CREATE_PID);

        ProxyProducerFactoryBean proxyProducerFactoryBean = new ProxyProducerFactoryBean();
        proxyProducerFactoryBean.setMessageConfig(defaultProxyMessageConfig);

        return proxyProducerFactoryBean;
    }


    @Bean(value = "fscInvoiceApplyProvider", initMethod = "startup", destroyMethod = "shutdown")
    public ProxyProducerFactoryBean fscInvoiceIssueProxyProducerFactoryBean() {

        DefaultProxyMessageConfig defaultProxyMessageConfig = new DefaultProxyMessageConfig();
        // The method name says Issue, yet the id comes from FSC_INVOICE_APPLY_PID and the bean is
        // registered as fscInvoiceApplyProvider.
        defaultProxyMessageConfig.setId(FSC_INVOICE_APPLY_PID);

        ProxyProducerFactoryBean proxyProducerFactoryBean = new ProxyProducerFactoryBean();
        proxyProducerFactoryBean.setMessageConfig(defaultProxyMessageConfig);

        return proxyProducerFactoryBean;
    }

    @Bean(value = "fscInvoiceMsgDealProvider", initMethod = "startup", destroyMethod = "shutdown")
    public ProxyProducerFactoryBean fscInvoiceMsgDealProxyProducerFactoryBean() {

        DefaultProxyMessageConfig defaultProxyMessageConfig = new DefaultProxyMessageConfig();
        // The INVOICE_MSG_DEAL PID pairs with the id, topic and tag read by
        // fscInvoiceMsgDealServiceConsumer.
        defaultProxyMessageConfig.setId(FSC_INVOICE_MSG_DEAL_PID);

        ProxyProducerFactoryBean proxyProducerFactoryBean = new ProxyProducerFactoryBean();
        proxyProducerFactoryBean.setMessageConfig(defaultProxyMessageConfig);

        return proxyProducerFactoryBean;
    }

    @Bean(value = "fscInvoiceEcomCheck", initMethod = "startup", destroyMethod = "shutdown")
    public ProxyProducerFactoryBean fscInvoiceEcomCheckProxyProducerFactoryBean() {

        DefaultProxyMessageConfig defaultProxyMessageConfig = new DefaultProxyMessageConfig();
        // This bean name lacks the Provider suffix that the other producers use. Its id comes from
        // FSC_INVOICE_ECOM_CHECK.
        defaultProxyMessageConfig.setId(FSC_INVOICE_ECOM_CHECK);

        ProxyProducerFactoryBean proxyProducerFactoryBean = new ProxyProducerFactoryBean();
        proxyProducerFactoryBean.setMessageConfig(defaultProxyMessageConfig);

        return proxyProducerFactoryBean;
    }
    /**************************************生产者******************************************/

    /**************************************消费者******************************************/
    @Bean("fscInvoiceApplyConsumer")
    public FscEcomBillInvoiceServiceConsumer fscEcomBillInvoiceServiceConsumer() {
        // Consumers are plain objects configured through setters. Unlike the producers, their bean
        // annotations declare no init or destroy method. This one is registered as
        // fscInvoiceApplyConsumer, not under its method name.
        FscEcomBillInvoiceServiceConsumer consumer = new FscEcomBillInvoiceServiceConsumer();
        consumer.setId(FSC_INVOICE_APPLY_CID);
        // The subject is the topic value. With no property set, it is the literal
        // FSC_INVOICE_APLLY_TOPIC.
        consumer.setSubject(FSC_INVOICE_APLLY_TOPIC);
        // The tag array always holds exactly one element, which is * unless a property overrides
        // it.
        String[] tags = {FSC_INVOICE_APPLY_TAG};
        consumer.setTags(tags);
        return consumer;
    }

    @Bean("fscDownTakeUpOrderCreateConsumer")
    public FscDownTakeUpCreateOrderServiceConsumer fscDownTakeUpCreateOrderServiceConsumer() {
        FscDownTakeUpCreateOrderServiceConsumer consumer = new FscDownTakeUpCreateOrderServiceConsumer();
        // The id, topic and tag all come from the DOWN_TAKE_UP_ORDER_CREATE group, the same group
        // whose PID feeds fscDownTakeUpOrderCreateProvider.
        consumer.setId(FSC_DOWN_TAKE_UP_ORDER_CREATE_CID);
        consumer.setSubject(FSC_DOWN_TAKE_UP_ORDER_CREATE_TOPIC);
        String[] tags = {FSC_DOWN_TAKE_UP_ORDER_CREATE_TAG};
        consumer.setTags(tags);
        return consumer;
    }

    @Bean("fscEsBillCheckServiceConsumer")
    public FscEsBillCheckServiceConsumer fscEsBillCheckServiceConsumer() {
        // This consumer reads the BILL_ECOM_CHECK keys, a group with no producer bean in this
        // class.
        FscEsBillCheckServiceConsumer consumer = new FscEsBillCheckServiceConsumer();
        consumer.setId(FSC_BILL_ECOM_CHECK_CID);
        consumer.setSubject(FSC_BILL_ECOM_CHECK_TOPIC);
        String[] tags = {FSC_BILL_ECOM_CHECK_TAG};
        consumer.setTags(tags);
        return consumer;
    }

    @Bean("fscFeedBackDownServiceConsumer")
    public FscFeedBackDownServiceConsumer fscFeedBackDownServiceConsumer() {
        FscFeedBackDownServiceConsumer consumer = new FscFeedBackDownServiceConsumer();
        // The id and topic come from FSC_FEED_BACK_DOWN_CID and FSC_FEED_BACK_DOWN_TOPIC, with
        // single underscores, unlike the producer's PID key.
        consumer.setId(FSC_FEED_BACK_DOWN_CID);
        consumer.setSubject(FSC_FEED_BACK_DOWN_TOPIC);
        String[] tags = {FSC_FEED_BACK_DOWN_TAG};
        consumer.setTags(tags);
        return consumer;
    }

    @Bean("fscInvoiceMsgDealServiceConsumer")
    public FscEcomInvoiceMsgDealServiceConsumer fscEcomInvoiceMsgDealServiceConsumer() {
        FscEcomInvoiceMsgDealServiceConsumer consumer = new FscEcomInvoiceMsgDealServiceConsumer();
        // This consumer is registered as fscInvoiceMsgDealServiceConsumer, while its class and
        // method are named FscEcomInvoiceMsgDealServiceConsumer.
        consumer.setId(FSC_INVOICE_MSG_DEAL_CID);
        consumer.setSubject(FSC_INVOICE_MSG_DEAL_TOPIC);
        String[] tags = {FSC_INVOICE_MSG_DEAL_TAG};
        consumer.setTags(tags);
        return consumer;
    }

    @Bean("fscAutoSignServiceConsumer")
    public FscAutoSignServiceConsumer fscAutoSignServiceConsumer() {
        FscAutoSignServiceConsumer consumer = new FscAutoSignServiceConsumer();
        // The AUTO_SIGN id, topic and tag match the group whose PID feeds fscAutoSignProvider.
        consumer.setId(FSC_AUTO_SIGN_CID);
        consumer.setSubject(FSC_AUTO_SIGN_TOPIC);
        String[] tags = {FSC_AUTO_SIGN_TAG};
        consumer.setTags(tags);
        return consumer;
    }
    @Bean("fscOrderAutoCreateConsumer")
    public FscOrderAutoCreateConsumer fscOrderAutoCreateConsumer() {
        FscOrderAutoCreateConsumer consumer = new FscOrderAutoCreateConsumer();
        // This consumer is wired to the AUTO_CREATE_BILL id, topic and tag, the group whose PID
        // feeds fscAutoCreateBillProvider.
        consumer.setId(FSC_AUTO_CREATE_BILL_CID);
        consumer.setSubject(FSC_AUTO_CREATE_BILL_TOPIC);
        String[] tags = {FSC_AUTO_CREATE_BILL_TAG};
        consumer.setTags(tags);
        return consumer;
    }
    /**
     * Only the id is set, taken from FSC_ORDER_PAY_NOTICE_PID. The annotation declares startup
     * and shutdown like the other producers.
     */
    @Bean(value = "fscOrderPayNoticeProvider", initMethod = "startup", destroyMethod = "shutdown")
    public ProxyProducerFactoryBean fscOrderPayNoticeProviderProxyProducerFactoryBean() {

        DefaultProxyMessageConfig defaultProxyMessageConfig = new DefaultProxyMessageConfig();
        defaultProxyMessageConfig.setId(FSC_ORDER_PAY_NOTICE_PID);

        ProxyProducerFactoryBean proxyProducerFactoryBean = new ProxyProducerFactoryBean();
        proxyProducerFactoryBean.setMessageConfig(defaultProxyMessageConfig);

        return proxyProducerFactoryBean;
    }
    /**
     * Reads the ORDER_PAY_NOTICE id, topic and tag, so it pairs with fscOrderPayNoticeProvider.
     */
    @Bean("fscOrderPayNoticeConsumer")
    public FscOrderPayNoticeConsummer fscOrderPayNoticeConsumer() {
        // The class name is used as it stands, Consummer, while the bean is registered as
        // fscOrderPayNoticeConsumer.
        FscOrderPayNoticeConsummer consumer = new FscOrderPayNoticeConsummer();
        consumer.setId(FSC_ORDER_PAY_NOTICE_CID);
        consumer.setSubject(FSC_ORDER_PAY_NOTICE_TOPIC);
        String[] tags = {FSC_ORDER_PAY_NOTICE_TAG};
        consumer.setTags(tags);
        return consumer;
    }
}
