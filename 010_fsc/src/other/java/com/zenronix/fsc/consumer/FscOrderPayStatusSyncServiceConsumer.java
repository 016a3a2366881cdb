/*
 * Consumes a queue message whose content is a JSON array of fsc order ids and sends the whole
 * list, as one request, to the atom service that updates sale order pay state. A response code
 * other than "0000" returns RECONSUME_LATER so the message is delivered again. A list that is
 * empty or null is acknowledged with no update at all. The atom service is a Spring-injected
 * field, and each message is handled without state kept between calls.
 */
package com.zenronix.fsc.consumer;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.mq.proxy.DefaultProxyMessageConfig;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageConsumer;
import com.ohaotian.plugin.mq.proxy.status.ProxyConsumerStatus;
import com.zenronix.fsc.busibase.atom.api.FscUpdateSaleOrderPayStateAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscUpdateSaleOrderPayStateAtomReqBo;
import com.zenronix.fsc.busibase.atom.bo.FscUpdateSaleOrderPayStateAtomRspBo;

import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

public class FscOrderPayStatusSyncServiceConsumer extends DefaultProxyMessageConfig implements ProxyMessageConsumer {
    private static final Logger log = LoggerFactory.getLogger(FscOrderPayStatusSyncServiceConsumer.class);
    @Autowired
    private FscUpdateSaleOrderPayStateAtomService fscUpdateSaleOrderPayStateAtomService;
    @Override
    public ProxyConsumerStatus onMessage(ProxyMessage proxyMessage) {
        if (log.isDebugEnabled()) {
            log.debug("---------------同步订单付款状态消费者---------------");
        }
        List<Long> fscOrderIds = JSON.parseArray(proxyMessage.getContent(),Long.class);
        if (log.isDebugEnabled()) {
            log.debug("同步订单付款状态消费者入参参数为{}", proxyMessage.getContent());
        }
        // CollectionUtils.isNotEmpty is false for both null and empty, so either one falls through
        // to CONSUME_SUCCESS without calling the service.
        if (CollectionUtils.isNotEmpty(fscOrderIds)) {
            FscUpdateSaleOrderPayStateAtomReqBo fscUocOrderRelUpdateAtomReqBO = new FscUpdateSaleOrderPayStateAtomReqBo();
            fscUocOrderRelUpdateAtomReqBO.setFscOrderIds(fscOrderIds);
            FscUpdateSaleOrderPayStateAtomRspBo fscUpdateSaleOrderPayStateAtomRspBo = fscUpdateSaleOrderPayStateAtomService.updateOrderPayState(fscUocOrderRelUpdateAtomReqBO);
            // The literal is compared first, so a null response code also counts as a failure.
            if (!"0000".equals(fscUpdateSaleOrderPayStateAtomRspBo.getRespCode())) {
                log.error("同步订单付款状态消费者同步失败，原因：{}", fscUpdateSaleOrderPayStateAtomRspBo.getRespDesc());
                // The whole id list is redelivered, so ids whose update already took effect are
                // passed to the service again on the retry.
                return ProxyConsumerStatus.RECONSUME_LATER;
            }
        }
        return ProxyConsumerStatus.CONSUME_SUCCESS;
    }
}
