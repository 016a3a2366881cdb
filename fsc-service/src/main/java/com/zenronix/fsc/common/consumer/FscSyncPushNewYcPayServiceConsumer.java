/*
 * Consumes queued messages whose JSON body is a payment-bill push request, turns it into a request
 * object with fastjson and passes it to dealPushNewYcPayBill. A reply code other than "0000" is
 * only written to the debug log. Every path, including parse and service exceptions, returns
 * CONSUME_SUCCESS to the proxy, so the queue does not redeliver a message after this method has
 * run.
 */
package com.zenronix.fsc.common.consumer;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.mq.proxy.DefaultProxyMessageConfig;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageConsumer;
import com.ohaotian.plugin.mq.proxy.status.ProxyConsumerStatus;
import com.zenronix.fsc.common.ability.api.FscPushNewYcPayBillAbilityService;
import com.zenronix.fsc.common.ability.bo.FscPushNewYcPayBillAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscPushNewYcPayBillAbilityRspBO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

public class FscSyncPushNewYcPayServiceConsumer extends DefaultProxyMessageConfig implements ProxyMessageConsumer {
	private static final Logger log = LoggerFactory.getLogger(FscSyncPushNewYcPayServiceConsumer.class);

	@Autowired
	private FscPushNewYcPayBillAbilityService fscPushNewYcPayBillAbilityService;

	@Override
	public ProxyConsumerStatus onMessage(ProxyMessage message) {
		try {
			FscPushNewYcPayBillAbilityReqBO reqBO = JSON.parseObject(message.getContent(), FscPushNewYcPayBillAbilityReqBO.class);

			// The guard skips re-serializing the request to JSON when debug logging is off.
			if (log.isDebugEnabled()) {
				log.debug("异步推送新业财付款入参:{}", JSON.toJSONString(reqBO));
			}

			FscPushNewYcPayBillAbilityRspBO rspBO = fscPushNewYcPayBillAbilityService.dealPushNewYcPayBill(reqBO);
			// A null response or a null code throws here and ends in the catch block.
			if (!rspBO.getRespCode().equals("0000")) {
				log.debug("异步推送新业财付款处理失败：" + rspBO.getRespDesc());
			}

		} catch (Exception e) {
			// Concatenation logs only the exception's string form, not its stack trace.
			log.error("异步推送新业财付款消费失败！" + e);
			// 返回消费成功，不让它再重试
			return ProxyConsumerStatus.CONSUME_SUCCESS;
		}
		return ProxyConsumerStatus.CONSUME_SUCCESS;
	}
}
