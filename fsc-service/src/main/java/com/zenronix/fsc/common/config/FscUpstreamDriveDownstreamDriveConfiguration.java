/*
 * Builds the producer and the consumer beans for one message channel. The producer id, consumer id
 * and topic are read from properties that default to their own key names, while the tag defaults
 * to '*'. Spring starts the producer through its startup method and stops it through shutdown when
 * the context closes.
 */
package com.zenronix.fsc.common.config;

import com.ohaotian.plugin.mq.proxy.DefaultProxyMessageConfig;
import com.ohaotian.plugin.mq.proxy.impl.ProxyProducerFactoryBean;
import com.zenronix.fsc.common.consumer.FscUpstreamDriveDownstreamDriveConsumer;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
public class FscUpstreamDriveDownstreamDriveConfiguration {

    @Value("${FSC_UPSTREAM_DRIVE_DOWNSTREAM_DRIVE_PID:FSC_UPSTREAM_DRIVE_DOWNSTREAM_DRIVE_PID}")
    private String upstreamDriveDownstreamDrivePid;

    @Value("${FSC_UPSTREAM_DRIVE_DOWNSTREAM_DRIVE_CID:FSC_UPSTREAM_DRIVE_DOWNSTREAM_DRIVE_CID}")
    private String upstreamDriveDownstreamDriveCid;

    @Value("${FSC_UPSTREAM_DRIVE_DOWNSTREAM_DRIVE_TOPIC:FSC_UPSTREAM_DRIVE_DOWNSTREAM_DRIVE_TOPIC}")
    private String upstreamDriveDownstreamDriveTopic;

    /**
     * This default is the single character '*' rather than a literal key-style name, and the
     * consumer receives it as its only tag.
     */
    @Value("${FSC_UPSTREAM_DRIVE_DOWNSTREAM_DRIVE_TAG:*}")
    private String tag;

    @Bean(value = "fscUpstreamDriveDownstreamDriveMsgProvider", initMethod = "startup", destroyMethod = "shutdown")
    public ProxyProducerFactoryBean fscUpstreamDriveProxyProducerFactoryBean() {
        ProxyProducerFactoryBean proxyProducerFactoryBean = new ProxyProducerFactoryBean();
        // The message config is created inline here rather than exposed as its own bean, so only
        // this producer holds it.
        DefaultProxyMessageConfig defaultProxyMessageConfig = new DefaultProxyMessageConfig();
        defaultProxyMessageConfig.setId(upstreamDriveDownstreamDrivePid);
        proxyProducerFactoryBean.setMessageConfig(defaultProxyMessageConfig);
        return proxyProducerFactoryBean;
    }

    @Bean("fscUpstreamDriveDownstreamDriveConsumer")
    public FscUpstreamDriveDownstreamDriveConsumer fscUpstreamDriveConsumerProxyConsumer() {
        FscUpstreamDriveDownstreamDriveConsumer FscUpstreamDriveConsumer = new FscUpstreamDriveDownstreamDriveConsumer();
        FscUpstreamDriveConsumer.setId(upstreamDriveDownstreamDriveCid);
        FscUpstreamDriveConsumer.setSubject(upstreamDriveDownstreamDriveTopic);
        // The consumer setter takes an array, but only one tag is configured, so a single-element
        // array wraps the property value.
        String[] tags = {tag};
        FscUpstreamDriveConsumer.setTags(tags);
        return FscUpstreamDriveConsumer;
    }
}
