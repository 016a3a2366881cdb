/*
 * Consumes a queue message whose content is a JSON-encoded FscUocOrderRelUpdateAtomReqBO and
 * passes it unchanged to dealRelUpdate. Before that call, any operType other than ORDER must carry
 * an fscOrderId that is neither null nor zero. A missing or zero id returns RECONSUME_LATER and
 * does not call the service. A response code other than "0000" from the service also asks for
 * redelivery, and any other result acknowledges the message.
 */
package com.zenronix.fsc.consumer;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.mq.proxy.DefaultProxyMessageConfig;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageConsumer;
import com.ohaotian.plugin.mq.proxy.status.ProxyConsumerStatus;
import com.zenronix.fsc.busibase.atom.api.FscUocOrderRelUpdateAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscUocOrderRelUpdateAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscUocOrderRelUpdateAtomRspBO;
import com.zenronix.fsc.constants.FscConstants;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

public class FscOrderStatusSyncServiceConsumer extends DefaultProxyMessageConfig implements ProxyMessageConsumer {
    private static final Logger log = LoggerFactory.getLogger(FscOrderStatusSyncServiceConsumer.class);
    @Autowired
    private FscUocOrderRelUpdateAtomService fscUocOrderRelUpdateAtomService;
    @Override
    public ProxyConsumerStatus onMessage(ProxyMessage proxyMessage) {
        if (log.isDebugEnabled()) {
            log.debug("---------------同步订单状态消费者---------------");
        }
        FscUocOrderRelUpdateAtomReqBO fscUocOrderRelUpdateAtomReqBO = JSON.parseObject(proxyMessage.getContent(),FscUocOrderRelUpdateAtomReqBO.class);
        if (log.isDebugEnabled()) {
            log.debug("同步订单状态消费者入参参数为{}", proxyMessage.getContent());
        }
        // The constant is the equals receiver, so a null operType is treated as non-ORDER and
        // still goes through the id check; ORDER messages skip it and may reach the service with a
        // null id.
        if (!FscConstants.FscRelUpdateAtomOperType.ORDER.equals(fscUocOrderRelUpdateAtomReqBO.getOperType())) {
            if (null == fscUocOrderRelUpdateAtomReqBO.getFscOrderId()) {
                // A null id is sent back for redelivery without an error log, unlike the zero case
                // below.
                return ProxyConsumerStatus.RECONSUME_LATER;
            } else if (fscUocOrderRelUpdateAtomReqBO.getFscOrderId().longValue() == 0) {
                log.error("同步订单状态消费者同步失败！fscOrderId为零,参数为：{}", fscUocOrderRelUpdateAtomReqBO.getFscOrderId());
                // For example, operType null with fscOrderId 0 logs this error and is redelivered;
                // the same content fails the same way on each delivery.
                return ProxyConsumerStatus.RECONSUME_LATER;
            }
        }
        FscUocOrderRelUpdateAtomRspBO fscUocOrderRelUpdateAtomRspBO = fscUocOrderRelUpdateAtomService.dealRelUpdate(fscUocOrderRelUpdateAtomReqBO);
        if (!"0000".equals(fscUocOrderRelUpdateAtomRspBO.getRespCode())) {
            log.error("同步订单状态消费者同步失败，原因：{}", fscUocOrderRelUpdateAtomRspBO.getRespDesc());
            return ProxyConsumerStatus.RECONSUME_LATER;
        }
        return ProxyConsumerStatus.CONSUME_SUCCESS;
    }
}
