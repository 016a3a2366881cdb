/*
 * Sends a should-receive message for one order to the message queue. Only the order id is copied
 * from the request into a FscPushShouldReceiveEstimationOrderBusiReqBO. Fastjson turns that object
 * into the JSON body, which the named producer bean sends under the topic and tag read from
 * configuration.
 */
package com.zenronix.fsc.bill.ability.impl;

import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageProducer;
import com.zenronix.fsc.bill.ability.api.FscPushShouldReceiveMessageAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscPushShouldReceiveMessageAbilityReqBO;
import com.zenronix.fsc.bill.busi.bo.FscPushShouldReceiveEstimationOrderBusiReqBO;

import javax.annotation.Resource;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

/**
 * @ClassName FscPushShouldReceiveMessageAbilityServiceImpl
 * @Description 推送应收消息到MQ
 **/
@Service
public class FscPushShouldReceiveMessageAbilityServiceImpl implements FscPushShouldReceiveMessageAbilityService {

    @Resource(name = "fscPushShouldReceiveMqServiceProvider")
    private ProxyMessageProducer fscPushShouldReceiveMqServiceProvider;

    /**
     * Neither placeholder has a default, so nc.FSC_SHOULD_RECEIVE_TOPIC and
     * nc.FSC_SHOULD_RECEIVE_TAG must both be defined for the bean to be created.
     */
    @Value("${nc.FSC_SHOULD_RECEIVE_TOPIC}")
    private String topic;
    @Value("${nc.FSC_SHOULD_RECEIVE_TAG}")
    private String tag;

    @Override
    public void dealPushShouldReceiveMessage(FscPushShouldReceiveMessageAbilityReqBO abilityReqBO) {
        FscPushShouldReceiveEstimationOrderBusiReqBO fscPushShouldReceiveEstimationOrderBusiReqBO = new FscPushShouldReceiveEstimationOrderBusiReqBO();
        fscPushShouldReceiveEstimationOrderBusiReqBO.setOrderId(abilityReqBO.getOrderId());
        fscPushShouldReceiveMqServiceProvider.send(new ProxyMessage(topic, tag, JSONObject.toJSONString(fscPushShouldReceiveEstimationOrderBusiReqBO)));
    }
}
