/*
 * Declares three message operations: queuing an SMS, adding an SMS send log, and sending a
 * notification. The queue and notify calls share FscSendMessageReqBO and FscSendMessageRspBO, and
 * the log call returns openFlag, logId, data and sendUserIdList, the same fields
 * FscSendMessageReqBO holds.
 */
package com.zenronix.fsc.busibase.busi.api;

import com.zenronix.fsc.busibase.busi.bo.FscSendMessageAddLogReqBO;
import com.zenronix.fsc.busibase.busi.bo.FscSendMessageAddLogRspBO;
import com.zenronix.fsc.busibase.busi.bo.FscSendMessageReqBO;
import com.zenronix.fsc.busibase.busi.bo.FscSendMessageRspBO;

public interface FscSendMessageBusiService {

	/**
	 * 发送短信消息（队列）
	 * @param req
	 * @return
	 */
	FscSendMessageRspBO dealSmsSendMq(FscSendMessageReqBO req);
	
	/**
	 * 添加短信发送日志
	 * @param req
	 * @return
	 */
	FscSendMessageAddLogRspBO dealSmsSendAddLog(FscSendMessageAddLogReqBO req);
	
	/**
	 * 发送通知消息
	 * @param req
	 * @return
	 */
	FscSendMessageRspBO dealSendNotifyMessage(FscSendMessageReqBO req);

	
}
