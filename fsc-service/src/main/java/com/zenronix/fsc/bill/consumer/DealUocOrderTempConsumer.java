/*
 * Parses each queue message's JSON content into a relation request and passes it to dealRel of the
 * injected relation service. The class also extends the proxy message config, so one object acts
 * as both the consumer and its own message configuration.
 */
package com.zenronix.fsc.bill.consumer;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.mq.proxy.DefaultProxyMessageConfig;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageConsumer;
import com.ohaotian.plugin.mq.proxy.status.ProxyConsumerStatus;
import com.zenronix.fsc.bill.ability.api.FscUocRelAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscUocRelAbilityServiceReqBo;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * 处理结算单与订单中心订单的关联（订单临时表）：消息内容为结算单
 */
public class DealUocOrderTempConsumer extends DefaultProxyMessageConfig implements ProxyMessageConsumer {

    private static final Logger log = LoggerFactory.getLogger(DealUocOrderTempConsumer.class);

    @Autowired
    private FscUocRelAbilityService fscUocRelAbilityService;

    /**
     * Updates the order relations of the settlement order in the message. A failure is logged and
     * the message is acknowledged, so it is not retried.
     */
    @Override
    public ProxyConsumerStatus onMessage(ProxyMessage message) {
        try {
            // Malformed JSON throws here and goes to the catch below, so dealRel is not called for
            // that message.
            FscUocRelAbilityServiceReqBo reqBo = JSON.parseObject(message.getContent(), FscUocRelAbilityServiceReqBo.class);
            // The guard skips serialising the request back to JSON when debug logging is off.
            if (log.isDebugEnabled()) {
                log.debug("处理订单关联消费者参数为{}", JSON.toJSONString(reqBo));
            }
            fscUocRelAbilityService.dealRel(reqBo);
        } catch (Exception e) {
            log.error("处理订单关联消费异常", e);
        }
        return ProxyConsumerStatus.CONSUME_SUCCESS;
    }
}
