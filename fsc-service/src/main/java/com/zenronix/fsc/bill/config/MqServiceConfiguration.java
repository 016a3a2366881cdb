/*
 * Builds the Spring beans that connect this service to a message queue proxy, with every
 * identifier, topic and tag read from configuration. Each producer bean wraps a fresh
 * DefaultProxyMessageConfig that carries only an id in a ProxyProducerFactoryBean, which Spring
 * starts with startup() once built and stops with shutdown() when the context closes. Each
 * consumer bean is built directly with an id, a subject (the topic) and a one-element tag array.
 * Most producer/consumer pairs share a key stem, such as FSC_AUTO_SIGN_PID for sending and
 * FSC_AUTO_SIGN_CID with FSC_AUTO_SIGN_TOPIC for receiving. No bean here refers to another, so
 * they can be created in any order.
 */
package com.zenronix.fsc.bill.config;

import com.ohaotian.plugin.mq.proxy.DefaultProxyMessageConfig;
import com.ohaotian.plugin.mq.proxy.impl.ProxyProducerFactoryBean;
import com.zenronix.fsc.bill.consumer.FscAutoSettleBillOrderConsumer;
import com.zenronix.fsc.bill.consumer.FscAutoSettleBillOrderSupConsumer;
import com.zenronix.fsc.bill.consumer.FscAutoSettleWithOrderConsumer;
import com.zenronix.fsc.bill.consumer.FscAutoSignServiceConsumer;
import com.zenronix.fsc.bill.consumer.FscDownTakeUpCreateOrderServiceConsumer;
import com.zenronix.fsc.bill.consumer.FscEcomBillInvoiceServiceConsumer;
import com.zenronix.fsc.bill.consumer.FscEsBillCheckServiceConsumer;
import com.zenronix.fsc.bill.consumer.FscFeedBackDownServiceConsumer;
import com.zenronix.fsc.bill.consumer.FscOrderAutoCreateConsumer;
import com.zenronix.fsc.common.consumer.FscOrderPayNoticeConsummer;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

import com.zenronix.fsc.bill.consumer.FscOrderTotalSubmitConsumer;
import com.zenronix.fsc.bill.consumer.FscEcomInvoiceMsgDealServiceConsumer;
import com.zenronix.fsc.bill.consumer.FscUpdateOrderConsumer;
@Configuration
public class MqServiceConfiguration {

	/*************** 必须配置消息生产者 ****************/
	
	@Value("${FSC_INVOICE_APPLY_PID:FSC_INVOICE_APPLY_PID}")
	private String FSC_INVOICE_APPLY_PID;

	//电商风控拦截
	@Value("${FSC_INVOICE_ECOM_CHECK:FSC_INVOICE_ECOM_CHECK}")
	private String FSC_INVOICE_ECOM_CHECK;

	/**
	 * The bean is registered as "fscInvoiceApplyProvider", not under the method name, so any
	 * injection by name must use that value. initMethod and destroyMethod make Spring call
	 * startup() right after this method returns and shutdown() when the context closes.
	 */
	@Bean(value = "fscInvoiceApplyProvider",initMethod = "startup",destroyMethod = "shutdown")
	public ProxyProducerFactoryBean fscInvoiceIssueProxyProducerFactoryBean() {
		// A new config object is made for each producer, so setting the id here cannot change any
		// other producer's config.
		DefaultProxyMessageConfig defaultProxyMessageConfig = new DefaultProxyMessageConfig();
		// The id is the only setting on the config; with no property it is the literal
		// "FSC_INVOICE_APPLY_PID".
		defaultProxyMessageConfig.setId(FSC_INVOICE_APPLY_PID);
		ProxyProducerFactoryBean proxyProducerFactoryBean = new ProxyProducerFactoryBean();
		// The config must be attached here because Spring calls startup() only after the method
		// returns, and at that point the factory bean already has its id.
		proxyProducerFactoryBean.setMessageConfig(defaultProxyMessageConfig);
		return proxyProducerFactoryBean;
	}

	/**
	 * This producer reads its id from FSC_INVOICE_ECOM_CHECK, a key without a _PID suffix, so the
	 * default id is the string "FSC_INVOICE_ECOM_CHECK".
	 */
	@Bean(value = "fscInvoiceEcomCheck",initMethod = "startup",destroyMethod = "shutdown")
	public ProxyProducerFactoryBean fscInvoiceEcomCheckProxyProducerFactoryBean() {
		DefaultProxyMessageConfig defaultProxyMessageConfig = new DefaultProxyMessageConfig();
		defaultProxyMessageConfig.setId(FSC_INVOICE_ECOM_CHECK);
		ProxyProducerFactoryBean proxyProducerFactoryBean = new ProxyProducerFactoryBean();
		proxyProducerFactoryBean.setMessageConfig(defaultProxyMessageConfig);
		return proxyProducerFactoryBean;
	}

	@Value("${FSC_DOWN_TAKE_UP_ORDER_CREATE_PID:FSC_DOWN_TAKE_UP_ORDER_CREATE_PID}")
	private String FSC_DOWN_TAKE_UP_ORDER_CREATE_PID;

	/**
	 * The bean name "fscDownTakeUpOrderCreateProvider" differs from the method name
	 * fscOrderCreateProxyProducerFactoryBean; lookups by name use the former.
	 */
	@Bean(value = "fscDownTakeUpOrderCreateProvider",initMethod = "startup",destroyMethod = "shutdown")
	public ProxyProducerFactoryBean fscOrderCreateProxyProducerFactoryBean(){
		DefaultProxyMessageConfig defaultProxyMessageConfig = new DefaultProxyMessageConfig();
		defaultProxyMessageConfig.setId(FSC_DOWN_TAKE_UP_ORDER_CREATE_PID);
		ProxyProducerFactoryBean proxyProducerFactoryBean = new ProxyProducerFactoryBean();
		proxyProducerFactoryBean.setMessageConfig(defaultProxyMessageConfig);
		return proxyProducerFactoryBean;
	}


	/**
	 * The key is read exactly as spelled, with two underscores before PID, so an overriding
	 * property must use the same spelling or the default id applies.
	 */
	@Value("${FSC_FEED_BACK_DOWN__PID:FSC_FEED_BACK_DOWN__PID}")
	private String FSC_FEED_BACK_DOWN__PID;

	/**
	 * This producer pairs with the consumer at 206 through the FSC_FEED_BACK_DOWN stem, though the
	 * producer itself is given only an id and no topic.
	 */
	@Bean(value = "fscFeedBackDownProvider",initMethod = "startup",destroyMethod = "shutdown")
	public ProxyProducerFactoryBean fscFeedBackDownProxyProducerFactoryBean(){
		DefaultProxyMessageConfig defaultProxyMessageConfig = new DefaultProxyMessageConfig();
		defaultProxyMessageConfig.setId(FSC_FEED_BACK_DOWN__PID);
		ProxyProducerFactoryBean proxyProducerFactoryBean = new ProxyProducerFactoryBean();
		proxyProducerFactoryBean.setMessageConfig(defaultProxyMessageConfig);
		return proxyProducerFactoryBean;
	}

	@Value("${FSC_AUTO_SIGN_PID:FSC_AUTO_SIGN_PID}")
	private String FSC_AUTO_SIGN_PID;

	/**
	 * This producer has the same shape as the others; only the id key FSC_AUTO_SIGN_PID differs.
	 */
	@Bean(value = "fscAutoSignProvider",initMethod = "startup",destroyMethod = "shutdown")
	public ProxyProducerFactoryBean fscAutoSignProxyProducerFactoryBean(){
		DefaultProxyMessageConfig defaultProxyMessageConfig = new DefaultProxyMessageConfig();
		defaultProxyMessageConfig.setId(FSC_AUTO_SIGN_PID);
		ProxyProducerFactoryBean proxyProducerFactoryBean = new ProxyProducerFactoryBean();
		proxyProducerFactoryBean.setMessageConfig(defaultProxyMessageConfig);
		return proxyProducerFactoryBean;
	}

	@Value("${FSC_AUTO_CREATE_BILL_PID:FSC_AUTO_CREATE_BILL_PID}")
	private String FSC_AUTO_CREATE_BILL_PID;

	/**
	 * This producer takes its id from FSC_AUTO_CREATE_BILL_PID; the matching consumer keys are
	 * read at 235–241.
	 */
	@Bean(value = "fscAutoCreateBillProvider",initMethod = "startup",destroyMethod = "shutdown")
	public ProxyProducerFactoryBean fscAutoCreateBillProxyProducerFactoryBean(){
		DefaultProxyMessageConfig defaultProxyMessageConfig = new DefaultProxyMessageConfig();
		defaultProxyMessageConfig.setId(FSC_AUTO_CREATE_BILL_PID);
		ProxyProducerFactoryBean proxyProducerFactoryBean = new ProxyProducerFactoryBean();
		proxyProducerFactoryBean.setMessageConfig(defaultProxyMessageConfig);
		return proxyProducerFactoryBean;
	}

	//自动转结算单
	@Value("${FSC_AUTO_SETTLE_WITH_ORDER_PID:FSC_AUTO_SETTLE_WITH_ORDER_PID}")
	private String FSC_AUTO_SETTLE_WITH_ORDER_PID;

	/**
	 * This producer sends under FSC_AUTO_SETTLE_WITH_ORDER_PID; the consumer for the same stem is
	 * built at 263.
	 */
	@Bean(value = "fscAutoSettleWithOrderProvider",initMethod = "startup",destroyMethod = "shutdown")
	public ProxyProducerFactoryBean fscAutoSettleWithOrderProxyProducerFactoryBean(){
		DefaultProxyMessageConfig defaultProxyMessageConfig = new DefaultProxyMessageConfig();
		defaultProxyMessageConfig.setId(FSC_AUTO_SETTLE_WITH_ORDER_PID);
		ProxyProducerFactoryBean proxyProducerFactoryBean = new ProxyProducerFactoryBean();
		proxyProducerFactoryBean.setMessageConfig(defaultProxyMessageConfig);
		return proxyProducerFactoryBean;
	}

	@Value("${FSC_AUTO_SETTLE_BILL_ORDER_PID:FSC_AUTO_SETTLE_BILL_ORDER_PID}")
	private String FSC_AUTO_SETTLE_BILL_ORDER_PID;

	/**
	 * This producer and the Sup producer at 131 are separate beans with separate ids and are never
	 * merged, even though their key names overlap.
	 */
	@Bean(value = "fscAutoSettleBillOrderProvider",initMethod = "startup",destroyMethod = "shutdown")
	public ProxyProducerFactoryBean fscAutoSettleBillOrderProxyProducerFactoryBean(){
		DefaultProxyMessageConfig defaultProxyMessageConfig = new DefaultProxyMessageConfig();
		defaultProxyMessageConfig.setId(FSC_AUTO_SETTLE_BILL_ORDER_PID);
		ProxyProducerFactoryBean proxyProducerFactoryBean = new ProxyProducerFactoryBean();
		proxyProducerFactoryBean.setMessageConfig(defaultProxyMessageConfig);
		return proxyProducerFactoryBean;
	}

	@Value("${FSC_AUTO_SETTLE_BILL_ORDER_SUP_PID:FSC_AUTO_SETTLE_BILL_ORDER_SUP_PID}")
	private String FSC_AUTO_SETTLE_BILL_ORDER_SUP_PID;

	/**
	 * This producer's id key extends the one at 119 with _SUP, so overriding one property leaves
	 * the other producer on its own value.
	 */
	@Bean(value = "fscAutoSettleBillOrderSupProvider",initMethod = "startup",destroyMethod = "shutdown")
	public ProxyProducerFactoryBean fscAutoSettleBillOrderSupProxyProducerFactoryBean(){
		DefaultProxyMessageConfig defaultProxyMessageConfig = new DefaultProxyMessageConfig();
		defaultProxyMessageConfig.setId(FSC_AUTO_SETTLE_BILL_ORDER_SUP_PID);
		ProxyProducerFactoryBean proxyProducerFactoryBean = new ProxyProducerFactoryBean();
		proxyProducerFactoryBean.setMessageConfig(defaultProxyMessageConfig);
		return proxyProducerFactoryBean;
	}
	/*************** 必须配置消息消费者 ****************/

	@Value("${FSC_INVOICE_APPLY_CID:FSC_INVOICE_APPLY_CID}")
	private String FSC_INVOICE_APPLY_CID;

	/**
	 * The key is read as spelled, APLLY, so the property must use that spelling; the field name
	 * keeps the same spelling.
	 */
	@Value("${FSC_INVOICE_APLLY_TOPIC:FSC_INVOICE_APLLY_TOPIC}")
	private String FSC_INVOICE_APLLY_TOPIC;

	/**
	 * The default tag is the single string "*", which is put into a one-element array at 163.
	 */
	@Value("${FSC_INVOICE_APPLY_TAG:*}")
	private String FSC_INVOICE_APPLY_TAG;

	//电商开票风控拦截
	@Value("${FSC_BILL_ECOM_CHECK_TOPIC:FSC_BILL_ECOM_CHECK_TOPIC}")
	private String FSC_BILL_ECOM_CHECK_TOPIC;
	/**
	 * These three FSC_BILL_ECOM_CHECK fields feed the consumer at 187; the producer at 45 reads a
	 * different key.
	 */
	@Value("${FSC_BILL_ECOM_CHECK_CID:FSC_BILL_ECOM_CHECK_CID}")
	private String FSC_BILL_ECOM_CHECK_CID;
	@Value("${FSC_BILL_ECOM_CHECK_TAG:*}")
	private String FSC_BILL_ECOM_CHECK_TAG;

	/**
	 * The consumer is registered as "fscInvoiceApplyConsumer" even though its class is
	 * FscEcomBillInvoiceServiceConsumer. No initMethod or destroyMethod is named here, unlike the
	 * producers.
	 */
	@Bean(value = "fscInvoiceApplyConsumer")
	public FscEcomBillInvoiceServiceConsumer fscEcomBillInvoiceServiceConsumer() {
		FscEcomBillInvoiceServiceConsumer fscEcomBillInvoiceServiceConsumer = new FscEcomBillInvoiceServiceConsumer();
		// The consumer id comes from the CID key, kept apart from the PID key used by the producer
		// at 36.
		fscEcomBillInvoiceServiceConsumer.setId(FSC_INVOICE_APPLY_CID);
		// The subject is set from the topic property; with no property it is the literal
		// "FSC_INVOICE_APLLY_TOPIC".
		fscEcomBillInvoiceServiceConsumer.setSubject(FSC_INVOICE_APLLY_TOPIC);
		// Each consumer gets exactly one tag entry; subscribing to several tags would mean
		// building a larger array here.
		String[] tags = {FSC_INVOICE_APPLY_TAG};
		fscEcomBillInvoiceServiceConsumer.setTags(tags);
		return fscEcomBillInvoiceServiceConsumer;
	}

	@Value("${FSC_DOWN_TAKE_UP_ORDER_CREATE_CID:FSC_DOWN_TAKE_UP_ORDER_CREATE_CID}")
	private String FSC_DOWN_TAKE_UP_ORDER_CREATE_CID;

	@Value("${FSC_DOWN_TAKE_UP_ORDER_CREATE_TOPIC:FSC_DOWN_TAKE_UP_ORDER_CREATE_TOPIC}")
	private String FSC_DOWN_TAKE_UP_ORDER_CREATE_TOPIC;

	@Value("${FSC_DOWN_TAKE_UP_ORDER_CREATE_TAG:*}")
	private String FSC_DOWN_TAKE_UP_ORDER_CREATE_TAG;

	/**
	 * The consumer bean name matches the down-take-up producer stem at 57, and the id, topic and
	 * tag come from the three fields just above.
	 */
	@Bean(value = "fscDownTakeUpOrderCreateConsumer")
	public FscDownTakeUpCreateOrderServiceConsumer fscDownTakeUpCreateOrderServiceConsumer(){
		FscDownTakeUpCreateOrderServiceConsumer fscDownTakeUpCreateOrderServiceConsumer = new FscDownTakeUpCreateOrderServiceConsumer();
		fscDownTakeUpCreateOrderServiceConsumer.setId(FSC_DOWN_TAKE_UP_ORDER_CREATE_CID);
		fscDownTakeUpCreateOrderServiceConsumer.setSubject(FSC_DOWN_TAKE_UP_ORDER_CREATE_TOPIC);
		String[] tags = {FSC_DOWN_TAKE_UP_ORDER_CREATE_TAG};
		fscDownTakeUpCreateOrderServiceConsumer.setTags(tags);
		return fscDownTakeUpCreateOrderServiceConsumer;
	}

	/**
	 * The bean name equals the method name here, and the id, subject and tag all come from the
	 * FSC_BILL_ECOM_CHECK fields declared at 151–156.
	 */
	@Bean(value = "fscEsBillCheckServiceConsumer")
	public FscEsBillCheckServiceConsumer fscEsBillCheckServiceConsumer() {
		FscEsBillCheckServiceConsumer fscEsBillCheckServiceConsumer = new FscEsBillCheckServiceConsumer();
		fscEsBillCheckServiceConsumer.setId(FSC_BILL_ECOM_CHECK_CID);
		fscEsBillCheckServiceConsumer.setSubject(FSC_BILL_ECOM_CHECK_TOPIC);
		String[] tags = {FSC_BILL_ECOM_CHECK_TAG};
		fscEsBillCheckServiceConsumer.setTags(tags);
		return fscEsBillCheckServiceConsumer;
	}

	@Value("${FSC_FEED_BACK_DOWN_CID:FSC_FEED_BACK_DOWN_CID}")
	private String FSC_FEED_BACK_DOWN_CID;

	@Value("${FSC_FEED_BACK_DOWN_TOPIC:FSC_FEED_BACK_DOWN_TOPIC}")
	private String FSC_FEED_BACK_DOWN_TOPIC;

	@Value("${FSC_FEED_BACK_DOWN_TAG:*}")
	private String FSC_FEED_BACK_DOWN_TAG;

	/**
	 * This consumer receives on FSC_FEED_BACK_DOWN_TOPIC, and its id key FSC_FEED_BACK_DOWN_CID
	 * has a single underscore, unlike the producer key at 67.
	 */
	@Bean(value = "fscFeedBackDownServiceConsumer")
	public FscFeedBackDownServiceConsumer fscFeedBackDownServiceConsumer(){
		FscFeedBackDownServiceConsumer fscFeedBackDownServiceConsumer = new FscFeedBackDownServiceConsumer();
		fscFeedBackDownServiceConsumer.setId(FSC_FEED_BACK_DOWN_CID);
		fscFeedBackDownServiceConsumer.setSubject(FSC_FEED_BACK_DOWN_TOPIC);
		String[] tags = {FSC_FEED_BACK_DOWN_TAG};
		fscFeedBackDownServiceConsumer.setTags(tags);
		return fscFeedBackDownServiceConsumer;
	}

	@Value("${FSC_AUTO_SIGN_CID:FSC_AUTO_SIGN_CID}")
	private String FSC_AUTO_SIGN_CID;

	@Value("${FSC_AUTO_SIGN_TOPIC:FSC_AUTO_SIGN_TOPIC}")
	private String FSC_AUTO_SIGN_TOPIC;

	@Value("${FSC_AUTO_SIGN_TAG:*}")
	private String FSC_AUTO_SIGN_TAG;

	/**
	 * This consumer is built the same way as the others, from the FSC_AUTO_SIGN_CID, _TOPIC and
	 * _TAG fields above it.
	 */
	@Bean(value = "fscAutoSignServiceConsumer")
	public FscAutoSignServiceConsumer fscAutoSignServiceConsumer(){
		FscAutoSignServiceConsumer fscAutoSignServiceConsumer = new FscAutoSignServiceConsumer();
		fscAutoSignServiceConsumer.setId(FSC_AUTO_SIGN_CID);
		fscAutoSignServiceConsumer.setSubject(FSC_AUTO_SIGN_TOPIC);
		String[] tags = {FSC_AUTO_SIGN_TAG};
		fscAutoSignServiceConsumer.setTags(tags);
		return fscAutoSignServiceConsumer;
	}

	@Value("${FSC_AUTO_CREATE_BILL_CID:FSC_AUTO_CREATE_BILL_CID}")
	private String FSC_AUTO_CREATE_BILL_CID;

	@Value("${FSC_AUTO_CREATE_BILL_TOPIC:FSC_AUTO_CREATE_BILL_TOPIC}")
	private String FSC_AUTO_CREATE_BILL_TOPIC;

	@Value("${FSC_AUTO_CREATE_BILL_TAG:*}")
	private String FSC_AUTO_CREATE_BILL_TAG;

	/**
	 * The bean is named after its class FscOrderAutoCreateConsumer but reads the
	 * FSC_AUTO_CREATE_BILL_* keys, the same stem as the producer at 94.
	 */
	@Bean(value = "fscOrderAutoCreateConsumer")
	public FscOrderAutoCreateConsumer fscOrderAutoCreateConsumer(){
		FscOrderAutoCreateConsumer fscOrderAutoCreateConsumer = new FscOrderAutoCreateConsumer();
		fscOrderAutoCreateConsumer.setId(FSC_AUTO_CREATE_BILL_CID);
		fscOrderAutoCreateConsumer.setSubject(FSC_AUTO_CREATE_BILL_TOPIC);
		String[] tags = {FSC_AUTO_CREATE_BILL_TAG};
		fscOrderAutoCreateConsumer.setTags(tags);
		return fscOrderAutoCreateConsumer;
	}

	@Value("${FSC_AUTO_SETTLE_WITH_ORDER_CID:FSC_AUTO_SETTLE_WITH_ORDER_CID}")
	private String FSC_AUTO_SETTLE_WITH_ORDER_CID;

	@Value("${FSC_AUTO_SETTLE_WITH_ORDER_TOPIC:FSC_AUTO_SETTLE_WITH_ORDER_TOPIC}")
	private String FSC_AUTO_SETTLE_WITH_ORDER_TOPIC;

	@Value("${FSC_AUTO_SETTLE_WITH_ORDER_TAG:*}")
	private String FSC_AUTO_SETTLE_WITH_ORDER_TAG;

	/**
	 * This consumer reads the FSC_AUTO_SETTLE_WITH_ORDER_* keys, the stem shared with the producer
	 * at 107.
	 */
	@Bean(value = "fscAutoSettleWithOrderConsumer")
	public FscAutoSettleWithOrderConsumer fscAutoSettleWithOrderConsumer(){
		FscAutoSettleWithOrderConsumer fscAutoSettleWithOrderConsumer = new FscAutoSettleWithOrderConsumer();
		fscAutoSettleWithOrderConsumer.setId(FSC_AUTO_SETTLE_WITH_ORDER_CID);
		fscAutoSettleWithOrderConsumer.setSubject(FSC_AUTO_SETTLE_WITH_ORDER_TOPIC);
		String[] tags = {FSC_AUTO_SETTLE_WITH_ORDER_TAG};
		fscAutoSettleWithOrderConsumer.setTags(tags);
		return fscAutoSettleWithOrderConsumer;
	}

	@Value("${FSC_AUTO_SETTLE_BILL_ORDER_CID:FSC_AUTO_SETTLE_BILL_ORDER_CID}")
	private String FSC_AUTO_SETTLE_BILL_ORDER_CID;

	@Value("${FSC_AUTO_SETTLE_BILL_ORDER_TOPIC:FSC_AUTO_SETTLE_BILL_ORDER_TOPIC}")
	private String FSC_AUTO_SETTLE_BILL_ORDER_TOPIC;

	@Value("${FSC_AUTO_SETTLE_BILL_ORDER_TAG:*}")
	private String FSC_AUTO_SETTLE_BILL_ORDER_TAG;

	/**
	 * This consumer reads the FSC_AUTO_SETTLE_BILL_ORDER_* keys; the _SUP variant at 301 keeps its
	 * own id, topic and tag.
	 */
	@Bean(value = "fscAutoSettleBillOrderConsumer")
	public FscAutoSettleBillOrderConsumer fscAutoSettleBillOrderConsumer(){
		FscAutoSettleBillOrderConsumer fscAutoSettleBillOrderConsumer = new FscAutoSettleBillOrderConsumer();
		fscAutoSettleBillOrderConsumer.setId(FSC_AUTO_SETTLE_BILL_ORDER_CID);
		fscAutoSettleBillOrderConsumer.setSubject(FSC_AUTO_SETTLE_BILL_ORDER_TOPIC);
		String[] tags = {FSC_AUTO_SETTLE_BILL_ORDER_TAG};
		fscAutoSettleBillOrderConsumer.setTags(tags);
		return fscAutoSettleBillOrderConsumer;
	}

	@Value("${FSC_AUTO_SETTLE_BILL_ORDER_SUP_CID:FSC_AUTO_SETTLE_BILL_ORDER_SUP_CID}")
	private String FSC_AUTO_SETTLE_BILL_ORDER_SUP_CID;

	@Value("${FSC_AUTO_SETTLE_BILL_ORDER_SUP_TOPIC:FSC_AUTO_SETTLE_BILL_ORDER_SUP_TOPIC}")
	private String FSC_AUTO_SETTLE_BILL_ORDER_SUP_TOPIC;

	@Value("${FSC_AUTO_SETTLE_BILL_ORDER_SUP_TAG:*}")
	private String FSC_AUTO_SETTLE_BILL_ORDER_SUP_TAG;

	/**
	 * This is the last of the consumers built from the long-named fields; it reads only the
	 * FSC_AUTO_SETTLE_BILL_ORDER_SUP_* keys.
	 */
	@Bean(value = "fscAutoSettleBillOrderSupConsumer")
	public FscAutoSettleBillOrderSupConsumer fscAutoSettleBillOrderSupConsumer(){
		FscAutoSettleBillOrderSupConsumer fscAutoSettleBillOrderSupConsumer = new FscAutoSettleBillOrderSupConsumer();
		fscAutoSettleBillOrderSupConsumer.setId(FSC_AUTO_SETTLE_BILL_ORDER_SUP_CID);
		fscAutoSettleBillOrderSupConsumer.setSubject(FSC_AUTO_SETTLE_BILL_ORDER_SUP_TOPIC);
		String[] tags = {FSC_AUTO_SETTLE_BILL_ORDER_SUP_TAG};
		fscAutoSettleBillOrderSupConsumer.setTags(tags);
		return fscAutoSettleBillOrderSupConsumer;
	}

    @Value("${FSC_BILL_ECOM_CHECK_PID:FSC_BILL_ECOM_CHECK_PID}")
    private String FSC_BILL_ECOM_CHECK_PID;

    @Value("${FSC_FEED_BACK_DOWN_PID:FSC_FEED_BACK_DOWN_PID}")
    private String FSC_FEED_BACK_DOWN_PID;

    /**
     * This key is read by the producer at 340.
     */
    @Value("${FSC_ORDER_TOTAL_SUBMIT_PID:FSC_ORDER_TOTAL_SUBMIT_PID}")
    private String FSC_ORDER_TOTAL_SUBMIT_PID;

    @Value("${FSC_ORDER_TOTAL_SUBMIT_CID:FSC_ORDER_TOTAL_SUBMIT_CID}")
    private String FSC_ORDER_TOTAL_SUBMIT_CID;

    @Value("${FSC_ORDER_TOTAL_SUBMIT_TOPIC:FSC_ORDER_TOTAL_SUBMIT_TOPIC}")
    private String FSC_ORDER_TOTAL_SUBMIT_TOPIC;

    @Value("${FSC_ORDER_TOTAL_SUBMIT_TAG:*}")
    private String FSC_ORDER_TOTAL_SUBMIT_TAG;

    /**
     * This consumer is declared before its producer at 340; the order of bean methods has no
     * effect because neither bean refers to the other.
     */
    @Bean(value = "fscOrderTotalSubmitConsumer")
    public FscOrderTotalSubmitConsumer fscOrderTotalSubmitConsumer(){
        FscOrderTotalSubmitConsumer consumer = new FscOrderTotalSubmitConsumer();
        consumer.setId(FSC_ORDER_TOTAL_SUBMIT_CID);
        consumer.setSubject(FSC_ORDER_TOTAL_SUBMIT_TOPIC);
        // A one-element array again; its only entry defaults to "*" when
        // FSC_ORDER_TOTAL_SUBMIT_TAG is unset.
        String [] tags = {FSC_ORDER_TOTAL_SUBMIT_TAG};
        consumer.setTags(tags);

        return consumer;
    }

    /**
     * The producer for the total-submit stem takes its id from FSC_ORDER_TOTAL_SUBMIT_PID and
     * follows the same startup/shutdown lifecycle as the earlier producers.
     */
    @Bean(value = "fscOrderTotalSubmitProvider", initMethod = "startup", destroyMethod = "shutdown")
    public ProxyProducerFactoryBean fscOrderTotalSubmitProxyProducerFactoryBean() {
        DefaultProxyMessageConfig messageConfig = new DefaultProxyMessageConfig();
        messageConfig.setId(FSC_ORDER_TOTAL_SUBMIT_PID);
        ProxyProducerFactoryBean proxyProducerFactoryBean = new ProxyProducerFactoryBean();
        proxyProducerFactoryBean.setMessageConfig(messageConfig);
        return proxyProducerFactoryBean;
    }

    @Value("${FSC_INVOICE_MSG_DEAL_PID:FSC_INVOICE_MSG_DEAL_PID}")
    private String FSC_INVOICE_MSG_DEAL_PID;

    @Value("${FSC_INVOICE_MSG_DEAL_CID:FSC_INVOICE_MSG_DEAL_CID}")
    private String FSC_INVOICE_MSG_DEAL_CID;

    @Value("${FSC_INVOICE_MSG_DEAL_TOPIC:FSC_INVOICE_MSG_DEAL_TOPIC}")
    private String FSC_INVOICE_MSG_DEAL_TOPIC;

    @Value("${FSC_INVOICE_MSG_DEAL_TAG:*}")
    private String FSC_INVOICE_MSG_DEAL_TAG;

    @Value("${FSC_ORDER_PAY_NOTICE_PID:FSC_ORDER_PAY_NOTICE_PID}")
    private String FSC_ORDER_PAY_NOTICE_PID;

    @Value("${FSC_ORDER_PAY_NOTICE_CID:FSC_ORDER_PAY_NOTICE_CID}")
    private String FSC_ORDER_PAY_NOTICE_CID;

    @Value("${FSC_ORDER_PAY_NOTICE_TOPIC:FSC_ORDER_PAY_NOTICE_TOPIC}")
    private String FSC_ORDER_PAY_NOTICE_TOPIC;

    @Value("${FSC_ORDER_PAY_NOTICE_TAG:*}")
    private String FSC_ORDER_PAY_NOTICE_TAG;

    /**
     * This producer takes its id from FSC_INVOICE_MSG_DEAL_PID; its consumer at 385 reads the CID,
     * TOPIC and TAG keys of the same stem.
     */
    @Bean(value = "fscInvoiceMsgDealProvider", initMethod = "startup", destroyMethod = "shutdown")
    public ProxyProducerFactoryBean fscInvoiceMsgDealProxyProducerFactoryBean() {

        DefaultProxyMessageConfig defaultProxyMessageConfig = new DefaultProxyMessageConfig();
        defaultProxyMessageConfig.setId(FSC_INVOICE_MSG_DEAL_PID);

        ProxyProducerFactoryBean proxyProducerFactoryBean = new ProxyProducerFactoryBean();
        proxyProducerFactoryBean.setMessageConfig(defaultProxyMessageConfig);

        return proxyProducerFactoryBean;
    }

    /**
     * The bean name "fscInvoiceMsgDealServiceConsumer" omits the "Ecom" in the class and method
     * names, so lookups by name must use this value.
     */
    @Bean("fscInvoiceMsgDealServiceConsumer")
    public FscEcomInvoiceMsgDealServiceConsumer fscEcomInvoiceMsgDealServiceConsumer() {
        FscEcomInvoiceMsgDealServiceConsumer consumer = new FscEcomInvoiceMsgDealServiceConsumer();
        consumer.setId(FSC_INVOICE_MSG_DEAL_CID);
        consumer.setSubject(FSC_INVOICE_MSG_DEAL_TOPIC);
        String[] tags = {FSC_INVOICE_MSG_DEAL_TAG};
        consumer.setTags(tags);
        return consumer;
    }

    /**
     * Only the id is set, taken from FSC_ORDER_PAY_NOTICE_PID. The startup and shutdown lifecycle
     * is the same as the other producers.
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
     * The consumer class comes from the common consumer package and is spelled
     * FscOrderPayNoticeConsummer; the bean itself is registered as "fscOrderPayNoticeConsumer".
     */
    @Bean("fscOrderPayNoticeConsumer")
    public FscOrderPayNoticeConsummer fscOrderPayNoticeConsumer() {
        FscOrderPayNoticeConsummer consumer = new FscOrderPayNoticeConsummer();
        // The id, subject and tag come from the FSC_ORDER_PAY_NOTICE_* fields declared at 364–371.
        consumer.setId(FSC_ORDER_PAY_NOTICE_CID);
        consumer.setSubject(FSC_ORDER_PAY_NOTICE_TOPIC);
        String[] tags = {FSC_ORDER_PAY_NOTICE_TAG};
        consumer.setTags(tags);
        return consumer;
    }

    // 修改订单信息
    @Value("${FSC_UPDATE_ORDER_PID:FSC_UPDATE_ORDER_PID}")
    private String FSC_UPDATE_ORDER_PID;

    /**
     * The CID, TOPIC and TAG keys below configure the consumer built at 439.
     */
    @Value("${FSC_UPDATE_ORDER_CID:FSC_UPDATE_ORDER_CID}")
    private String FSC_UPDATE_ORDER_CID;

    @Value("${FSC_UPDATE_ORDER_TOPIC:FSC_UPDATE_ORDER_TOPIC}")
    private String FSC_UPDATE_ORDER_TOPIC;

    @Value("${FSC_UPDATE_ORDER_TAG:*}")
    private String FSC_UPDATE_ORDER_TAG;

    /**
     * 修改订单消费者
     */
    @Bean("FscUpdateOrderConsumer")
    public FscUpdateOrderConsumer fscUpdateOrderConsumer() {
        // The bean name is "FscUpdateOrderConsumer" with a capital F, unlike every other bean
        // here, so a lookup by the lower-case name will not find it.
        FscUpdateOrderConsumer consumer = new FscUpdateOrderConsumer();
        consumer.setId(FSC_UPDATE_ORDER_CID);
        consumer.setSubject(FSC_UPDATE_ORDER_TOPIC);
        // The tag defaults to "*" when FSC_UPDATE_ORDER_TAG is unset, the same as every other
        // consumer here.
        String[] tags = {FSC_UPDATE_ORDER_TAG};
        consumer.setTags(tags);
        return consumer;
    }
}
