/*
 * Publishes a push request for new-YC claim refund bills. The request BO itself is serialized as
 * the message and sent to the configured topic and tag, with no type conversion. The reply only
 * tells whether the send result was SEND_OK: "0000" if it was, otherwise "8888" with the result
 * logged.
 */
package com.zenronix.fsc.common.ability.impl;

import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageProducer;
import com.ohaotian.plugin.mq.proxy.ProxySendResult;
import com.zenronix.fsc.common.ability.api.FscSyncPushNewYcClaimRefundBillAbilityService;
import com.zenronix.fsc.common.ability.bo.FscPushNewYcClaimRefundBillAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscPushNewYcClaimRefundBillAbilityRspBO;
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
 * 异步推送新业财认款退款单。
 * 只发送消息，由对应主题的消费者（FscSyncPushNewYcClaimRefundBillServiceConsumer）完成实际处理。
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscSyncPushNewYcClaimRefundBillAbilityService")
public class FscSyncPushNewYcClaimRefundBillAbilityServiceImpl implements FscSyncPushNewYcClaimRefundBillAbilityService {
    private static final Logger log = LoggerFactory.getLogger(FscSyncPushNewYcClaimRefundBillAbilityServiceImpl.class);

    /**
     * Injected by bean name, so a producer bean with exactly this name has to exist.
     */
    @Resource(name = "fscSyncPushNewYcClaimRefundBillMqServiceProvider")
    private ProxyMessageProducer fscSyncPushNewYcClaimRefundBillMqServiceProvider;

    /**
     * The topic and tag come from es.-prefixed properties, each defaulting to its own suffix name.
     */
    @Value("${es.FSC_PUSH_NEW_YC_CLAIM_REFUND_BILL_TOPIC:FSC_PUSH_NEW_YC_CLAIM_REFUND_BILL_TOPIC}")
    private String topic;

    @Value("${es.FSC_PUSH_NEW_YC_CLAIM_REFUND_BILL_TAG:FSC_PUSH_NEW_YC_CLAIM_REFUND_BILL_TAG}")
    private String tag;

    @PostMapping("syncPushNewYcClaimRefundBill")
    @Override
    public FscPushNewYcClaimRefundBillAbilityRspBO syncPushNewYcClaimRefundBill(@RequestBody FscPushNewYcClaimRefundBillAbilityReqBO reqBO) {
        // The request passes when refundId is set or refundIds is non-empty. For example, refundId
        // null with refundIds [] is rejected with 198888, and when both are present both are sent.
        if (reqBO == null || (reqBO.getRefundId() == null && (reqBO.getRefundIds() == null || reqBO.getRefundIds().isEmpty()))) {
            throw new FscBusinessException("198888", "入参refundId和refundIds不能同时为空");
        }
        // The request itself is the message, so every field the client sent is serialized into it.
        FscPushNewYcClaimRefundBillAbilityReqBO msg = reqBO;
        log.info("异步推送新业财认款退款单发送消息:{}", JSONObject.toJSONString(msg));
        ProxySendResult proxySendResult = fscSyncPushNewYcClaimRefundBillMqServiceProvider.send(new ProxyMessage(topic, tag, JSONObject.toJSONString(msg)));
        FscPushNewYcClaimRefundBillAbilityRspBO rspBO = new FscPushNewYcClaimRefundBillAbilityRspBO();
        // A null result or any status other than the exact string SEND_OK becomes "8888" in the
        // response; no exception is thrown.
        if (proxySendResult == null || !"SEND_OK".equals(proxySendResult.getStatus())) {
            log.error("异步推送新业财认款退款单发送消息失败:{}", JSONObject.toJSONString(proxySendResult));
            rspBO.setRespCode("8888");
            rspBO.setRespDesc("异步推送新业财认款退款单发送消息失败");
            return rspBO;
        }
        // "0000" only means the send result was SEND_OK.
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }
}
