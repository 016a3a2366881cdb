/*
 * Pushes a sales stock-in/out order to financial sharing: the JSON body becomes
 * FscSendStockOrderAtomReqBO, goes once to sendStockOrderToFinancialSharing, and the reply is
 * logged. Exceptions from either step are logged and answered with RECONSUME_LATER so the message
 * is tried again.
 */
package com.zenronix.fsc.bill.consumer;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.mq.proxy.DefaultProxyMessageConfig;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageConsumer;
import com.ohaotian.plugin.mq.proxy.status.ProxyConsumerStatus;
import com.zenronix.fsc.bill.atom.api.FscSendStockOrderAtomService;
import com.zenronix.fsc.bill.atom.bo.FscSendStockOrderAtomReqBO;
import com.zenronix.fsc.bill.atom.bo.FscSendStockOrderAtomRspBO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * 推送财务共享销售出入库单消费者：消息体为 FscSendStockOrderAtomReqBO 的 JSON。
 */
public class FscSendStockOrderAtomServiceConsumer extends DefaultProxyMessageConfig implements ProxyMessageConsumer {

    private static final Logger log = LoggerFactory.getLogger(FscSendStockOrderAtomServiceConsumer.class);

    @Autowired
    private FscSendStockOrderAtomService fscSendStockOrderAtomService;

    @Override
    public ProxyConsumerStatus onMessage(ProxyMessage message) {
        // The body is logged before parsing, so malformed content is still visible in the log.
        log.info("FscSendStockOrderAtomServiceConsumer消息：{}", message.getContent());
        try {
            FscSendStockOrderAtomReqBO reqBO = JSON.parseObject(message.getContent(), FscSendStockOrderAtomReqBO.class);
            FscSendStockOrderAtomRspBO rspBO = fscSendStockOrderAtomService.sendStockOrderToFinancialSharing(reqBO);
            // Nothing in the reply is examined; a completed call always yields CONSUME_SUCCESS,
            // even if the reply reports an error.
            log.info("推送财务共享销售出入库单出参：{}", JSON.toJSONString(rspBO));
        } catch (Exception e) {
            log.error("FscSendStockOrderAtomServiceConsumer处理异常", e);
            return ProxyConsumerStatus.RECONSUME_LATER;
        }
        return ProxyConsumerStatus.CONSUME_SUCCESS;
    }
}
