/*
 * Consumes a message whose JSON content holds a busiParam array of order ids plus createTime and
 * sendService fields, and asks the sale-order pay-state service to update those orders. The
 * outcome goes to the system business log. It is flagged a failure when the reply code is not
 * "0000" or an exception is thrown, and a success otherwise. The message's createTime and
 * sendService are carried into each log record. Every path returns CONSUME_SUCCESS.
 */
package com.zenronix.fsc.consumer;

import cn.hutool.core.exceptions.ExceptionUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.mq.proxy.DefaultProxyMessageConfig;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageConsumer;
import com.ohaotian.plugin.mq.proxy.status.ProxyConsumerStatus;
import com.zenronix.fsc.busibase.atom.api.FscUpdateSaleOrderPayStateAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscUpdateSaleOrderPayStateAtomReqBo;
import com.zenronix.fsc.busibase.atom.bo.FscUpdateSaleOrderPayStateAtomRspBo;
import com.zenronix.fsc.busibase.busi.api.FscSystemBusiLogBusiService;
import com.zenronix.fsc.busibase.busi.bo.FscSystemBusiLogBusiServiceReqBo;
import com.zenronix.fsc.constants.FscConstants;

import java.util.Date;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * 同步订单付款状态消费者
 *
 */
public class FscOrderPayStatusSyncServiceConsumer extends DefaultProxyMessageConfig implements ProxyMessageConsumer {

	private static final Logger log = LoggerFactory.getLogger(FscOrderPayStatusSyncServiceConsumer.class);

	@Autowired
	private FscUpdateSaleOrderPayStateAtomService fscUpdateSaleOrderPayStateAtomService;
	@Autowired
	private FscSystemBusiLogBusiService fscSystemBusiLogBusiService;

	public ProxyConsumerStatus onMessage(ProxyMessage proxyMessage) {
		// Parsed before the try so that createTime and sendService are in scope for the failure
		// log written in the catch block.
		JSONObject jsonObject = JSON.parseObject(proxyMessage.getContent());
		Date createTime = jsonObject.getDate("createTime");
		String sendService=jsonObject.getString("sendService");
		try {
			if (log.isDebugEnabled()) {
				log.debug("---------------同步订单付款状态消费者---------------");
			}
			// The array is serialized again and re-parsed to obtain typed Long values; for example
			// busiParam [101, 102] yields the list [101L, 102L].
			List<Long> fscOrderIds = JSON.parseArray(JSON.toJSONString(jsonObject.getJSONArray("busiParam")), Long.class);
			if (log.isDebugEnabled()) {
				log.debug("同步订单付款状态消费者入参参数为{}", proxyMessage.getContent());
			}
			// With a null or empty id list nothing is updated and no log entry is written, yet the
			// message still counts as consumed.
			if (CollectionUtils.isNotEmpty(fscOrderIds)) {
				FscUpdateSaleOrderPayStateAtomReqBo fscUocOrderRelUpdateAtomReqBO = new FscUpdateSaleOrderPayStateAtomReqBo();
				fscUocOrderRelUpdateAtomReqBO.setFscOrderIds(fscOrderIds);

				FscUpdateSaleOrderPayStateAtomRspBo fscUpdateSaleOrderPayStateAtomRspBo = fscUpdateSaleOrderPayStateAtomService.updateOrderPayState(fscUocOrderRelUpdateAtomReqBO);
				if (!"0000".equals(fscUpdateSaleOrderPayStateAtomRspBo.getRespCode())) {
					systemBusiLog(FscConstants.SystemLogFlag.FAIL, JSON.toJSONString(fscUocOrderRelUpdateAtomReqBO), JSON.toJSONString(fscUpdateSaleOrderPayStateAtomRspBo), createTime, fscUpdateSaleOrderPayStateAtomRspBo.getRespDesc(), sendService);
					log.error("同步订单付款状态消费者同步失败，原因：{}", fscUpdateSaleOrderPayStateAtomRspBo.getRespDesc());
					return ProxyConsumerStatus.CONSUME_SUCCESS;
				}
				systemBusiLog(FscConstants.SystemLogFlag.SUCCESS,JSON.toJSONString(fscUocOrderRelUpdateAtomReqBO), JSON.toJSONString(fscUpdateSaleOrderPayStateAtomRspBo), createTime, null, sendService);
			}
		} catch (Exception e) {
			// The raw content is logged rather than a request bo, because the failure may have
			// happened while reading busiParam, before any bo existed.
			systemBusiLog(FscConstants.SystemLogFlag.FAIL, proxyMessage.getContent(), null, createTime, ExceptionUtil.stacktraceToString(e), sendService);
			return ProxyConsumerStatus.CONSUME_SUCCESS;
		}
		return ProxyConsumerStatus.CONSUME_SUCCESS;
	}
	// 记录系统日志
	private void systemBusiLog(Integer logFlag, String reqStr, String rspStr, Date createTime, String failureReason, String callService) {
		FscSystemBusiLogBusiServiceReqBo logBusiServiceReqBo = new FscSystemBusiLogBusiServiceReqBo();
		logBusiServiceReqBo.setSystemType(FscConstants.SystemType.EXT);// 系统类型：外部系统
		logBusiServiceReqBo.setLogType(FscConstants.SystemLogType.FORWARD);// 系统日志记录类型：前向
		logBusiServiceReqBo.setLogFlag(logFlag);// 系统日志标志：失败、成功
		logBusiServiceReqBo.setBusiType(FscConstants.SystemLogBusiType.SYNC_ORDER_PAY_STATE);// 日志业务类型
		// This is the sendService value read from the message, so it is null when the message
		// lacks that field.
		logBusiServiceReqBo.setCallService(callService);// 调用服务
		logBusiServiceReqBo.setSendService("FscUpdateSaleOrderPayStateAtomService");// 发送服务
		logBusiServiceReqBo.setReqParam(reqStr);// 日志请求数据
		logBusiServiceReqBo.setRspParam(rspStr);// 日志响应数据
		// The message's own createTime is kept when present; otherwise the time of logging is
		// used.
		if(null==createTime){
			logBusiServiceReqBo.setCreateTime(new Date());// 日志创建时间
		}else{
			logBusiServiceReqBo.setCreateTime(createTime);// 日志创建时间
		}
		logBusiServiceReqBo.setFailureReason(failureReason);// 失败原因
		fscSystemBusiLogBusiService.systemBusiLog(logBusiServiceReqBo);
	}

}
