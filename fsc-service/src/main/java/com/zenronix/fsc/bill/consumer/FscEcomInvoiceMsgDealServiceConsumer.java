/*
 * Consumes e-commerce invoice messages: the JSON body is parsed into
 * FscExecuteEcommerceMsgCombReqBo, handed once to executeMsg, and the reply is logged. Any
 * exception, from parsing or from the call, is logged with its stack trace and answered with
 * RECONSUME_LATER; every other path acknowledges the message.
 */
package com.zenronix.fsc.bill.consumer;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.mq.proxy.DefaultProxyMessageConfig;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageConsumer;
import com.ohaotian.plugin.mq.proxy.status.ProxyConsumerStatus;
import com.zenronix.fsc.common.ability.api.FscExecuteEcommerceMsgCombService;
import com.zenronix.fsc.common.ability.bo.FscExecuteEcommerceMsgCombReqBo;
import com.zenronix.fsc.common.ability.bo.FscExecuteEcommerceMsgCombRspBo;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * 电商发票消息处理消费者：消息体为 FscExecuteEcommerceMsgCombReqBo 的 JSON。
 */
public class FscEcomInvoiceMsgDealServiceConsumer extends DefaultProxyMessageConfig implements ProxyMessageConsumer {

    private static final Logger log = LoggerFactory.getLogger(FscEcomInvoiceMsgDealServiceConsumer.class);

    @Autowired
    private FscExecuteEcommerceMsgCombService fscExecuteEcommerceMsgCombService;

    @Override
    public ProxyConsumerStatus onMessage(ProxyMessage message) {
        // The raw body is logged before parsing, so a message that fails to parse still leaves its
        // content in the log.
        log.info("FscEcomInvoiceMsgDealServiceConsumer消息：{}", message.getContent());
        try {
            FscExecuteEcommerceMsgCombReqBo reqBo = JSON.parseObject(message.getContent(), FscExecuteEcommerceMsgCombReqBo.class);
            FscExecuteEcommerceMsgCombRspBo rspBo = fscExecuteEcommerceMsgCombService.executeMsg(reqBo);
            // The reply is only logged and never inspected, so a reply that reports a failure is
            // still acknowledged; only a thrown exception asks for the message again.
            log.info("电商发票消息处理出参：{}", JSON.toJSONString(rspBo));
        } catch (Exception e) {
            log.error("FscEcomInvoiceMsgDealServiceConsumer处理异常", e);
            return ProxyConsumerStatus.RECONSUME_LATER;
        }
        return ProxyConsumerStatus.CONSUME_SUCCESS;
    }
}
