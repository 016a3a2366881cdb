/*
 * Consumes batch-creation messages for GC settlement orders: it parses the content into a batch
 * request and calls batchAutoCreateGcOrder. Only that service call is wrapped in try. Its
 * exceptions are logged, and the message is still reported as CONSUME_SUCCESS. A parse error is
 * thrown out of onMessage instead.
 */
package com.zenronix.fsc.bill.consumer;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.mq.proxy.DefaultProxyMessageConfig;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageConsumer;
import com.ohaotian.plugin.mq.proxy.status.ProxyConsumerStatus;
import com.zenronix.fsc.bill.busi.api.FscBatchAutoCreateGcOrderBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBatchAutoCreateGcOrderBusiReqBO;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 批量生成个采结算单消费者
 */
public class FscBatchCreateGcOrderServiceConsumer extends DefaultProxyMessageConfig implements ProxyMessageConsumer {

    private static final Logger log = LoggerFactory.getLogger(FscBatchCreateGcOrderServiceConsumer.class);

    @Resource
    private FscBatchAutoCreateGcOrderBusiService fscBatchAutoCreateGcOrderBusiService;


    /**
     * Always acknowledges the message. Errors from the batch service are logged; the GC order
     * keeps deal state 0, so the next timed batch sends it again.
     */
    @Override
    public ProxyConsumerStatus onMessage(ProxyMessage message) {
        log.info("---------------自动生成个采结算单消费开始---------------");
        // Serializing a String content wraps it as a JSON string literal, so the log shows it
        // quoted with its inner quotes escaped.
        log.info("自动生成个采结算单消费入参{}", JSON.toJSONString(message.getContent()));
        // Parsing is outside the try, so malformed content throws out of onMessage and the catch
        // below never logs it.
        FscBatchAutoCreateGcOrderBusiReqBO fscBatchAutoCreateGcOrderBusiReqBO = JSON.parseObject(message.getContent(), FscBatchAutoCreateGcOrderBusiReqBO.class);
        log.info("自动生成个采结算单消费入参{}", JSON.toJSONString(fscBatchAutoCreateGcOrderBusiReqBO));
        try {
            fscBatchAutoCreateGcOrderBusiService.batchAutoCreateGcOrder(fscBatchAutoCreateGcOrderBusiReqBO);
        } catch (Exception e) {
            log.error("自动生成个采结算单消费异常", e);
        }
        return ProxyConsumerStatus.CONSUME_SUCCESS;
    }
}
