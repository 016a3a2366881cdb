/*
 * Checks that a push request names a settlement order, then publishes one queue message whose JSON
 * body holds only that id. The message goes to the topic and tag taken from the nc.FSC_PUSH_ORDER
 * settings. The push itself happens after the message is delivered, not in this method, and a
 * failed or null send result here is only logged.
 */
package com.zenronix.fsc.common.ability.extension.impl;

import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageProducer;
import com.ohaotian.plugin.mq.proxy.ProxySendResult;
import com.zenronix.fsc.common.ability.extension.api.BkFscPushOrderToNcAbilityService;
import com.zenronix.fsc.common.ability.extension.bo.BkFscPushOrderToNcAbilityServiceReqBO;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.extension.busibase.busi.bo.FscPushOrderNcBusiServiceReqBO;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

/**
 * 结算单推送NC：发送消息，由 FscPushOrderNcServiceConsumer 调用接口平台推送。
 */
@Service
public class BkFscPushOrderToNcAbilityServiceImpl implements BkFscPushOrderToNcAbilityService {
    private static final Logger log = LoggerFactory.getLogger(BkFscPushOrderToNcAbilityServiceImpl.class);

    @Resource(name = "fscPushOrderNcMqServiceProvider")
    private ProxyMessageProducer fscPushOrderNcMqServiceProvider;

    @Value("${nc.FSC_PUSH_ORDER_TOPIC}")
    private String topic;

    @Value("${nc.FSC_PUSH_ORDER_TAG}")
    private String tag;

    @Override
    public void dealFscOrderPushToNc(BkFscPushOrderToNcAbilityServiceReqBO param) {
        // A null request or a missing id stops the call with business code 198888 before any
        // message is built.
        if (param == null || param.getFscOrderId() == null) {
            throw new FscBusinessException("198888", "入参fscOrderId不能为空");
        }
        FscPushOrderNcBusiServiceReqBO msg = new FscPushOrderNcBusiServiceReqBO();
        msg.setFscOrderId(param.getFscOrderId());
        ProxySendResult proxySendResult = fscPushOrderNcMqServiceProvider.send(new ProxyMessage(topic, tag, JSONObject.toJSONString(msg)));
        // Unlike the check above, a send failure does not throw, so the caller cannot tell a lost
        // message from a sent one.
        if (proxySendResult == null || !"SEND_OK".equals(proxySendResult.getStatus())) {
            log.error("结算单推送NC消息发送失败，fscOrderId：{}，结果：{}", param.getFscOrderId(), JSONObject.toJSONString(proxySendResult));
        }
    }
}
