/*
 * Declares one operation, reBill, which takes a request object and returns a response object.
 */
package com.zenronix.fsc.bill.busi.api;

import com.zenronix.fsc.bill.busi.bo.FscReBillBusiServiceReqBo;
import com.zenronix.fsc.bill.busi.bo.FscReBillBusiServiceRspBo;

/**
 * 功能描述:再次挂接服务
 */
public interface FscReBillBusiService {
	
	FscReBillBusiServiceRspBo reBill(FscReBillBusiServiceReqBo reqBo);
	
}
