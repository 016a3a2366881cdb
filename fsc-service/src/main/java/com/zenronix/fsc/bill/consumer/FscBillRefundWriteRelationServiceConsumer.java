/*
 * Turns each queued message's JSON content into a refund write-relation request, hands it to the
 * atom service, and lets the outcome affect only the log, since every path returns the same
 * status.
 */
package com.zenronix.fsc.bill.consumer;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.mq.proxy.DefaultProxyMessageConfig;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageConsumer;
import com.ohaotian.plugin.mq.proxy.status.ProxyConsumerStatus;
import com.zenronix.fsc.busibase.atom.api.FscBillRefundWriteRelationAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscBillRefundWriteRelationAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscBillRefundWriteRelationAtomRspBO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * 退票单核销关系处理：消息内容为退票单id和处理类型
 */
public class FscBillRefundWriteRelationServiceConsumer extends DefaultProxyMessageConfig implements ProxyMessageConsumer {

    private static final Logger log = LoggerFactory.getLogger(FscBillRefundWriteRelationServiceConsumer.class);

    @Autowired
    private FscBillRefundWriteRelationAtomService fscBillRefundWriteRelationAtomService;

    /**
     * Writes the write-off relations of the refund in the message. A failure or a non-"0000"
     * answer is logged and the message is acknowledged, so it is not retried.
     */
    @Override
    public ProxyConsumerStatus onMessage(ProxyMessage message) {
        try {
            FscBillRefundWriteRelationAtomReqBO reqBO = JSON.parseObject(message.getContent(), FscBillRefundWriteRelationAtomReqBO.class);
            // The guard skips serializing the request a second time when debug logging is off.
            if (log.isDebugEnabled()) {
                log.debug("退票单核销关系消费者参数为{}", JSON.toJSONString(reqBO));
            }
            FscBillRefundWriteRelationAtomRspBO rspBO = fscBillRefundWriteRelationAtomService.dealRefundWriteRelation(reqBO);
            // A null response passes silently; only a non-null response whose code differs from
            // "0000", a null code included, is logged as a failure.
            if (rspBO != null && !"0000".equals(rspBO.getRespCode())) {
                log.error("退票单核销关系处理失败:{}", rspBO.getRespDesc());
            }
        } catch (Exception e) {
            // Passing the exception as the last argument writes its stack trace, which covers
            // parse errors too.
            log.error("退票单核销关系消费异常", e);
        }
        // Reached by every path, including the catch.
        return ProxyConsumerStatus.CONSUME_SUCCESS;
    }
}
