/*
 * Consumes a message whose content is the JSON of an order/relation update request and hands it to
 * the relation update service's dealRelUpdate. When operType is not the ORDER constant, the
 * request must carry a non-null, non-zero fscOrderId; otherwise a failure is logged and the update
 * is skipped. A reply code of "0000" marks success. Each outcome is written to the system business
 * log, and every return is CONSUME_SUCCESS. Exceptions from parsing or from dealRelUpdate are not
 * caught in this method and leave onMessage.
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
import com.zenronix.fsc.busibase.busi.api.FscSystemBusiLogBusiService;
import com.zenronix.fsc.busibase.busi.bo.FscSystemBusiLogBusiServiceReqBo;
import com.zenronix.fsc.constants.FscConstants;

import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * 同步订单、关联单状态消费者<br/>
 *
 */
public class FscOrderStatusSyncServiceConsumer extends DefaultProxyMessageConfig implements ProxyMessageConsumer {

	private static final Logger log = LoggerFactory.getLogger(FscOrderStatusSyncServiceConsumer.class);

	@Autowired
	private FscUocOrderRelUpdateAtomService fscUocOrderRelUpdateAtomService;

	@Autowired
	private FscSystemBusiLogBusiService fscSystemBusiLogBusiService;


	public ProxyConsumerStatus onMessage(ProxyMessage proxyMessage) {
		if (log.isDebugEnabled()) {
			log.debug("---------------同步订单状态消费者---------------");
		}
		FscUocOrderRelUpdateAtomReqBO fscUocOrderRelUpdateAtomReqBO = JSON.parseObject(proxyMessage.getContent(), FscUocOrderRelUpdateAtomReqBO.class);
		if (log.isDebugEnabled()) {
			log.debug("同步订单状态消费者入参参数为{}", proxyMessage.getContent());
		}
		// The constant is on the left, so a null operType counts as not ORDER and goes through the
		// id checks below.
		if (!FscConstants.FscRelUpdateAtomOperType.ORDER.equals(fscUocOrderRelUpdateAtomReqBO.getOperType())) {
			// This null check must come before the zero test, which unboxes the id and would throw
			// on null.
			if (null == fscUocOrderRelUpdateAtomReqBO.getFscOrderId()) {
				systemBusiLog(FscConstants.SystemLogFlag.FAIL, JSON.toJSONString(fscUocOrderRelUpdateAtomReqBO), null, new Date(), "同步订单状态消费者同步失败！结算单id为空");
				return ProxyConsumerStatus.CONSUME_SUCCESS;
			}
			// Example: a request with an operType other than ORDER and fscOrderId 0 is logged as a
			// failure and never reaches dealRelUpdate.
			if (fscUocOrderRelUpdateAtomReqBO.getFscOrderId() == 0) {
				log.error("同步订单状态消费者同步失败！fscOrderId为零,参数为：{}", fscUocOrderRelUpdateAtomReqBO.getFscOrderId());
				systemBusiLog(FscConstants.SystemLogFlag.FAIL, JSON.toJSONString(fscUocOrderRelUpdateAtomReqBO), null, new Date(), "同步订单状态消费者同步失败！fscOrderId为零");
				return ProxyConsumerStatus.CONSUME_SUCCESS;
			}
		}

		FscUocOrderRelUpdateAtomRspBO fscUocOrderRelUpdateAtomRspBO = fscUocOrderRelUpdateAtomService.dealRelUpdate(fscUocOrderRelUpdateAtomReqBO);
		if (!"0000".equals(fscUocOrderRelUpdateAtomRspBO.getRespCode())) {
			systemBusiLog(FscConstants.SystemLogFlag.FAIL, JSON.toJSONString(fscUocOrderRelUpdateAtomReqBO), JSON.toJSONString(fscUocOrderRelUpdateAtomRspBO), new Date(), fscUocOrderRelUpdateAtomRspBO.getRespDesc());
			log.error("同步订单状态消费者同步失败，原因：{}", fscUocOrderRelUpdateAtomRspBO.getRespDesc());
			return ProxyConsumerStatus.CONSUME_SUCCESS;
		}
		// On success the reply's respDesc is still stored in the log's failure-reason field.
		systemBusiLog(FscConstants.SystemLogFlag.SUCCESS, JSON.toJSONString(fscUocOrderRelUpdateAtomReqBO), JSON.toJSONString(fscUocOrderRelUpdateAtomRspBO), new Date(), fscUocOrderRelUpdateAtomRspBO.getRespDesc());
		return ProxyConsumerStatus.CONSUME_SUCCESS;
	}


	// 记录系统日志
	private void systemBusiLog(Integer logFlag, String reqStr, String rspStr, Date createTime, String failureReason) {
		// The fixed fields mark the record as a forward log of the order/relation state sync with
		// fixed call and send service names; only the flag, payloads, time and reason vary per
		// call.
		FscSystemBusiLogBusiServiceReqBo logBusiServiceReqBo = new FscSystemBusiLogBusiServiceReqBo();
		logBusiServiceReqBo.setSystemType(FscConstants.SystemType.EXT);// 系统类型：外部系统
		logBusiServiceReqBo.setLogType(FscConstants.SystemLogType.FORWARD);// 系统日志记录类型：前向
		logBusiServiceReqBo.setLogFlag(logFlag);// 系统日志标志：失败、成功
		logBusiServiceReqBo.setBusiType(FscConstants.SystemLogBusiType.SYNC_ORDER_REL_STATE);// 日志业务类型
		logBusiServiceReqBo.setCallService("FscUocOrderRelUpdateAtomService");// 调用服务
		logBusiServiceReqBo.setSendService("FscUocOrderRelUpdateCombService");// 发送服务
		logBusiServiceReqBo.setReqParam(reqStr);// 日志请求数据
		logBusiServiceReqBo.setRspParam(rspStr);// 日志响应数据
		// Every caller passes the current time, so the record's creation time is the moment it was
		// logged.
		logBusiServiceReqBo.setCreateTime(createTime);// 日志创建时间
		logBusiServiceReqBo.setFailureReason(failureReason);// 失败原因
		fscSystemBusiLogBusiService.systemBusiLog(logBusiServiceReqBo);
	}

}
