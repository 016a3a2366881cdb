/*
 * Consumes order-status sync messages and applies each one as an order relation update. Each
 * message body is parsed as JSON into the update request. If the request has no usable order id,
 * or the update service does not return code "0000", the consumer asks for redelivery. Otherwise
 * it reports the message as consumed.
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

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Extending the message config class lets the configuration set this consumer's id, subject and
 * tags directly on it.
 */
public class FscOrderStatusSyncServiceConsumer extends DefaultProxyMessageConfig implements ProxyMessageConsumer {

	private static final Logger log = LoggerFactory.getLogger(FscOrderStatusSyncServiceConsumer.class);

	@Autowired
	private FscUocOrderRelUpdateAtomService fscUocOrderRelUpdateAtomService;

	@Override
	public ProxyConsumerStatus onMessage(ProxyMessage proxyMessage) {
		if (log.isDebugEnabled()) {
			log.debug("---------------" + "同步订单状态消费者" + "---------------");
		}
		FscUocOrderRelUpdateAtomReqBO fscUocOrderRelUpdateAtomReqBO = JSON.parseObject(proxyMessage.getContent(), FscUocOrderRelUpdateAtomReqBO.class);
		if(log.isDebugEnabled()){
			log.debug("同步订单状态消费者入参参数为{}",proxyMessage.getContent());
		}
		// This null check must come before the zero comparison below, because comparing the boxed
		// id with 0L unboxes it and would throw on null.
		if(null == fscUocOrderRelUpdateAtomReqBO.getFscOrderId()){
			return ProxyConsumerStatus.RECONSUME_LATER;
		}
        // A zero id is logged as an error and, like a missing id, retried rather than discarded.
        if(fscUocOrderRelUpdateAtomReqBO.getFscOrderId() == 0L){
            log.error("同步订单状态消费者同步失败！fscOrderId为零,参数为：{}",fscUocOrderRelUpdateAtomReqBO.getFscOrderId());
            return ProxyConsumerStatus.RECONSUME_LATER;
        }
		FscUocOrderRelUpdateAtomRspBO fscUocOrderRelUpdateAtomRspBO =
				fscUocOrderRelUpdateAtomService.dealRelUpdate(fscUocOrderRelUpdateAtomReqBO);
		// Any code other than "0000", including null, leads to redelivery, so a persistently
		// failing update keeps being retried.
		if(!"0000".equals(fscUocOrderRelUpdateAtomRspBO.getRespCode())){
			log.error("同步订单状态消费者同步失败，原因：{}",fscUocOrderRelUpdateAtomRspBO.getRespDesc());
			return ProxyConsumerStatus.RECONSUME_LATER;
		}
		return ProxyConsumerStatus.CONSUME_SUCCESS;
	}

}
