/*
 * Consumes messages that match settlement line items against ERP line-item quantities. The JSON
 * content becomes a match request, and the ability service handles it. Only a response code of
 * "0000" acknowledges the message. A parse error, a service exception or any other code is logged,
 * and the message is handed back to the broker for redelivery.
 */
package com.zenronix.fsc.bill.consumer;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.mq.proxy.DefaultProxyMessageConfig;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageConsumer;
import com.ohaotian.plugin.mq.proxy.status.ProxyConsumerStatus;
import com.zenronix.fsc.bill.ability.api.FscBillOrderItemRhMatchAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscBillOrderItemRhMatchAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillOrderItemRhMatchAbilityRspBO;
import com.zenronix.fsc.exception.FscBusinessException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

public class FscOrderItemRhServiceConsumer extends DefaultProxyMessageConfig implements ProxyMessageConsumer {

    private static final Logger log = LoggerFactory.getLogger(FscOrderItemRhServiceConsumer.class);

    @Autowired
    private FscBillOrderItemRhMatchAbilityService fscBillOrderItemRhMatchAbilityService;

    @Override
    public ProxyConsumerStatus onMessage(ProxyMessage proxyMessage) {
        try {
            // No field checks happen here, so the ability service gets the content just as it was
            // parsed.
            FscBillOrderItemRhMatchAbilityReqBO abilityReqBO = JSON.parseObject(proxyMessage.getContent(), FscBillOrderItemRhMatchAbilityReqBO.class);
            if (log.isDebugEnabled()) {
                log.debug("mq结算明细匹配erp明细数量消费者参数为{}", JSON.toJSONString(abilityReqBO));
            }
            FscBillOrderItemRhMatchAbilityRspBO abilityRspBO = fscBillOrderItemRhMatchAbilityService.dealOrderItemRhMatch(abilityReqBO);
            // The literal comes first in the comparison, so a null response code also counts as a
            // failure and is retried.
            if (!"0000".equals(abilityRspBO.getRespCode())) {
                // Thrown only to leave the try block; the catch below logs it and asks for a retry.
                throw new FscBusinessException("190000", abilityRspBO.getRespDesc());
            }
        } catch (Exception e) {
            // A failed match is logged and handed back for a later retry.
            log.error("mq结算明细匹配erp明细数量消费失败", e);
            return ProxyConsumerStatus.RECONSUME_LATER;
        }
        // Reached only when the match call returned "0000".
        return ProxyConsumerStatus.CONSUME_SUCCESS;
    }
}
