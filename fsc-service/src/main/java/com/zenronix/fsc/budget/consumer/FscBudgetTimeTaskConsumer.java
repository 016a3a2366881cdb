/*
 * Handles a budget scheduled-task message by parsing its JSON content into a request object and
 * passing it to the business service. Every path reports CONSUME_SUCCESS, including a null parse
 * result and any exception. A failure is therefore only logged and is never signalled back to the
 * queue.
 */
package com.zenronix.fsc.budget.consumer;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.mq.proxy.DefaultProxyMessageConfig;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageConsumer;
import com.ohaotian.plugin.mq.proxy.status.ProxyConsumerStatus;
import com.zenronix.fsc.budget.ability.bo.FscBudgetTimeTaskAbilityReqBO;
import com.zenronix.fsc.budget.busi.api.FscBudgetTimeTaskBusiService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * @description: 预算管理-定时任务消费者
 */
public class FscBudgetTimeTaskConsumer extends DefaultProxyMessageConfig implements ProxyMessageConsumer {
    private static final Logger log = LoggerFactory.getLogger(FscBudgetTimeTaskConsumer.class);

    /**
     * Injection works because the config class creates this object as a Spring bean. An instance
     * built outside the container would have a null service.
     */
    @Autowired
    private FscBudgetTimeTaskBusiService fscBudgetTimeTaskBusiService;

    @Override
    public ProxyConsumerStatus onMessage(ProxyMessage proxyMessage) {
        String content = proxyMessage.getContent();
        log.info("---------------------预算模块定时任务消费者入参:{}", content);
        try {
            /** 定时任务对应的入参*/
            FscBudgetTimeTaskAbilityReqBO fscBudgetTimeTaskAbilityReqBO = JSON.parseObject(content, FscBudgetTimeTaskAbilityReqBO.class);
            log.info("------转换后参数如下:{}",JSON.toJSONString(fscBudgetTimeTaskAbilityReqBO));
            // A null result, for example from empty content, skips the service call and is logged
            // as an error.
            if (fscBudgetTimeTaskAbilityReqBO != null) {
                fscBudgetTimeTaskBusiService.budgetTimeTask(fscBudgetTimeTaskAbilityReqBO);
                return ProxyConsumerStatus.CONSUME_SUCCESS;
            }
            log.error("消息内容为空");
            return ProxyConsumerStatus.CONSUME_SUCCESS;
        } catch (Exception e) {
            // The stack trace goes to standard error, and only the message text goes to the log.
            e.printStackTrace();
            log.error("预算模块定时任务消费者异常：" + e.getMessage());
            /** mq的消息即使异常也按消费成功返回*/
            return ProxyConsumerStatus.CONSUME_SUCCESS;
        }
    }
}
