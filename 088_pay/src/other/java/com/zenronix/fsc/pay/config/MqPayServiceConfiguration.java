/*
 * Registers a Spring bean for the service-fee order-creation message consumer, giving it a
 * consumer id, a topic and one tag, each read from a property with a default used when the
 * property is unset.
 */
package com.zenronix.fsc.pay.config;

import com.zenronix.fsc.pay.consumer.FscPayServiceBillCreateConsumer;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
public class MqPayServiceConfiguration {


    /**
     * Each default applies only when its key is absent; the id default is the key name itself.
     */
    @Value("${FSC_PL_SERVICE_FEE_ORDER_CREATE_CID:FSC_PL_SERVICE_FEE_ORDER_CREATE_CID}")
    private String FSC_PL_SERVICE_FEE_ORDER_CREATE_CID;
    @Value("${FSC_PL_SERVICE_FEE_ORDER_CREATE_TOPIC:FSC_PL_SERVICE_FEE_ORDER_CREATE}")
    private String FSC_PL_SERVICE_FEE_ORDER_CREATE_TOPIC;
    @Value("${FSC_PL_SERVICE_FEE_ORDER_CREATE_TAG:*}")
    private String FSC_PL_SERVICE_FEE_ORDER_CREATE_TAG;

    /**
     * 服务费主单创建消息消费者的创建
     */
    @Bean("fscPayServiceBillCreateConsumer")
    public FscPayServiceBillCreateConsumer fcPayServiceBillCreateConsumer() {
        FscPayServiceBillCreateConsumer fscPayServiceBillCreateConsumer = new FscPayServiceBillCreateConsumer();
        fscPayServiceBillCreateConsumer.setId(FSC_PL_SERVICE_FEE_ORDER_CREATE_CID);
        fscPayServiceBillCreateConsumer.setSubject(FSC_PL_SERVICE_FEE_ORDER_CREATE_TOPIC);
        // The consumer takes tags as an array, so the single configured value is wrapped in a
        // one-element array, and commas in it are not split here.
        String[] tages = new String[1];
        tages[0] = FSC_PL_SERVICE_FEE_ORDER_CREATE_TAG;
        fscPayServiceBillCreateConsumer.setTags(tages);
        return fscPayServiceBillCreateConsumer;
    }
}
