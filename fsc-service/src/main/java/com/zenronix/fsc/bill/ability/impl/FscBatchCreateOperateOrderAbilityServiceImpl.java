/*
 * Accepts a batch document-generation request and hands it to a message queue instead of
 * processing it inline: the request is serialized to JSON with fastjson and sent with the
 * configured topic and tag. The caller gets an empty response once the send reports success, and
 * the work is left to whatever consumes the message.
 */
package com.zenronix.fsc.bill.ability.impl;

import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageProducer;
import com.ohaotian.plugin.mq.proxy.ProxySendResult;
import com.zenronix.fsc.bill.ability.api.FscBatchCreateOperateOrderAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscBatchCreateOperateOrderAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBatchCreateOperateOrderAbilityRspBO;
import com.zenronix.fsc.busibase.busi.api.FscOrderFailLogUpdateBusiService;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscBatchCreateOperateOrderAbilityService")
public class FscBatchCreateOperateOrderAbilityServiceImpl implements FscBatchCreateOperateOrderAbilityService {

	private static final Logger log = LoggerFactory.getLogger(FscBatchCreateOperateOrderAbilityServiceImpl.class);
	/**
	 * The topic and tag fall back to their own property names when no such properties are
	 * configured.
	 */
	@Value("${FSC_CONFIRM_BATCH_CREATE_ORDER_TOPIC:FSC_CONFIRM_BATCH_CREATE_ORDER_TOPIC}")
	private	String topic;
	@Value("${FSC_CONFIRM_BATCH_CREATE_ORDER_TAG:FSC_CONFIRM_BATCH_CREATE_ORDER_TAG}")
	private	String tag;
	/**
	 * The producer is injected by bean name; its send result is checked below before the call
	 * returns.
	 */
	@Resource(name = "fscBatchCreateOrderServiceProvider")
	private ProxyMessageProducer fscBatchCreateOrderServiceProvider;

	@Autowired
	private FscOrderFailLogUpdateBusiService fscOrderFailLogUpdateBusiService;
	/**
	 * 批量生成单据接口
	 * @param reqBO
	 * @return
	 */
	@PostMapping("batchCreateOperateOrder")
	@Override
	public FscBatchCreateOperateOrderAbilityRspBO batchCreateOperateOrder(@RequestBody FscBatchCreateOperateOrderAbilityReqBO reqBO) {
		//发送MQ
		ProxySendResult proxySendResult = fscBatchCreateOrderServiceProvider.send(new ProxyMessage(topic, tag, JSONObject.toJSONString(reqBO)));
		// A send status other than "SEND_OK" is logged and reported to the caller as an error,
		// since the request was not queued.
		if(!"SEND_OK".equals(proxySendResult.getStatus())){
			log.info("批量生成失败");
			throw new RuntimeException("批量生成失败，消息发送状态：" + proxySendResult.getStatus());
		}
		/*不需有效返回*/
		return new FscBatchCreateOperateOrderAbilityRspBO();
	}
}
