/*
 * Consumes order-payment notices. The message JSON is parsed into FscOrderPayNoticeAbilityReqBO
 * and passed to noticeOrderPay. Any exception from parsing or from the service is logged, and the
 * message is still reported as consumed, so it is not redelivered and no failure record is
 * written.
 */
package com.zenronix.fsc.common.consumer;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.mq.proxy.DefaultProxyMessageConfig;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageConsumer;
import com.ohaotian.plugin.mq.proxy.status.ProxyConsumerStatus;
import com.zenronix.fsc.bill.ability.api.FscOrderPayNoticeAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscOrderPayNoticeAbilityReqBO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

public class FscOrderPayNoticeConsummer extends DefaultProxyMessageConfig implements ProxyMessageConsumer {
    private static final Logger log = LoggerFactory.getLogger(FscOrderPayNoticeConsummer.class);

    @Autowired
    private FscOrderPayNoticeAbilityService fscOrderPayNoticeAbilityService;

    @Override
    public ProxyConsumerStatus onMessage(ProxyMessage message) {
        try {
            FscOrderPayNoticeAbilityReqBO fscOrderPayNoticeAbilityReqBO = JSON.parseObject(message.getContent(), FscOrderPayNoticeAbilityReqBO.class);
            // The guard avoids serialising the request to JSON when debug logging is off.
            if (log.isDebugEnabled()) {
                log.debug("同步订单付款状态入参:{}", JSON.toJSONString(fscOrderPayNoticeAbilityReqBO));
            }
            fscOrderPayNoticeAbilityService.noticeOrderPay(fscOrderPayNoticeAbilityReqBO);
        } catch (Exception e) {
            // String concatenation logs only the exception's toString, without a stack trace.
            log.error("同步订单付款状态消费失败！" + e);
            // 不抛错，不重试
            return ProxyConsumerStatus.CONSUME_SUCCESS;
        }
        return ProxyConsumerStatus.CONSUME_SUCCESS;
    }
}
