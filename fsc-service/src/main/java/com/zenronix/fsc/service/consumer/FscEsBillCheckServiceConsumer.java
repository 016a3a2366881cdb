/*
 * Consumes bill e-commerce check messages: the body is parsed as JSON into a check request and
 * passed to the check ability service in a single call. A response code other than 0000 is turned
 * into an FscBusinessException, so it is logged through the same catch as parse errors and service
 * errors.
 */
package com.zenronix.fsc.service.consumer;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.mq.proxy.DefaultProxyMessageConfig;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageConsumer;
import com.ohaotian.plugin.mq.proxy.status.ProxyConsumerStatus;
import com.zenronix.fsc.ability.api.FscBillEcomCheckAbilityService;
import com.zenronix.fsc.ability.api.bo.FscBillEcomCheckAbilityReqBO;
import com.zenronix.fsc.ability.api.bo.FscBillEcomCheckAbilityRspBO;
import com.zenronix.fsc.exception.FscBusinessException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

public class FscEsBillCheckServiceConsumer extends DefaultProxyMessageConfig implements ProxyMessageConsumer {

    private static final Logger log = LoggerFactory.getLogger(FscEsBillCheckServiceConsumer.class);
    @Autowired
    private FscBillEcomCheckAbilityService fscBillEcomCheckAbilityService;


    @Override
    public ProxyConsumerStatus onMessage(ProxyMessage proxyMessage) {
        try {
            FscBillEcomCheckAbilityReqBO applyAbilityReqBO = JSON.parseObject(proxyMessage.getContent(), FscBillEcomCheckAbilityReqBO.class);
            if (log.isDebugEnabled()) {
                log.debug("mq电商对账消费者参数为{}", JSON.toJSONString(applyAbilityReqBO));
            }
            // A null response would throw on the next line and be handled like any other failure.
            FscBillEcomCheckAbilityRspBO abilityRspBO = fscBillEcomCheckAbilityService.dealEcomCheck(applyAbilityReqBO);
            if (!"0000".equals(abilityRspBO.getRespCode())) {
                // The exception carries code 188685 and the service's description; it is caught
                // just below, where only the raw message content is logged.
                throw new FscBusinessException("188685", abilityRspBO.getRespDesc());
            }
        } catch (Exception e) {
            log.error("mq电商对账消费失败, 消息内容为{}", proxyMessage.getContent(), e);
            // failures are acknowledged as well, so the message is not redelivered
            return ProxyConsumerStatus.CONSUME_SUCCESS;
        }
        return ProxyConsumerStatus.CONSUME_SUCCESS;
    }


}
