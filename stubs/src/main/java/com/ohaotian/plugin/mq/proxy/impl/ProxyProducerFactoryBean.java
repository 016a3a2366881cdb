/*
 * Stand-in for the maker's MQ proxy producer factory (com.ohaotian.plugin.mq.proxy.impl, not served
 * by any registry): makes the ProxyMessageProducer bean of a message config; its messages go to the
 * in-process queue (InProcessMessageBus). startup/shutdown open and close the producer.
 */
package com.ohaotian.plugin.mq.proxy.impl;

import org.springframework.beans.factory.BeanFactory;
import org.springframework.beans.factory.BeanFactoryAware;
import org.springframework.beans.factory.FactoryBean;

import com.ohaotian.plugin.mq.proxy.DefaultProxyMessageConfig;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageProducer;
import com.ohaotian.plugin.mq.proxy.ProxySendResult;

public class ProxyProducerFactoryBean implements FactoryBean<ProxyMessageProducer>, BeanFactoryAware {

    private DefaultProxyMessageConfig messageConfig;

    private BeanFactory beanFactory;

    private volatile boolean started;

    private final ProxyMessageProducer producer = new ProxyMessageProducer() {
        @Override
        public ProxySendResult send(ProxyMessage message) {
            if (!started) {
                throw new IllegalStateException("producer " + producerId() + " is not started");
            }
            return beanFactory.getBean(InProcessMessageBus.class).send(producerId(), message);
        }

        @Override
        public String toString() {
            return "ProxyMessageProducer(" + producerId() + ")";
        }
    };

    public void setMessageConfig(DefaultProxyMessageConfig messageConfig) {
        this.messageConfig = messageConfig;
    }

    public DefaultProxyMessageConfig getMessageConfig() {
        return messageConfig;
    }

    @Override
    public void setBeanFactory(BeanFactory beanFactory) {
        this.beanFactory = beanFactory;
    }

    public void startup() {
        started = true;
    }

    public void shutdown() {
        started = false;
    }

    private String producerId() {
        return messageConfig == null ? null : messageConfig.getId();
    }

    @Override
    public ProxyMessageProducer getObject() {
        return producer;
    }

    @Override
    public Class<?> getObjectType() {
        return ProxyMessageProducer.class;
    }

    @Override
    public boolean isSingleton() {
        return true;
    }
}
