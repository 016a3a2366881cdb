/*
 * Consumes proxy messages whose content is a JSON order-relation update request. It parses that
 * content into BkFscUocOrderRelUpdateAtomReqBO and hands it to the injected atom service's
 * dealRelUpdate. The fscOrderId is checked before the service call, so a null or zero id never
 * reaches the service. CONSUME_SUCCESS is returned only when the service answers with response
 * code "0000"; a missing or zero id, or any other code, yields RECONSUME_LATER.
 */
package com.zenronix.fsc.extension.consumer;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.mq.proxy.DefaultProxyMessageConfig;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageConsumer;
import com.ohaotian.plugin.mq.proxy.status.ProxyConsumerStatus;
import com.zenronix.fsc.extension.busibase.atom.api.BkFscUocOrderRelUpdateAtomService;
import com.zenronix.fsc.extension.busibase.atom.bo.BkFscUocOrderRelUpdateAtomReqBO;
import com.zenronix.fsc.extension.busibase.atom.bo.BkFscUocOrderRelUpdateAtomRspBO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * <p>
 * 描述：订单状态同步消费端
 */

public class BkFscOrderStatusSyncServiceConsumer extends DefaultProxyMessageConfig implements ProxyMessageConsumer {

    private static final Logger log = LoggerFactory.getLogger(BkFscOrderStatusSyncServiceConsumer.class);

    @Autowired
    private BkFscUocOrderRelUpdateAtomService fscUocOrderRelUpdateAtomService;

    @Override
    public ProxyConsumerStatus onMessage(ProxyMessage proxyMessage) {
        if (log.isDebugEnabled()) {
            log.debug("---------------同步订单状态消费者---------------");
        }
        BkFscUocOrderRelUpdateAtomReqBO fscUocOrderRelUpdateAtomReqBO = JSON.parseObject(proxyMessage.getContent(), BkFscUocOrderRelUpdateAtomReqBO.class);
        if (log.isDebugEnabled()) {
            log.debug("同步订单状态消费者入参参数为{}", proxyMessage.getContent());
        }
        // Null is tested first because the zero comparison below unboxes the id and would throw
        // NullPointerException on null; this branch returns without logging anything.
        if (null == fscUocOrderRelUpdateAtomReqBO.getFscOrderId()) {
            return ProxyConsumerStatus.RECONSUME_LATER;
        }
        if (0 == fscUocOrderRelUpdateAtomReqBO.getFscOrderId()) {
            log.error("同步订单状态消费者同步失败！fscOrderId为零,参数为：{}", fscUocOrderRelUpdateAtomReqBO.getFscOrderId());
            return ProxyConsumerStatus.RECONSUME_LATER;
        }
        BkFscUocOrderRelUpdateAtomRspBO fscUocOrderRelUpdateAtomRspBO = fscUocOrderRelUpdateAtomService.dealRelUpdate(fscUocOrderRelUpdateAtomReqBO);
        // Calling equals on the literal keeps a null response code from throwing; null then counts
        // as failure, like any code other than "0000".
        if (!"0000".equals(fscUocOrderRelUpdateAtomRspBO.getRespCode())) {
            log.error("同步订单状态消费者同步失败，原因：{}", fscUocOrderRelUpdateAtomRspBO.getRespDesc());
            return ProxyConsumerStatus.RECONSUME_LATER;
        }
        return ProxyConsumerStatus.CONSUME_SUCCESS;
    }
}
