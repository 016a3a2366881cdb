package com.zenronix.fsc.common.atom.api;

import com.zenronix.fsc.common.atom.bo.FscBusiDelMsgReqBO;
import com.zenronix.fsc.common.atom.bo.FscBusiDelMsgRspBO;

/**
 * 启用能力与删除能力的消息队列
 * 
 *
 */
public interface FscDelMsgFromInterService {
	
	/**
	 * 删除/启用能力总入口
	 */
	FscBusiDelMsgRspBO delMsgPush(FscBusiDelMsgReqBO fscBusiDelMsgReqBO);
	
}
