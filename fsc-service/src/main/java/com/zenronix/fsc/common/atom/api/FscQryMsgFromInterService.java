package com.zenronix.fsc.common.atom.api;

import com.zenronix.fsc.common.atom.bo.FscBusiQryMsgReqBO;
import com.zenronix.fsc.common.atom.bo.FscBusiQryMsgRspBO;

/**
 * 基础服务查询
 * 
 *
 */
public interface FscQryMsgFromInterService {
	
	/**
	 * 基础服务查询总入口
	 */
	FscBusiQryMsgRspBO qryMsg(FscBusiQryMsgReqBO fscBusiQryMsgReqBO);
	
}
