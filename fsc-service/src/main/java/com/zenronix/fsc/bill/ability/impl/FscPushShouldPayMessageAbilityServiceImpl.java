/*
 * Sends a should-pay message for one order to the message queue. The method copies only the order
 * id from the request into a FscPushShouldPayEstimationOrderBusiReqBO. It turns that object into a
 * JSON string with fastjson and hands it to the injected producer under the configured topic and
 * tag. The method returns nothing, so the caller's only sign of failure is an exception from send.
 */
package com.zenronix.fsc.bill.ability.impl;

import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageProducer;
import com.zenronix.fsc.bill.ability.api.FscPushShouldPayMessageAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscPushShouldPayMessageAbilityReqBO;
import com.zenronix.fsc.bill.busi.bo.FscPushShouldPayEstimationOrderBusiReqBO;

import javax.annotation.Resource;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

/**
 * @ClassName FscPushShouldPayMessageAbilityServiceImpl
 * @Description 推送应付消息到MQ
 **/
@Service
public class FscPushShouldPayMessageAbilityServiceImpl implements FscPushShouldPayMessageAbilityService {

    /**
     * The producer is injected by bean name, so a bean named fscPushShouldPayMqServiceProvider
     * must exist in the context.
     */
    @Resource(name = "fscPushShouldPayMqServiceProvider")
    private ProxyMessageProducer fscPushShouldPayMqServiceProvider;

    /**
     * Both placeholders lack a default, so nc.FSC_SHOULD_PAY_TOPIC and nc.FSC_SHOULD_PAY_TAG must
     * be defined in configuration.
     */
    @Value("${nc.FSC_SHOULD_PAY_TOPIC}")
    private String topic;
    @Value("${nc.FSC_SHOULD_PAY_TAG}")
    private String tag;

    @Override
    public void dealPushShouldPayMessage(FscPushShouldPayMessageAbilityReqBO abilityReqBO) {
        FscPushShouldPayEstimationOrderBusiReqBO fscPushShouldPayEstimationOrderBusiReqBO = new FscPushShouldPayEstimationOrderBusiReqBO();
        fscPushShouldPayEstimationOrderBusiReqBO.setOrderId(abilityReqBO.getOrderId());
        fscPushShouldPayMqServiceProvider.send(new ProxyMessage(topic, tag, JSONObject.toJSONString(fscPushShouldPayEstimationOrderBusiReqBO)));
    }


}
