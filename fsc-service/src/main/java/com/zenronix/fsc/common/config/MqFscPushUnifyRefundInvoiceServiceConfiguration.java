/*
 * Sets up the queue link for this refund invoice flow from four properties. The producer id goes
 * into a message config, and the producer bean uses that config once Spring calls its startup
 * method. The consumer id, topic and tag configure the consumer bean. Spring calls shutdown on the
 * producer when the context closes.
 */
package com.zenronix.fsc.common.config;

import com.ohaotian.plugin.mq.proxy.DefaultProxyMessageConfig;
import com.ohaotian.plugin.mq.proxy.impl.ProxyProducerFactoryBean;
import com.zenronix.fsc.common.consumer.FscPushUnifyRefundInvoiceServiceConsumer;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * 逆向服务MQ
 */
@Configuration
public class MqFscPushUnifyRefundInvoiceServiceConfiguration {

    /**
     * These keys are read under the es. prefix, but when absent the default is the bare key name
     * without that prefix, used as literal text.
     */
    @Value("${es.FSC_PUSH_UNIFY_REFUND__INVOICE_PID:FSC_PUSH_UNIFY_REFUND__INVOICE_PID}")
    private String fscPushUnifyRefundInvoicePid;

    @Value("${es.FSC_PUSH_UNIFY_REFUND__INVOICE_CID:FSC_PUSH_UNIFY_REFUND__INVOICE_CID}")
    private String fscPushUnifyRefundInvoiceCid;

    @Value("${es.FSC_PUSH_UNIFY_REFUND__INVOICE_TOPIC:FSC_PUSH_UNIFY_REFUND__INVOICE_TOPIC}")
    private String fscPushUnifyRefundInvoiceTopic;

    @Value("${es.FSC_PUSH_UNIFY_REFUND__INVOICE_TAG:FSC_PUSH_UNIFY_REFUND__INVOICE_TAG}")
    private String fscPushUnifyRefundInvoiceTag;

    /**
     * The bean name differs from the method name, which other configuration classes here reuse, so
     * each class registers its own config.
     */
    @Bean("fscPushUnifyRefundInvoiceMqDefaultProxyMessageConfig")
    public DefaultProxyMessageConfig defaultProxyMessageConfig() {
        DefaultProxyMessageConfig defaultProxyMessageConfig = new DefaultProxyMessageConfig();
        defaultProxyMessageConfig.setId(fscPushUnifyRefundInvoicePid);
        return defaultProxyMessageConfig;
    }

    @Bean(value = "fscPushUnifyRefundInvoiceMqServiceProvider", initMethod = "startup", destroyMethod = "shutdown")
    public ProxyProducerFactoryBean proxyProducerFactoryBean() {
        ProxyProducerFactoryBean proxyProducerFactoryBean = new ProxyProducerFactoryBean();
        // Inside a @Configuration class this returns the single config bean above rather than
        // building another.
        proxyProducerFactoryBean.setMessageConfig(defaultProxyMessageConfig());
        return proxyProducerFactoryBean;
    }

    @Bean("fscPushUnifyRefundInvoiceServiceConsumer")
    public FscPushUnifyRefundInvoiceServiceConsumer fscPushUnifyRefundInvoiceServiceConsumer() {
        FscPushUnifyRefundInvoiceServiceConsumer fscPushUnifyRefundInvoiceServiceConsumer = new FscPushUnifyRefundInvoiceServiceConsumer();
        fscPushUnifyRefundInvoiceServiceConsumer.setId(fscPushUnifyRefundInvoiceCid);
        fscPushUnifyRefundInvoiceServiceConsumer.setSubject(fscPushUnifyRefundInvoiceTopic);
        // A one-element array: the consumer is subscribed to exactly the configured tag.
        String[] tags = new String[]{
                fscPushUnifyRefundInvoiceTag,
        };
        fscPushUnifyRefundInvoiceServiceConsumer.setTags(tags);
        return fscPushUnifyRefundInvoiceServiceConsumer;
    }
}
