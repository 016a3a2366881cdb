/*
 * Supplies the shared in-memory delay queue of order tasks as a bean.
 */
package com.zenronix.fsc.pay.config;

import com.zenronix.fsc.dao.FscInvoiceCheckMapper;
import com.zenronix.fsc.dao.FscOrderMapper;

import java.util.concurrent.DelayQueue;

import javax.annotation.Resource;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
public class OrderDelayQueueConfig {

    @Resource
    private FscOrderMapper fscOrderMapper;

    @Resource
    private FscInvoiceCheckMapper fscInvoiceCheckMapper;

    @Bean("orderDelayQueue")
    public DelayQueue<OrderDelayTask> orderDelayQueue() {
        DelayQueue<OrderDelayTask> delayQueue = new DelayQueue<>();
        // Empties the invoice-check table each time this bean is created, before the queue is
        // handed out. For a singleton bean that is once per context startup.
        fscInvoiceCheckMapper.deleteAll();
        return delayQueue;
    }
}
