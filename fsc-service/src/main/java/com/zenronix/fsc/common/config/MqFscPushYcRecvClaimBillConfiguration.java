/*
 * Builds the queue beans for this receivable claim bill flow. The producer id is placed in a
 * message config that the producer bean wraps; Spring starts that producer after creation and
 * shuts it down on context close. The consumer id, topic and tag are applied to a new consumer
 * bean. The values come from es.-prefixed properties, with the key names as defaults.
 */
package com.zenronix.fsc.common.config;

import com.ohaotian.plugin.mq.proxy.DefaultProxyMessageConfig;
import com.ohaotian.plugin.mq.proxy.impl.ProxyProducerFactoryBean;
import com.zenronix.fsc.common.consumer.FscPushYcRecvClaimBillServiceConsumer;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
public class MqFscPushYcRecvClaimBillConfiguration {

    /**
     * An unset property leaves the field holding the unprefixed key name, so ids and topic stay
     * non-empty strings.
     */
    @Value("${es.FSC_PUSH_YC_RECV_CLAIM_PID:FSC_PUSH_YC_RECV_CLAIM_PID}")
    private String fscPushYcRecvClaimBillPid;

    @Value("${es.FSC_PUSH_YC_RECV_CLAIM_CID:FSC_PUSH_YC_RECV_CLAIM_CID}")
    private String fscPushYcRecvClaimBillCid;

    @Value("${es.FSC_PUSH_YC_RECV_CLAIM_TOPIC:FSC_PUSH_YC_RECV_CLAIM_TOPIC}")
    private String fscPushYcRecvClaimBillTopic;

    @Value("${es.FSC_PUSH_YC_RECV_CLAIM_TAG:FSC_PUSH_YC_RECV_CLAIM_TAG}")
    private String fscPushYcRecvClaimBillTag;

    @Bean("fscPushYcRecvClaimBillMqDefaultProxyMessageConfig")
    public DefaultProxyMessageConfig defaultProxyMessageConfig() {
        DefaultProxyMessageConfig defaultProxyMessageConfig = new DefaultProxyMessageConfig();
        defaultProxyMessageConfig.setId(fscPushYcRecvClaimBillPid);
        return defaultProxyMessageConfig;
    }

    /**
     * Startup runs after the config is attached below; shutdown runs when the context is closed.
     */
    @Bean(value = "fscPushYcRecvClaimBillMqServiceProvider", initMethod = "startup", destroyMethod = "shutdown")
    public ProxyProducerFactoryBean proxyProducerFactoryBean() {
        ProxyProducerFactoryBean proxyProducerFactoryBean = new ProxyProducerFactoryBean();
        // Returns the container's config bean because this is a full @Configuration class.
        proxyProducerFactoryBean.setMessageConfig(defaultProxyMessageConfig());
        return proxyProducerFactoryBean;
    }

    @Bean("fscPushYcRecvClaimBillServiceConsumer")
    public FscPushYcRecvClaimBillServiceConsumer fscPushYcRecvClaimBillServiceConsumer(){
        FscPushYcRecvClaimBillServiceConsumer fscSignBackFillInvoiceServiceConsumer = new FscPushYcRecvClaimBillServiceConsumer();
        fscSignBackFillInvoiceServiceConsumer.setId(fscPushYcRecvClaimBillCid);
        fscSignBackFillInvoiceServiceConsumer.setSubject(fscPushYcRecvClaimBillTopic);
        // Only the one configured tag is placed in the array.
        String[] tags = new String[]{
                fscPushYcRecvClaimBillTag,
        };
        fscSignBackFillInvoiceServiceConsumer.setTags(tags);
        return fscSignBackFillInvoiceServiceConsumer;
    }
}
