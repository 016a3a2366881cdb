/*
 * Updates the link between settlement orders and orders: the JSON body is parsed into
 * FscUocOrderRelUpdateBusiReqBO, passed once to dealRelUpdate, and the reply is logged. An
 * exception in either step is logged with its stack trace and returns RECONSUME_LATER for another
 * attempt.
 */
package com.zenronix.fsc.bill.consumer;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.mq.proxy.DefaultProxyMessageConfig;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageConsumer;
import com.ohaotian.plugin.mq.proxy.status.ProxyConsumerStatus;
import com.zenronix.fsc.busibase.busi.api.FscUocOrderRelUpdateBusiService;
import com.zenronix.fsc.busibase.busi.bo.FscUocOrderRelUpdateBusiReqBO;
import com.zenronix.fsc.busibase.busi.bo.FscUocOrderRelUpdateBusiRspBO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * 订单更新消费者：消息体为 FscUocOrderRelUpdateBusiReqBO 的 JSON，更新结算单与订单的关联。
 */
public class FscUpdateOrderConsumer extends DefaultProxyMessageConfig implements ProxyMessageConsumer {

    private static final Logger log = LoggerFactory.getLogger(FscUpdateOrderConsumer.class);

    @Autowired
    private FscUocOrderRelUpdateBusiService fscUocOrderRelUpdateBusiService;

    @Override
    public ProxyConsumerStatus onMessage(ProxyMessage message) {
        // Logged before parsing, so the content of a message that fails to parse is kept.
        log.info("FscUpdateOrderConsumer消息：{}", message.getContent());
        try {
            FscUocOrderRelUpdateBusiReqBO reqBO = JSON.parseObject(message.getContent(), FscUocOrderRelUpdateBusiReqBO.class);
            FscUocOrderRelUpdateBusiRspBO rspBO = fscUocOrderRelUpdateBusiService.dealRelUpdate(reqBO);
            // The reply is only logged; a reply reporting failure still leads to CONSUME_SUCCESS,
            // since only a thrown exception asks for the message again.
            log.info("订单更新出参：{}", JSON.toJSONString(rspBO));
        } catch (Exception e) {
            log.error("FscUpdateOrderConsumer处理异常", e);
            return ProxyConsumerStatus.RECONSUME_LATER;
        }
        return ProxyConsumerStatus.CONSUME_SUCCESS;
    }
}
