/*
 * Declares two messaging beans from externally configured ids: a consumer for service-fee bill
 * creation, bound to a topic and a tag filter, and a proxy producer whose lifecycle Spring drives.
 * Each property falls back to the default after the colon when the environment does not set it.
 */
package com.zenronix.fsc.pay.config;

import com.ohaotian.plugin.mq.proxy.DefaultProxyMessageConfig;
import com.ohaotian.plugin.mq.proxy.impl.ProxyProducerFactoryBean;
import com.zenronix.fsc.pay.consumer.FscPayServiceBillCreateConsumer;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
public class MqPayServiceConfiguration {

    /**
     * 服务费商品购买成功生成服务费账单CID
     */
    @Value("${FSC_PL_SERVICE_FEE_ORDER_CREATE_CID:FSC_PL_SERVICE_FEE_ORDER_CREATE_CID}")
    private String FSC_PL_SERVICE_FEE_ORDER_CREATE_CID;

    /**
     * 服务费商品购买成功生成服务费账单TOPIC
     */
    @Value("${FSC_PL_SERVICE_FEE_ORDER_CREATE_TOPIC:FSC_PL_SERVICE_FEE_ORDER_CREATE}")
    private String FSC_PL_SERVICE_FEE_ORDER_CREATE_TOPIC;

    /**
     * Defaults to "*", which the consumer receives as its only tag.
     */
    @Value("${FSC_PL_SERVICE_FEE_ORDER_CREATE_TAG:*}")
    private String FSC_PL_SERVICE_FEE_ORDER_CREATE_TAG;

    @Value("${dyc.fsc.todo.wait.done.pid:DYC_WAIT_TEST_DEV_PID}")
    private String waitTodoPid;

    @Bean("fscPayServiceBillCreateConsumer")
    public FscPayServiceBillCreateConsumer fcPayServiceBillCreateConsumer() {
        FscPayServiceBillCreateConsumer fscPayServiceBillCreateConsumer = new FscPayServiceBillCreateConsumer();
        fscPayServiceBillCreateConsumer.setId(FSC_PL_SERVICE_FEE_ORDER_CREATE_CID);
        fscPayServiceBillCreateConsumer.setSubject(FSC_PL_SERVICE_FEE_ORDER_CREATE_TOPIC);
        // The configured tag string is passed whole as a one-element array and is not split on any
        // separator.
        String[] tags = {FSC_PL_SERVICE_FEE_ORDER_CREATE_TAG};
        fscPayServiceBillCreateConsumer.setTags(tags);
        return fscPayServiceBillCreateConsumer;
    }

    /**
     * Spring calls startup on the factory bean after creating it and shutdown when the context
     * closes. The producer id comes from waitTodoPid.
     */
    @Bean(value = "dycFscTodoWaitDoneProvider", initMethod = "startup", destroyMethod = "shutdown")
    public ProxyProducerFactoryBean proxyProducerFactoryBean() {
        DefaultProxyMessageConfig defaultProxyMessageConfig = new DefaultProxyMessageConfig();
        defaultProxyMessageConfig.setId(waitTodoPid);
        ProxyProducerFactoryBean proxyProducerFactoryBean = new ProxyProducerFactoryBean();
        proxyProducerFactoryBean.setMessageConfig(defaultProxyMessageConfig);
        return proxyProducerFactoryBean;
    }

}
