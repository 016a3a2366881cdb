/*
 * Consumes order-status sync messages from the MQ proxy: each message body is parsed as JSON into
 * a BkFscUocOrderRelUpdateAtomReqBO, screened by callback type, and handed to dealRelUpdate on the
 * injected service. Messages that fail screening are reported as consumed, while a response code
 * other than 0000 or any exception asks the proxy to deliver the message again later.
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
import com.zenronix.fsc.extension.constants.FscExtConstants;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;

public class BkFscOrderStatusSyncServiceConsumer extends DefaultProxyMessageConfig implements ProxyMessageConsumer {

    private static final Logger log = LoggerFactory.getLogger(BkFscOrderStatusSyncServiceConsumer.class);

    /**
     * Injected by Spring; it performs the relation update for every message that passes the checks
     * in onMessage.
     */
    @Autowired
    private BkFscUocOrderRelUpdateAtomService fscUocOrderRelUpdateAtomService;

    @Override
    public ProxyConsumerStatus onMessage(ProxyMessage proxyMessage) {
        try {
            if (log.isDebugEnabled()) {
                log.debug("---------------同步订单状态消费者---------------");
            }
            // A malformed body makes parseObject throw, which lands in the catch below and is
            // retried.
            BkFscUocOrderRelUpdateAtomReqBO fscUocOrderRelUpdateAtomReqBO = JSON.parseObject(proxyMessage.getContent(), BkFscUocOrderRelUpdateAtomReqBO.class);
            if (log.isDebugEnabled()) {
                log.debug("同步订单状态消费者入参参数为{}", proxyMessage.getContent());
            }
            // Restore and channel callbacks need order item ids; with an empty or null list there
            // is nothing to update, so the message is acknowledged rather than retried.
            if ((FscExtConstants.FSC_SYNC_ORD_TYPE.ORDER_RESTORE.equals(fscUocOrderRelUpdateAtomReqBO.getCallBackType())
                    || FscExtConstants.FSC_SYNC_ORD_TYPE.CHANNEL.equals(fscUocOrderRelUpdateAtomReqBO.getCallBackType()))
                    && CollectionUtils.isEmpty(fscUocOrderRelUpdateAtomReqBO.getOrdItemIds())) {
                log.info("异步调用订单回调方法入参订单待结算ID集合为空");
                return ProxyConsumerStatus.CONSUME_SUCCESS;
            }

            // Create, pay and refund callbacks need a usable fscOrderId: null is dropped silently
            // and zero is logged as an error, but both return success so they are not redelivered.
            if(FscExtConstants.FSC_SYNC_ORD_TYPE.ORDER_CREATE.equals(fscUocOrderRelUpdateAtomReqBO.getCallBackType())
                || FscExtConstants.FSC_SYNC_ORD_TYPE.ORDER_PAY.equals(fscUocOrderRelUpdateAtomReqBO.getCallBackType())
                || FscExtConstants.FSC_SYNC_ORD_TYPE.ORDER_REFUND.equals(fscUocOrderRelUpdateAtomReqBO.getCallBackType())){
                if(null == fscUocOrderRelUpdateAtomReqBO.getFscOrderId()){
                    return ProxyConsumerStatus.CONSUME_SUCCESS;
                }
                // The null check above must come first, because comparing the boxed id with 0
                // unboxes it.
                if(fscUocOrderRelUpdateAtomReqBO.getFscOrderId() == 0){
                    log.error("同步订单状态消费者同步失败！fscOrderId为零,参数为：{}", fscUocOrderRelUpdateAtomReqBO.getFscOrderId());
                    return ProxyConsumerStatus.CONSUME_SUCCESS;
                }
            }
            BkFscUocOrderRelUpdateAtomRspBO fscUocOrderRelUpdateAtomRspBO = fscUocOrderRelUpdateAtomService.dealRelUpdate(fscUocOrderRelUpdateAtomReqBO);
            log.info("同步订单状态消费者调用订单同步返回参数：{}", JSON.toJSONString(fscUocOrderRelUpdateAtomRspBO));
            // Only 0000 counts as success; any other code returns RECONSUME_LATER so the same
            // message is processed again.
            if (!"0000".equals(fscUocOrderRelUpdateAtomRspBO.getRespCode())) {
                log.error("同步订单状态消费者同步失败，原因：{}", fscUocOrderRelUpdateAtomRspBO.getRespDesc());
                return ProxyConsumerStatus.RECONSUME_LATER;
            }
        } catch (Exception e) {
            log.error("同步订单状态消费者处理异常，入参：{}", proxyMessage.getContent(), e);
            return ProxyConsumerStatus.RECONSUME_LATER;
        }
        return ProxyConsumerStatus.CONSUME_SUCCESS;
    }
}
