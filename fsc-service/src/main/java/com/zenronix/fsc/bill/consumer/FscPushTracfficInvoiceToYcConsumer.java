/*
 * Passes platform traffic-fee settlement push requests from the queue to the push ability service
 * and logs the outcome. The message is always acknowledged with CONSUME_SUCCESS: a non-"0000"
 * response code only writes a debug line, and an exception writes an error line. Because of this,
 * a failed push is never redelivered by this consumer.
 */
package com.zenronix.fsc.bill.consumer;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.mq.proxy.DefaultProxyMessageConfig;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageConsumer;
import com.ohaotian.plugin.mq.proxy.status.ProxyConsumerStatus;
import com.zenronix.fsc.bill.ability.api.FscTracfficInvoicePushYcAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscTracfficInvoicePushYcAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscTracfficInvoicePushYcAbilityRspBO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * 消费者：推送平台流量费结算单
 */
public class FscPushTracfficInvoiceToYcConsumer extends DefaultProxyMessageConfig implements ProxyMessageConsumer {

    private static final Logger log = LoggerFactory.getLogger(FscPushTracfficInvoiceToYcConsumer.class);

    @Autowired
    private FscTracfficInvoicePushYcAbilityService fscTracfficInvoicePushYcAbilityService;

    @Override
    public ProxyConsumerStatus onMessage(ProxyMessage message) {
        try {
            // The content is joined onto the text by concatenation, so the "{}" stays in the
            // output as written, and the string is built even when debug logging is off.
            log.debug("推送平台流量费结算单开始,入参{}" + message.getContent());
            FscTracfficInvoicePushYcAbilityReqBO pushYcAbilityReqBO = JSON.parseObject(message.getContent(), FscTracfficInvoicePushYcAbilityReqBO.class);
            FscTracfficInvoicePushYcAbilityRspBO rspBO = fscTracfficInvoicePushYcAbilityService.dealTracfficInvoicePushYc(pushYcAbilityReqBO);
            if (!"0000".equals(rspBO.getRespCode())) {
                // The failure reason is logged only at debug level and does not change the
                // returned status.
                log.debug("推送平台流量费结算单消费者推送失败原因是:" + rspBO.getRespDesc());
            }
            log.debug("推送平台流量费结算单消费者结束,传参为:" + JSON.toJSONString(rspBO));
            return ProxyConsumerStatus.CONSUME_SUCCESS;
        } catch (Exception e) {
            // Only the exception message is logged, without the stack trace.
            log.error("推送平台流量费结算单消费出现异常,异常信息为:" + e.getMessage());
            return ProxyConsumerStatus.CONSUME_SUCCESS;
        }
    }
}
