/*
 * Builds the producer and the consumer for the purchase to e-commerce bill-period settlement
 * queue. FscSelfAccountSupAutoSettleCombServiceImpl injects the producer by the name
 * fscAutoSettleBillOrderSupProvider and sends one message per pending row. The consumer subscribes
 * to the same topic key. Each queue property falls back to its own key name, and the tag falls
 * back to "*". Only mq.strategy is required.
 */
package com.zenronix.fsc.bill.config.extension;

import com.ohaotian.plugin.mq.proxy.DefaultProxyMessageConfig;
import com.ohaotian.plugin.mq.proxy.impl.ProxyProducerFactoryBean;
import com.zenronix.fsc.bill.consumer.extension.FscAutoSettleBillOrderSupConsumer;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * 功能：mq配置
 */
@Configuration
public class BkMqPurElecAutoSettleServiceConfiguration {

    @Value("${mq.strategy}")
    private String strategy;

    /**
     * Producer id; when unset, the property key itself is used as the id.
     */
    @Value("${FSC_AUTO_SETTLE_BILL_ORDER_SUP_PID:FSC_AUTO_SETTLE_BILL_ORDER_SUP_PID}")
    private String FSC_AUTO_SETTLE_BILL_ORDER_SUP_PID;

    @Value("${FSC_AUTO_SETTLE_BILL_ORDER_SUP_CID:FSC_AUTO_SETTLE_BILL_ORDER_SUP_CID}")
    private String FSC_AUTO_SETTLE_BILL_ORDER_SUP_CID;

    /**
     * The service impl reads this same key with the same default, so the topic it sends to is the
     * topic consumed here.
     */
    @Value("${FSC_AUTO_SETTLE_BILL_ORDER_SUP_TOPIC:FSC_AUTO_SETTLE_BILL_ORDER_SUP_TOPIC}")
    private String FSC_AUTO_SETTLE_BILL_ORDER_SUP_TOPIC;

    /**
     * The default "*" matches the service impl's tag default.
     */
    @Value("${FSC_AUTO_SETTLE_BILL_ORDER_SUP_TAG:*}")
    private String FSC_AUTO_SETTLE_BILL_ORDER_SUP_TAG;

    /**
     * 生产采购-电商销售轮询-账期结算单队列
     */
    @Bean(value = "fscAutoSettleBillOrderSupProvider", initMethod = "startup", destroyMethod = "shutdown")
    public ProxyProducerFactoryBean fscAutoSettleBillOrderSupProxyProducerFactoryBean() {
        //提供者信息
        DefaultProxyMessageConfig defaultProxyMessageConfig = new DefaultProxyMessageConfig();
        // The config is built inline per call and is not exposed as its own bean.
        defaultProxyMessageConfig.setId(FSC_AUTO_SETTLE_BILL_ORDER_SUP_PID);
        defaultProxyMessageConfig.setStrategy(strategy);

        // Started at context start-up and shut down at close, as the annotation names startup and
        // shutdown.
        ProxyProducerFactoryBean proxyProducerFactoryBean = new ProxyProducerFactoryBean();
        proxyProducerFactoryBean.setMessageConfig(defaultProxyMessageConfig);
        return proxyProducerFactoryBean;
    }

    /**
     * 消费采购-电商销售轮询-账期结算单队列
     */
    @Bean("fscAutoSettleBillOrderSupConsumer")
    public FscAutoSettleBillOrderSupConsumer fscAutoSettleBillOrderSupConsumer() {
        //消费接收
        FscAutoSettleBillOrderSupConsumer fscAutoSettleBillOrderSupConsumer = new FscAutoSettleBillOrderSupConsumer();
        // Consumer id comes from the CID property, not from the producer's PID.
        fscAutoSettleBillOrderSupConsumer.setId(FSC_AUTO_SETTLE_BILL_ORDER_SUP_CID);
        fscAutoSettleBillOrderSupConsumer.setSubject(FSC_AUTO_SETTLE_BILL_ORDER_SUP_TOPIC);
        // Exactly one tag is configured, so both sides fall back to "*" unless the property is
        // set.
        String[] tags = {FSC_AUTO_SETTLE_BILL_ORDER_SUP_TAG};
        fscAutoSettleBillOrderSupConsumer.setTags(tags);
        return fscAutoSettleBillOrderSupConsumer;
    }
}
