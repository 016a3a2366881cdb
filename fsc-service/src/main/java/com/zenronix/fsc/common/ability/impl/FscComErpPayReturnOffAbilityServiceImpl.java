/*
 * Queues the after-sale number of an online refund so that the refund result can be sent back
 * later. It checks for the number, wraps it alone in a message object, and sends that object as
 * JSON to the configured topic and tag. Unlike the pay-off sender, a failed send is only logged,
 * and the method returns normally.
 */
package com.zenronix.fsc.common.ability.impl;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageProducer;
import com.ohaotian.plugin.mq.proxy.ProxySendResult;
import com.zenronix.fsc.common.ability.api.FscComErpPayReturnOffAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComErpPayReturnOffAbilityReqBo;
import com.zenronix.fsc.common.busi.bo.FscErpDaYaoCommerceRefundResultsReturnedBusiReqBo;
import com.zenronix.fsc.exception.FscBusinessException;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

/**
 * 线上退款回传消息：按售后单号发送消息，由 FscPayReturnOffServiceConsumer 回传电商退款结果。
 */
@Service
public class FscComErpPayReturnOffAbilityServiceImpl implements FscComErpPayReturnOffAbilityService {
    private static final Logger log = LoggerFactory.getLogger(FscComErpPayReturnOffAbilityServiceImpl.class);

    /**
     * The producer is chosen by bean name, and the topic and tag properties below have no
     * defaults.
     */
    @Resource(name = "PayReturnOffMqServiceProvider")
    private ProxyMessageProducer payReturnOffMqServiceProvider;

    @Value("${PAY_RETURN_OFF_TOPIC}")
    private String payReturnOffTopic;

    @Value("${PAY_RETURN_OFF_TAG}")
    private String payReturnOffTag;

    @Override
    public void dealErpPayReturnOff(FscComErpPayReturnOffAbilityReqBo reqBo) {
        // A null request or a null after-sale number is rejected with code 198888; no other field
        // is checked.
        if (reqBo == null || reqBo.getAfterSaleNo() == null) {
            throw new FscBusinessException("198888", "入参afterSaleNo不能为空");
        }
        FscErpDaYaoCommerceRefundResultsReturnedBusiReqBo msg = new FscErpDaYaoCommerceRefundResultsReturnedBusiReqBo();
        msg.setAfterSaleNo(reqBo.getAfterSaleNo());
        // The message carries only the after-sale number.
        ProxySendResult proxySendResult = payReturnOffMqServiceProvider.send(new ProxyMessage(payReturnOffTopic, payReturnOffTag, JSON.toJSONString(msg)));
        // A null result or a status other than "SEND_OK" is logged with the after-sale number and
        // then ignored, so the caller is not told that the send failed.
        if (proxySendResult == null || !"SEND_OK".equals(proxySendResult.getStatus())) {
            log.error("线上退款回传消息发送失败，售后单号：{}，结果：{}", reqBo.getAfterSaleNo(), JSON.toJSONString(proxySendResult));
        }
    }
}
