/*
 * Defines the message producer for order-state updates. Its id, subject and tag come from three
 * properties, each with a default used when the property is unset.
 */
package com.zenronix.fsc.bill.config;

import com.ohaotian.plugin.mq.proxy.DefaultProxyMessageConfig;
import com.ohaotian.plugin.mq.proxy.impl.ProxyProducerFactoryBean;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
public class DycUocUpdateOrderStateMqConfig {


    @Value("${uoc.update.order.state.pid:UOC_UPDATE_ORDER_STATE_PID}")
    private String uocUpdateOrderStatePid;

    @Value("${uoc.update.order.state.topic:UOC_UPDATE_ORDER_STATE_TOPIC}")
    private String uocUpdateOrderStateTopic;

    /**
     * The tag defaults to *, the wildcard form, when the property is absent.
     */
    @Value("${uoc.update.order.state.tag:*}")
    private String uocUpdateOrderStateTag;


    /**
     * Spring calls startup after creating this producer and shutdown when the context closes,
     * which ties the producer to the application lifecycle. It is built with the pid, topic and
     * tag values above.
     */
    @Bean(value = "dycUocUpdateOrderStateProvider", initMethod = "startup", destroyMethod = "shutdown")
    public ProxyProducerFactoryBean dycUocUpdateOrderStateProvider() {
        DefaultProxyMessageConfig defaultProxyMessageConfig = new DefaultProxyMessageConfig();
        defaultProxyMessageConfig.setId(uocUpdateOrderStatePid);
        defaultProxyMessageConfig.setSubject(uocUpdateOrderStateTopic);
        String[] tags = {uocUpdateOrderStateTag};
        defaultProxyMessageConfig.setTags(tags);
        ProxyProducerFactoryBean proxyProducerFactoryBean = new ProxyProducerFactoryBean();
        proxyProducerFactoryBean.setMessageConfig(defaultProxyMessageConfig);
        return proxyProducerFactoryBean;
    }


}
