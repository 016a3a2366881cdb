/*
 * Creates two consumer beans, one for unified invoice pushes and one for unified pay pushes, and
 * no producers. Each consumer reads its own CID, topic and tag from es.-prefixed properties that
 * default to their key names. Their defaults differ, for example FSC_PUSH_UNIFY_INVOICE_TOPIC and
 * FSC_PUSH_UNIFY_PAY_TOPIC, so the two stay on separate topics even when nothing is configured.
 */
package com.zenronix.fsc.common.config;

import com.ohaotian.plugin.mq.proxy.DefaultProxyMessageConfig;
import com.ohaotian.plugin.mq.proxy.impl.ProxyProducerFactoryBean;
import com.zenronix.fsc.common.consumer.FscSyncPushUnifyInvoiceServiceConsumer;
import com.zenronix.fsc.common.consumer.FscSyncPushUnifyPayServiceConsumer;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * 统一推送发票/付款单的消费者（生产者在各自使用方的配置中）。
 */
@Configuration
public class MqSyncPushUnifyServiceConsumerConfiguration {

    @Value("${es.FSC_PUSH_UNIFY_INVOICE_CID:FSC_PUSH_UNIFY_INVOICE_CID}")
    private String fscPushUnifyInvoiceCid;
    @Value("${es.FSC_PUSH_UNIFY_INVOICE_TOPIC:FSC_PUSH_UNIFY_INVOICE_TOPIC}")
    private String fscPushUnifyInvoiceTopic;
    @Value("${es.FSC_PUSH_UNIFY_INVOICE_TAG:FSC_PUSH_UNIFY_INVOICE_TAG}")
    private String fscPushUnifyInvoiceTag;
    /**
     * The pay consumer reads only these three fields; mixing them with the invoice fields would
     * subscribe a consumer to the other topic.
     */
    @Value("${es.FSC_PUSH_UNIFY_PAY_CID:FSC_PUSH_UNIFY_PAY_CID}")
    private String fscPushUnifyPayCid;
    @Value("${es.FSC_PUSH_UNIFY_PAY_TOPIC:FSC_PUSH_UNIFY_PAY_TOPIC}")
    private String fscPushUnifyPayTopic;
    @Value("${es.FSC_PUSH_UNIFY_PAY_TAG:FSC_PUSH_UNIFY_PAY_TAG}")
    private String fscPushUnifyPayTag;

    @Bean("fscSyncPushUnifyInvoiceServiceConsumer")
    public FscSyncPushUnifyInvoiceServiceConsumer fscSyncPushUnifyInvoiceServiceConsumer() {
        FscSyncPushUnifyInvoiceServiceConsumer consumer = new FscSyncPushUnifyInvoiceServiceConsumer();
        consumer.setId(fscPushUnifyInvoiceCid);
        consumer.setSubject(fscPushUnifyInvoiceTopic);
        String[] tags = {fscPushUnifyInvoiceTag};
        // A single-element tag array; the pay consumer below is configured the same way from its
        // own fields.
        consumer.setTags(tags);
        return consumer;
    }

    @Bean("fscSyncPushUnifyPayServiceConsumer")
    public FscSyncPushUnifyPayServiceConsumer fscSyncPushUnifyPayServiceConsumer() {
        FscSyncPushUnifyPayServiceConsumer consumer = new FscSyncPushUnifyPayServiceConsumer();
        consumer.setId(fscPushUnifyPayCid);
        consumer.setSubject(fscPushUnifyPayTopic);
        String[] tags = {fscPushUnifyPayTag};
        consumer.setTags(tags);
        return consumer;
    }
}
