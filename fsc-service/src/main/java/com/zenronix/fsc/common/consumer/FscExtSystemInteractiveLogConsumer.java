/*
 * Consumes queue messages that carry an external-system call log. Each message's content is parsed
 * by fastjson into a FscDealExtSystemInteractiveLogAbilityReqBO and passed to the injected log
 * service's dealLog. The returned status tells the broker whether to acknowledge the message or
 * deliver it again, so a log is retried until dealLog reports success.
 */
package com.zenronix.fsc.common.consumer;

import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.mq.proxy.DefaultProxyMessageConfig;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageConsumer;
import com.ohaotian.plugin.mq.proxy.status.ProxyConsumerStatus;
import com.zenronix.fsc.common.busi.api.FscDealExtSystemInteractiveLogAbilityService;
import com.zenronix.fsc.common.busi.bo.FscDealExtSystemInteractiveLogAbilityReqBO;
import com.zenronix.fsc.common.busi.bo.FscDealExtSystemInteractiveLogAbilityRspBO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * 外部系统调用日志记录MQ 消费
 */
public class FscExtSystemInteractiveLogConsumer extends DefaultProxyMessageConfig implements ProxyMessageConsumer {
    private static final Logger log = LoggerFactory.getLogger(FscExtSystemInteractiveLogConsumer.class);
    @Autowired
    private FscDealExtSystemInteractiveLogAbilityService fscDealExtSystemInteractiveLogAbilityService;

    @Override
    public ProxyConsumerStatus onMessage(ProxyMessage message) {
        log.debug("接收外部系统调用日志记录MQ---开始---");
        // Parsing sits outside the try block, so malformed JSON throws out of onMessage instead of
        // producing RECONSUME_LATER.
        FscDealExtSystemInteractiveLogAbilityReqBO fscDealExtSystemInteractiveLogAbilityReqBO = JSONObject.parseObject(message.getContent(), FscDealExtSystemInteractiveLogAbilityReqBO.class);
        log.debug("接收参数:{}", JSONObject.toJSONString(fscDealExtSystemInteractiveLogAbilityReqBO));
        // 调用日志处理方法
        try {
            FscDealExtSystemInteractiveLogAbilityRspBO fscDealExtSystemInteractiveLogAbilityRspBO = fscDealExtSystemInteractiveLogAbilityService.dealLog(fscDealExtSystemInteractiveLogAbilityReqBO);
            // Only the exact code "0000" counts as success; any other code, including a null one,
            // asks the broker to redeliver.
            if (!"0000".equals(fscDealExtSystemInteractiveLogAbilityRspBO.getRespCode())) {
                // 处理稍后重新消费
                log.debug("处理外部系统调用日志记录mq失败, {}", fscDealExtSystemInteractiveLogAbilityRspBO.getRespDesc());
                return ProxyConsumerStatus.RECONSUME_LATER;
            }
        } catch (Exception e) {
            // 稍后重新消费
            log.error("处理外部系统调用日志记录mq异常", e);
            // Any exception from dealLog leads to redelivery, including a NullPointerException
            // when it returns null.
            return ProxyConsumerStatus.RECONSUME_LATER;
        }
        log.debug("接收外部系统调用日志记录MQ---结束---");
        return ProxyConsumerStatus.CONSUME_SUCCESS;
    }
}
