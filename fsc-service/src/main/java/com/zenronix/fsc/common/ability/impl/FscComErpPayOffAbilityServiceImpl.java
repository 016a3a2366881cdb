/*
 * Puts an ERP pay-off request on a message queue instead of running it directly. It checks that at
 * least one target is given, copies the request fields into a message object, and sends that
 * object as fastjson JSON to the configured topic and tag through the named producer. Only a
 * result with status "SEND_OK" counts as sent. Any other result is logged and thrown, so a caller
 * sees a failed enqueue as an exception.
 */
package com.zenronix.fsc.common.ability.impl;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageProducer;
import com.ohaotian.plugin.mq.proxy.ProxySendResult;
import com.zenronix.fsc.common.ability.api.FscComErpPayOffAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComErpPayOffAbilityReqBo;
import com.zenronix.fsc.common.busi.bo.FscErpDaYaoPaymentSlipIssuedBusiReqBo;
import com.zenronix.fsc.exception.FscBusinessException;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * 收款单下发消息通知：把付款核销请求发到收款单下发主题，由 FscPayOffServiceConsumer 调用ERP。
 */
@Service
public class FscComErpPayOffAbilityServiceImpl implements FscComErpPayOffAbilityService {
    private static final Logger log = LoggerFactory.getLogger(FscComErpPayOffAbilityServiceImpl.class);

    /**
     * The producer is chosen by bean name, so a second ProxyMessageProducer bean cannot be
     * injected here by mistake.
     */
    @Resource(name = "PayOffMqServiceProvider")
    private ProxyMessageProducer payOffMqServiceProvider;

    /**
     * Neither placeholder has a default, so a missing property stops the bean from being created.
     */
    @Value("${PAY_OFF_TOPIC}")
    private String payOffTopic;

    @Value("${PAY_OFF_TAG}")
    private String payOffTag;

    @Override
    public void dealErpPayOff(FscComErpPayOffAbilityReqBo reqBo) {
        // Any one target is enough: for example, a request with only a non-empty shouldPayIds list
        // passes, even when fscOrderId is null and fscOrderIds is empty.
        if (reqBo == null || (reqBo.getFscOrderId() == null && CollectionUtils.isEmpty(reqBo.getFscOrderIds())
                && CollectionUtils.isEmpty(reqBo.getShouldPayIds()))) {
            throw new FscBusinessException("198888", "入参fscOrderId、fscOrderIds、shouldPayIds不能同时为空");
        }
        FscErpDaYaoPaymentSlipIssuedBusiReqBo msg = new FscErpDaYaoPaymentSlipIssuedBusiReqBo();
        msg.setFscOrderId(reqBo.getFscOrderId());
        msg.setFscOrderIds(reqBo.getFscOrderIds());
        msg.setShouldPayIds(reqBo.getShouldPayIds());
        msg.setOperType(reqBo.getOperType());
        msg.setOrderCategories(reqBo.getOrderCategories());
        msg.setUserId(reqBo.getUserId());
        msg.setUserName(reqBo.getUserName());
        // The field names differ between the two objects: receipt goes into mallMoneyNo and
        // receiptAmount into amount.
        msg.setMallMoneyNo(reqBo.getReceipt());
        msg.setAmount(reqBo.getReceiptAmount());
        ProxySendResult proxySendResult = payOffMqServiceProvider.send(new ProxyMessage(payOffTopic, payOffTag, JSON.toJSONString(msg)));
        // A null result counts as a failure in the same way as a status other than "SEND_OK".
        if (proxySendResult == null || !"SEND_OK".equals(proxySendResult.getStatus())) {
            log.error("收款单下发消息发送失败，入参：{}，结果：{}", JSON.toJSONString(msg), JSON.toJSONString(proxySendResult));
            // The exception uses the same code, 198888, as the input check, so callers cannot tell
            // the two failures apart by code alone.
            throw new FscBusinessException("198888", "收款单下发消息发送失败");
        }
    }
}
