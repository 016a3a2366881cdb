/*
 * Pushes a sales settlement order to financial sharing: the JSON body is parsed into
 * FscSendSaleOrderAtomReqBO, sent once through sendSaleOrderToFinancialSharing, and the reply is
 * logged. An exception from parsing or sending is logged with its stack trace and returns
 * RECONSUME_LATER.
 */
package com.zenronix.fsc.bill.consumer;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.mq.proxy.DefaultProxyMessageConfig;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageConsumer;
import com.ohaotian.plugin.mq.proxy.status.ProxyConsumerStatus;
import com.zenronix.fsc.bill.atom.api.FscSendSaleOrderAtomService;
import com.zenronix.fsc.bill.atom.bo.FscSendSaleOrderAtomReqBO;
import com.zenronix.fsc.bill.atom.bo.FscSendSaleOrderAtomRspBO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * 推送财务共享销售结算单消费者：消息体为 FscSendSaleOrderAtomReqBO 的 JSON。
 */
public class FscSendSaleOrderAtomServiceConsumer extends DefaultProxyMessageConfig implements ProxyMessageConsumer {

    private static final Logger log = LoggerFactory.getLogger(FscSendSaleOrderAtomServiceConsumer.class);

    @Autowired
    private FscSendSaleOrderAtomService fscSendSaleOrderAtomService;

    @Override
    public ProxyConsumerStatus onMessage(ProxyMessage message) {
        // Logging the raw body first keeps a record of messages that later fail to parse.
        log.info("FscSendSaleOrderAtomServiceConsumer消息：{}", message.getContent());
        try {
            FscSendSaleOrderAtomReqBO reqBO = JSON.parseObject(message.getContent(), FscSendSaleOrderAtomReqBO.class);
            FscSendSaleOrderAtomRspBO rspBO = fscSendSaleOrderAtomService.sendSaleOrderToFinancialSharing(reqBO);
            // The reply is logged without being checked, so a failure it reports is still
            // acknowledged; only a thrown exception brings the message back.
            log.info("推送财务共享销售结算单出参：{}", JSON.toJSONString(rspBO));
        } catch (Exception e) {
            log.error("FscSendSaleOrderAtomServiceConsumer处理异常", e);
            return ProxyConsumerStatus.RECONSUME_LATER;
        }
        return ProxyConsumerStatus.CONSUME_SUCCESS;
    }
}
