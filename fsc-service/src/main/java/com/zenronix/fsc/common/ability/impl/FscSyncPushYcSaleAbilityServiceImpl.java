/*
 * Accepts a POST naming a settlement order, turns it into the business-layer request type and
 * publishes it as JSON on a configured topic and tag through an MQ proxy producer. The reply only
 * says whether the broker took the message: "0000" when the send status is SEND_OK, "8888"
 * otherwise; the outcome of the processing itself is not known here. A missing body or fscOrderId
 * throws instead of returning a failure reply.
 */
package com.zenronix.fsc.common.ability.impl;

import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageProducer;
import com.ohaotian.plugin.mq.proxy.ProxySendResult;
import com.zenronix.fsc.common.ability.api.FscSyncPushYcSaleAbilityService;
import com.zenronix.fsc.common.ability.bo.FscSyncPushYcSaleAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscSyncPushYcSaleAbilityRspBO;
import com.zenronix.fsc.common.busi.bo.FscSyncSendSaleFscOrderToYCBusiReqBO;
import com.zenronix.fsc.exception.FscBusinessException;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 异步推送业财销售结算单。
 * 只发送消息，由对应主题的消费者（FscSyncPushYcSaleServiceConsumer）完成实际处理。
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscSyncPushYcSaleAbilityService")
public class FscSyncPushYcSaleAbilityServiceImpl implements FscSyncPushYcSaleAbilityService {
    private static final Logger log = LoggerFactory.getLogger(FscSyncPushYcSaleAbilityServiceImpl.class);

    @Resource(name = "fscSyncPushYcSaleMqServiceProvider")
    private ProxyMessageProducer fscSyncPushYcSaleMqServiceProvider;

    /**
     * Topic and tag are read from properties under the es. prefix and fall back to the literal
     * text after the colon when unset; consumers only see messages on this same topic and tag
     * pair.
     */
    @Value("${es.FSC_PUSH_YC_SALE_TOPIC:FSC_PUSH_YC_SALE_TOPIC}")
    private String topic;

    @Value("${es.FSC_PUSH_YC_SALE_TAG:FSC_PUSH_YC_SALE_TAG}")
    private String tag;

    @PostMapping("syncPushYcSale")
    @Override
    public FscSyncPushYcSaleAbilityRspBO syncPushYcSale(@RequestBody FscSyncPushYcSaleAbilityReqBO reqBO) {
        // The check throws before anything is sent, so no message is published without an
        // fscOrderId.
        if (reqBO == null || reqBO.getFscOrderId() == null) {
            throw new FscBusinessException("198888", "入参fscOrderId不能为空");
        }
        // The JSON round trip copies the fields whose names match into the business request type;
        // fields the target lacks are dropped.
        FscSyncSendSaleFscOrderToYCBusiReqBO msg = JSONObject.parseObject(JSONObject.toJSONString(reqBO), FscSyncSendSaleFscOrderToYCBusiReqBO.class);
        log.info("异步推送业财销售结算单发送消息:{}", JSONObject.toJSONString(msg));
        ProxySendResult proxySendResult = fscSyncPushYcSaleMqServiceProvider.send(new ProxyMessage(topic, tag, JSONObject.toJSONString(msg)));
        FscSyncPushYcSaleAbilityRspBO rspBO = new FscSyncPushYcSaleAbilityRspBO();
        // A null result or any other status is logged and reported as "8888"; exceptions thrown by
        // send are not caught here and reach the caller.
        if (proxySendResult == null || !"SEND_OK".equals(proxySendResult.getStatus())) {
            log.error("异步推送业财销售结算单发送消息失败:{}", JSONObject.toJSONString(proxySendResult));
            rspBO.setRespCode("8888");
            rspBO.setRespDesc("异步推送业财销售结算单发送消息失败");
            return rspBO;
        }
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }
}
