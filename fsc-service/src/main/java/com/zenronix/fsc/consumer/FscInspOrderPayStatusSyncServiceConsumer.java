/*
 * Consumes a message whose content is the JSON of an Insp pay-status update request, passes it to
 * the pay-status update service and records the outcome in the system business log. A reply code
 * of "0" counts as success. Any other code, or any exception, is logged as a failure with its
 * reason. Every path returns CONSUME_SUCCESS, so outcomes are recorded in the log rather than
 * reported back to the message framework.
 */
package com.zenronix.fsc.consumer;

import cn.hutool.core.exceptions.ExceptionUtil;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.mq.proxy.DefaultProxyMessageConfig;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageConsumer;
import com.ohaotian.plugin.mq.proxy.status.ProxyConsumerStatus;
import com.zenronix.fsc.busibase.busi.api.FscSystemBusiLogBusiService;
import com.zenronix.fsc.busibase.busi.bo.FscSystemBusiLogBusiServiceReqBo;
import com.zenronix.fsc.busibase.external.api.bo.FscUocUpdateInspPayStatusReqBo;
import com.zenronix.fsc.busibase.external.api.bo.FscUocUpdateInspPayStatusRspBo;
import com.zenronix.fsc.busibase.external.api.uoc.FscUocUpdateInspPayStatusService;
import com.zenronix.fsc.constants.FscConstants;

import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * 同步验收单付款状态消费者
 *
 */
public class FscInspOrderPayStatusSyncServiceConsumer extends DefaultProxyMessageConfig implements ProxyMessageConsumer {

	private static final Logger log = LoggerFactory.getLogger(FscInspOrderPayStatusSyncServiceConsumer.class);

	@Autowired
	private FscUocUpdateInspPayStatusService fscUocUpdateInspPayStatusService;
	@Autowired
	private FscSystemBusiLogBusiService fscSystemBusiLogBusiService;

	// 调用服务标识
	private static final String sendServiceStr = "com.zenronix.fsc.pay.ability.api.FscPayInfoBackAbilityService";

	public ProxyConsumerStatus onMessage(ProxyMessage proxyMessage) {
		try {
			if (log.isDebugEnabled()) {
				log.debug("同步验收单付款状态消费者入参参数为{}", proxyMessage.getContent());
			}
			// Content is deserialized straight into the request bo; if parsing throws, control
			// goes to the catch block below.
			FscUocUpdateInspPayStatusReqBo fscUocUpdateInspPayStatusReqBo = JSON.parseObject(proxyMessage.getContent(), FscUocUpdateInspPayStatusReqBo.class);
			FscUocUpdateInspPayStatusRspBo fscUocUpdateInspPayStatusRspBo = fscUocUpdateInspPayStatusService.updateInspPayStatus(fscUocUpdateInspPayStatusReqBo);
			// Success here is "0", unlike the "0000" checked by the other consumers; a null
			// response makes getCode throw, which is also handled by the catch block.
			if (!"0".equals(fscUocUpdateInspPayStatusRspBo.getCode())) {
				systemBusiLog(FscConstants.SystemLogFlag.FAIL, JSON.toJSONString(fscUocUpdateInspPayStatusReqBo), JSON.toJSONString(fscUocUpdateInspPayStatusRspBo), fscUocUpdateInspPayStatusRspBo.getRespDesc());
				log.error("同步验收单付款状态消费者同步失败，原因：{}", fscUocUpdateInspPayStatusRspBo.getRespDesc());
				return ProxyConsumerStatus.CONSUME_SUCCESS;
			}
			systemBusiLog(FscConstants.SystemLogFlag.SUCCESS,JSON.toJSONString(fscUocUpdateInspPayStatusReqBo), JSON.toJSONString(fscUocUpdateInspPayStatusRspBo), null);
		} catch (Exception e) {
			e.printStackTrace();
			// The raw message content is logged instead of the bo, since the failure may have come
			// from parsing it; the full stack trace becomes the failure reason.
			systemBusiLog(FscConstants.SystemLogFlag.FAIL, proxyMessage.getContent(), null, ExceptionUtil.stacktraceToString(e));
			return ProxyConsumerStatus.CONSUME_SUCCESS;
		}
		return ProxyConsumerStatus.CONSUME_SUCCESS;
	}

	// 记录系统日志
	private void systemBusiLog(Integer logFlag, String reqStr, String rspStr, String failureReason) {
		// Builds one log record. System type, log direction and business type are fixed.
		// sendServiceStr is recorded as the call service, and the send service is a fixed name.
		// Flag, payloads and reason come from the caller, and the creation time is always the
		// moment of logging.
		FscSystemBusiLogBusiServiceReqBo logBusiServiceReqBo = new FscSystemBusiLogBusiServiceReqBo();
		logBusiServiceReqBo.setSystemType(FscConstants.SystemType.EXT);// 系统类型：外部系统
		logBusiServiceReqBo.setLogType(FscConstants.SystemLogType.FORWARD);// 系统日志记录类型：前向
		logBusiServiceReqBo.setLogFlag(logFlag);// 系统日志标志：失败、成功
		logBusiServiceReqBo.setBusiType(FscConstants.SystemLogBusiType.SYNC_ORDER_PAY_STATE);// 日志业务类型
		logBusiServiceReqBo.setCallService(sendServiceStr);// 调用服务
		logBusiServiceReqBo.setSendService("FscUpdateSaleOrderPayStateAtomService");// 发送服务
		logBusiServiceReqBo.setReqParam(reqStr);// 日志请求数据
		logBusiServiceReqBo.setRspParam(rspStr);// 日志响应数据
		logBusiServiceReqBo.setCreateTime(new Date());// 日志创建时间
		logBusiServiceReqBo.setFailureReason(failureReason);// 失败原因
		fscSystemBusiLogBusiService.systemBusiLog(logBusiServiceReqBo);
	}
}
