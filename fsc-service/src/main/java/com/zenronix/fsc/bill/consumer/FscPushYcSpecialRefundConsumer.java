/*
 * Parses each refund message's JSON content into a request and forwards it to the special refund
 * push service, checking the response code it gets back. Every path through the handler, success
 * or failure, returns CONSUME_SUCCESS, so this consumer never asks for a message to be
 * redelivered.
 */
package com.zenronix.fsc.bill.consumer;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.mq.proxy.DefaultProxyMessageConfig;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageConsumer;
import com.ohaotian.plugin.mq.proxy.status.ProxyConsumerStatus;
import com.zenronix.fsc.bill.ability.api.FscBillOrderSpecialRefundPushYcAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscBillOrderSpecialRefundPushYcAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillOrderSpecialRefundPushYcAbilityRspBO;
import com.zenronix.fsc.exception.FscBusinessException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * 流量费结算单支持特殊冲销业务
 */
public class FscPushYcSpecialRefundConsumer extends DefaultProxyMessageConfig implements ProxyMessageConsumer {

    private static final Logger log = LoggerFactory.getLogger(FscPushYcSpecialRefundConsumer.class);

    @Autowired
    private FscBillOrderSpecialRefundPushYcAbilityService fscBillOrderSpecialRefundPushYcAbilityService;


    /**
     * Passes a refund message to the special refund push service. A non-"0000" response is turned
     * into an exception, which is then logged.
     */
    @Override
    public ProxyConsumerStatus onMessage(ProxyMessage message) {
        try {
            // The message content must be JSON matching the request fields; a parse failure throws
            // here and lands in the catch below.
            FscBillOrderSpecialRefundPushYcAbilityReqBO abilityReqBO = JSON.parseObject(message.getContent(), FscBillOrderSpecialRefundPushYcAbilityReqBO.class);
            // The guard skips serialising the request back to JSON when debug logging is off.
            if (log.isDebugEnabled()) {
                log.debug("mq推送流量费结算冲销单消费者参数为{}", JSON.toJSONString(abilityReqBO));
            }
            // A null response would throw a NullPointerException on the next line, which the same
            // catch handles.
            FscBillOrderSpecialRefundPushYcAbilityRspBO abilityRspBO = fscBillOrderSpecialRefundPushYcAbilityService.dealPushSpecialRefund(abilityReqBO);
            if (!"0000".equals(abilityRspBO.getRespCode())) {
                throw new FscBusinessException("190000", abilityRspBO.getRespDesc());
            }
        } catch (Exception e) {
            // Failures are logged and acknowledged as consumed, so the message is not retried.
            log.error("mq推送流量费结算冲销单消费失败，消息内容为{}", message.getContent(), e);
            return ProxyConsumerStatus.CONSUME_SUCCESS;
        }
        // Reached only when the service returned "0000".
        return ProxyConsumerStatus.CONSUME_SUCCESS;
    }
}
