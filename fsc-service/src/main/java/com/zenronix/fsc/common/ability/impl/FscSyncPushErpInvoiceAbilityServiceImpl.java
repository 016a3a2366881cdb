/*
 * Publishes a request to push one settlement order's invoice to ERP. The request is copied into
 * the push BO by a JSON round trip and sent as JSON to the configured topic and tag. The reply
 * only tells whether the send result was SEND_OK: "0000" if it was, otherwise "8888" with the
 * result logged.
 */
package com.zenronix.fsc.common.ability.impl;

import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageProducer;
import com.ohaotian.plugin.mq.proxy.ProxySendResult;
import com.zenronix.fsc.common.ability.api.FscSyncPushErpInvoiceAbilityService;
import com.zenronix.fsc.common.ability.bo.FscOrderInvoicePushToErpAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscSyncPushErpInvoiceAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscSyncPushErpInvoiceAbilityRspBO;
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
 * 异步推送ERP发票。
 * 只发送消息，由对应主题的消费者（FscSyncPushErpInvoiceServiceConsumer）完成实际处理。
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscSyncPushErpInvoiceAbilityService")
public class FscSyncPushErpInvoiceAbilityServiceImpl implements FscSyncPushErpInvoiceAbilityService {
    private static final Logger log = LoggerFactory.getLogger(FscSyncPushErpInvoiceAbilityServiceImpl.class);

    /**
     * Injected by bean name, so a producer bean with exactly this name has to exist.
     */
    @Resource(name = "fscSyncPushErpInvoiceMqServiceProvider")
    private ProxyMessageProducer fscSyncPushErpInvoiceMqServiceProvider;

    /**
     * Both the topic and the tag are read from es.-prefixed properties, each defaulting to its own
     * suffix name.
     */
    @Value("${es.FSC_PUSH_ERP_INVOICE_TOPIC:FSC_PUSH_ERP_INVOICE_TOPIC}")
    private String topic;

    @Value("${es.FSC_PUSH_ERP_INVOICE_TAG:FSC_PUSH_ERP_INVOICE_TAG}")
    private String tag;

    @PostMapping("syncPushErpInvoice")
    @Override
    public FscSyncPushErpInvoiceAbilityRspBO syncPushErpInvoice(@RequestBody FscSyncPushErpInvoiceAbilityReqBO reqBO) {
        // fscOrderId is the only field checked; a null request or a null id is rejected with code
        // 198888 before sending.
        if (reqBO == null || reqBO.getFscOrderId() == null) {
            throw new FscBusinessException("198888", "入参fscOrderId不能为空");
        }
        // The JSON round trip copies the properties whose names match into the push request type.
        FscOrderInvoicePushToErpAbilityReqBO msg = JSONObject.parseObject(JSONObject.toJSONString(reqBO), FscOrderInvoicePushToErpAbilityReqBO.class);
        log.info("异步推送ERP发票发送消息:{}", JSONObject.toJSONString(msg));
        ProxySendResult proxySendResult = fscSyncPushErpInvoiceMqServiceProvider.send(new ProxyMessage(topic, tag, JSONObject.toJSONString(msg)));
        FscSyncPushErpInvoiceAbilityRspBO rspBO = new FscSyncPushErpInvoiceAbilityRspBO();
        // A null result or any status other than the exact string SEND_OK becomes "8888" in the
        // response; no exception is thrown.
        if (proxySendResult == null || !"SEND_OK".equals(proxySendResult.getStatus())) {
            log.error("异步推送ERP发票发送消息失败:{}", JSONObject.toJSONString(proxySendResult));
            rspBO.setRespCode("8888");
            rspBO.setRespDesc("异步推送ERP发票发送消息失败");
            return rspBO;
        }
        // "0000" only means the send result was SEND_OK.
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }
}
