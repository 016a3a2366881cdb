/*
 * Consumes messages that ask for upstream settlement orders to be batch-created: it parses the
 * content and calls batchCreateOperateOrder. There is no try block, so an exception from parsing
 * or from the service leaves onMessage. CONSUME_SUCCESS is returned only when both steps complete.
 */
package com.zenronix.fsc.bill.consumer;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.mq.proxy.DefaultProxyMessageConfig;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageConsumer;
import com.ohaotian.plugin.mq.proxy.status.ProxyConsumerStatus;
import com.zenronix.fsc.bill.busi.api.FscBatchCreateOperateOrderBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBatchCreateOperateOrderBusiReqBO;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 运营上游批量生成结算单消费者
 */
public class FscBatchCreateOrderServiceConsumer extends DefaultProxyMessageConfig implements ProxyMessageConsumer {

    private static final Logger log = LoggerFactory.getLogger(FscBatchCreateOrderServiceConsumer.class);

    @Resource
    private FscBatchCreateOperateOrderBusiService fscBatchCreateOperateOrderBusiService;

    @Override
    public ProxyConsumerStatus onMessage(ProxyMessage message) {
        log.info("运营上游批量生成结算单mq开始-----------------------------");
        // The raw content is logged before parsing, so a payload that fails to parse is still kept
        // in the log.
        log.info("运营上游批量生成结算单转换前入参-----------------------------{}", message.getContent());
        FscBatchCreateOperateOrderBusiReqBO fscBatchCreateOperateOrderBusiReqBO = JSON.parseObject(message.getContent(), FscBatchCreateOperateOrderBusiReqBO.class);
        log.info("运营上游批量生成结算单转换后入参-----------------------------{}", JSON.toJSONString(fscBatchCreateOperateOrderBusiReqBO));
        // Exceptions here are not caught and propagate to the caller of onMessage.
        fscBatchCreateOperateOrderBusiService.batchCreateOperateOrder(fscBatchCreateOperateOrderBusiReqBO);
        return ProxyConsumerStatus.CONSUME_SUCCESS;
    }
}
