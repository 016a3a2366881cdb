/*
 * Registers the Spring beans for the bill big-data split message flow: a producer factory bean
 * whose message config id is the PID property, and a split consumer bound to the CID, topic and
 * tag properties. Each property falls back to its own key name when unset, except the tag, which
 * defaults to "*".
 */
package com.zenronix.fsc.bill.config;

import com.ohaotian.plugin.mq.proxy.DefaultProxyMessageConfig;
import com.ohaotian.plugin.mq.proxy.impl.ProxyProducerFactoryBean;
import com.zenronix.fsc.bill.consumer.FscBigDataSubmitSplitConsumer;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/*
 * 账单大数据集中SPLIT拆分MQ配置
 * */
@Configuration
public class FscBigDataSubmitMqConfiguration {
    @Value("${FSC_BIG_DATA_SPLIT_TOPIC:FSC_BIG_DATA_SPLIT_TOPIC}")
    private String FSC_BIG_DATA_SPLIT_TOPIC;

    @Value("${FSC_BIG_DATA_SPLIT_CID:FSC_BIG_DATA_SPLIT_CID}")
    private String FSC_BIG_DATA_SPLIT_CID;

    @Value("${FSC_BIG_DATA_SPLIT_PID:FSC_BIG_DATA_SPLIT_PID}")
    private String FSC_BIG_DATA_SPLIT_PID;

    @Value("${FSC_BIG_DATA_SPLIT_TAG:*}")
    private String FSC_BIG_DATA_SPLIT_TAG;

    /**
     * Spring calls startup once the factory bean is built and shutdown when the context closes, so
     * the producer's lifecycle follows the application context.
     */
    @Bean(value = "fscBigDataSubmitSplitProvider", initMethod = "startup", destroyMethod = "shutdown")
    public ProxyProducerFactoryBean fscBigDataSubmitSplitProviderFactoryBean() {
        DefaultProxyMessageConfig defaultProxyMessageConfig = new DefaultProxyMessageConfig();
        defaultProxyMessageConfig.setId(FSC_BIG_DATA_SPLIT_PID);
        ProxyProducerFactoryBean proxyProducerFactoryBean = new ProxyProducerFactoryBean();
        proxyProducerFactoryBean.setMessageConfig(defaultProxyMessageConfig);
        return proxyProducerFactoryBean;
    }

    @Bean("fscBigDataSubmitSplitConsumer")
    public FscBigDataSubmitSplitConsumer fscBigDataSubmitSplitConsumer() {
        // Built with new, but as a @Bean result it still gets its @Autowired service fields
        // injected by the container.
        FscBigDataSubmitSplitConsumer fscBigDataSubmitSplitConsumer = new FscBigDataSubmitSplitConsumer();
        fscBigDataSubmitSplitConsumer.setId(FSC_BIG_DATA_SPLIT_CID);
        fscBigDataSubmitSplitConsumer.setSubject(FSC_BIG_DATA_SPLIT_TOPIC);
        // Only one tag is subscribed; a different tag set needs a changed property or a longer
        // array here.
        String[] tags = {FSC_BIG_DATA_SPLIT_TAG};
        fscBigDataSubmitSplitConsumer.setTags(tags);
        return fscBigDataSubmitSplitConsumer;
    }
}
