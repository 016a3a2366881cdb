/*
 * Wires the budget module's scheduled-task messaging: one bean subscribes a consumer to a topic,
 * and a second bean builds a producer from a message config that carries the producer id. All ids
 * and the topic come from properties. The producer bean obtains its config by calling the config
 * bean method. Because the class is a @Configuration, Spring intercepts that call and returns the
 * same singleton config bean instead of a new instance.
 */
package com.zenronix.fsc.budget.config;

import com.ohaotian.plugin.mq.proxy.DefaultProxyMessageConfig;
import com.ohaotian.plugin.mq.proxy.impl.ProxyProducerFactoryBean;
import com.zenronix.fsc.budget.consumer.FscBudgetTimeTaskConsumer;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * @description: 预算模块消息队列配置（消费者与生产者）
 */
@Configuration
public class FscBudgetMqMqConfig {

    /**
     * When the property is not set, the default is the literal key text, so the id, group and
     * topic names fall back to their own property names.
     */
    @Value("${FSC_BUDGET_TIME_TASK_PID:FSC_BUDGET_TIME_TASK_PID}")
    private String FSC_BUDGET_TIME_TASK_PID;

    @Value("${FSC_BUDGET_TIME_TASK_CID:FSC_BUDGET_TIME_TASK_CID}")
    private String FSC_BUDGET_TIME_TASK_CID;

    @Value("${FSC_BUDGET_TIME_TASK_TOPIC:FSC_BUDGET_TIME_TASK_TOPIC}")
    private String FSC_BUDGET_TIME_TASK_TOPIC;

    @Bean("fscBudgetTimeTaskConsumer")
    public FscBudgetTimeTaskConsumer fscBudgetTimeTaskConsumer() {
        FscBudgetTimeTaskConsumer fscBudgetTimeTaskConsumer = new FscBudgetTimeTaskConsumer();
        fscBudgetTimeTaskConsumer.setId(FSC_BUDGET_TIME_TASK_CID);
        fscBudgetTimeTaskConsumer.setSubject(FSC_BUDGET_TIME_TASK_TOPIC);
        // The wildcard subscribes the consumer to every tag on the topic.
        String[] tags = {"*"};
        fscBudgetTimeTaskConsumer.setTags(tags);
        return fscBudgetTimeTaskConsumer;
    }

    @Bean("fscBudgetMqConfig")
    public DefaultProxyMessageConfig fscBudgetMqConfig() {
        DefaultProxyMessageConfig defaultProxyMessageConfig = new DefaultProxyMessageConfig();
        // The producer id goes on this config; the consumer id is set separately on the consumer
        // bean.
        defaultProxyMessageConfig.setId(FSC_BUDGET_TIME_TASK_PID); // 注意配置生产者id
        return defaultProxyMessageConfig;
    }

    /**
     * The bean is registered as fscBudgetTimeTaskProducer, not under the method name. Spring calls
     * startup after creation and shutdown when the context closes.
     */
    @Bean(value = "fscBudgetTimeTaskProducer", initMethod = "startup", destroyMethod = "shutdown")
    public ProxyProducerFactoryBean fscBudgetTimeTaskTodoBean() {
        ProxyProducerFactoryBean proxyProducerFactoryBean = new ProxyProducerFactoryBean();
        proxyProducerFactoryBean.setMessageConfig(fscBudgetMqConfig());
        return proxyProducerFactoryBean;
    }

}
