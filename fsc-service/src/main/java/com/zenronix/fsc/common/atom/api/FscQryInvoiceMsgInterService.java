package com.zenronix.fsc.common.atom.api;

import com.zenronix.fsc.common.atom.bo.FscQryInvoiceMsgReqBO;
import com.zenronix.fsc.common.atom.bo.FscQryInvoiceMsgRspBO;

/**
 * 发票查询请求原子服务
 * 
 *
 */
public interface FscQryInvoiceMsgInterService {
	
	/**
	 * 根据发票号/发票代码+发票号码查询
	 */
	FscQryInvoiceMsgRspBO delMsgPush(FscQryInvoiceMsgReqBO fscQryInvoiceMsgReqBO);
	
}
