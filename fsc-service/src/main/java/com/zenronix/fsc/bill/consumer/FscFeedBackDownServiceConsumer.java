/*
 * Consumes supplier-confirmation feedback messages by parsing the JSON content into a
 * FscBillOrderFeedbackAbilityReqBO and handing it once to
 * FscBillOrderFeedbackAbilityService.dealOrderFeedback. A "0000" response is logged as SUCCESS.
 * Any other response is logged as FAIL and then thrown as FscBusinessException with code 198888.
 * The catch logs every exception again with its stack trace, and onMessage returns CONSUME_SUCCESS
 * on all paths.
 */
package com.zenronix.fsc.bill.consumer;

import cn.hutool.core.exceptions.ExceptionUtil;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.mq.proxy.DefaultProxyMessageConfig;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageConsumer;
import com.ohaotian.plugin.mq.proxy.status.ProxyConsumerStatus;
import com.zenronix.fsc.bill.ability.api.FscBillOrderFeedbackAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscBillOrderFeedbackAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillOrderFeedbackAbilityRspBO;
import com.zenronix.fsc.busibase.busi.api.FscSystemBusiLogBusiService;
import com.zenronix.fsc.busibase.busi.bo.FscSystemBusiLogBusiServiceReqBo;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.exception.FscBusinessException;

import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * 供应商确认自动反馈-mq消费者
 */
public class FscFeedBackDownServiceConsumer extends DefaultProxyMessageConfig implements ProxyMessageConsumer {
	private static final Logger log = LoggerFactory.getLogger(FscFeedBackDownServiceConsumer.class);

	@Autowired
	private FscBillOrderFeedbackAbilityService fscBillOrderFeedbackAbilityService;

	@Autowired
	private FscSystemBusiLogBusiService fscSystemBusiLogBusiService;

	@Override
	public ProxyConsumerStatus onMessage(ProxyMessage message) {
		try {
			// Later log records re-serialize this parsed object, while the catch logs the raw
			// message content, so the two request texts may differ.
			FscBillOrderFeedbackAbilityReqBO feedbackAbilityReqBO = JSON.parseObject(message.getContent(), FscBillOrderFeedbackAbilityReqBO.class);
			if (log.isDebugEnabled()) {
				log.debug("上游对账确认自动反馈下游消费者入参：{}", JSON.toJSONString(feedbackAbilityReqBO));
			}
			FscBillOrderFeedbackAbilityRspBO rspBO = fscBillOrderFeedbackAbilityService.dealOrderFeedback(feedbackAbilityReqBO);
			// Any code other than exactly "0000" counts as failure, a null code included; a null
			// rspBO would throw a NullPointerException and reach the catch instead.
			if (!"0000".equals(rspBO.getRespCode())) {
				systemBusiLog(FscConstants.SystemLogFlag.FAIL, JSON.toJSONString(feedbackAbilityReqBO), JSON.toJSONString(rspBO), new Date(), rspBO.getRespDesc());
				throw new FscBusinessException("198888", rspBO.getRespDesc());
			}
			systemBusiLog(FscConstants.SystemLogFlag.SUCCESS, JSON.toJSONString(feedbackAbilityReqBO), JSON.toJSONString(rspBO), new Date(), null);
		} catch (Exception e) {
			// A failed response also reaches here after its own FAIL record, so it yields two FAIL
			// entries, the second with the stack trace and no response.
			systemBusiLog(FscConstants.SystemLogFlag.FAIL, message.getContent(), null, new Date(), ExceptionUtil.stacktraceToString(e));

			// Success is returned even when feedback processing failed, so nothing in this code
			// asks for the message to be delivered again.
			return ProxyConsumerStatus.CONSUME_SUCCESS;
		}
		return ProxyConsumerStatus.CONSUME_SUCCESS;
	}

	/**
	 * Builds a log record with the system type, log type and the upstream-to-downstream feedback
	 * business type fixed, with FscBillSupCheckConfirmAbilityService named as sender; arguments
	 * passed as null are stored as null.
	 */
	private void systemBusiLog(Integer logFlag, String reqStr, String rspStr, Date createTime, String failureReason) {
		FscSystemBusiLogBusiServiceReqBo logBusiServiceReqBo = new FscSystemBusiLogBusiServiceReqBo();
		logBusiServiceReqBo.setSystemType(FscConstants.SystemType.INNER);
		logBusiServiceReqBo.setLogType(FscConstants.SystemLogType.FORWARD);
		logBusiServiceReqBo.setLogFlag(logFlag);
		logBusiServiceReqBo.setBusiType(FscConstants.SystemLogBusiType.UP_FEED_BACK_DOWN);
		logBusiServiceReqBo.setCallService("FscBillOrderFeedbackAbilityService");
		logBusiServiceReqBo.setSendService("FscBillSupCheckConfirmAbilityService");
		logBusiServiceReqBo.setReqParam(reqStr);
		logBusiServiceReqBo.setRspParam(rspStr);
		logBusiServiceReqBo.setCreateTime(createTime);
		logBusiServiceReqBo.setFailureReason(failureReason);
		fscSystemBusiLogBusiService.systemBusiLog(logBusiServiceReqBo);
	}
}
