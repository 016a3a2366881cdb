package com.zenronix.fsc.bill.busi.api;

import com.zenronix.fsc.bill.busi.bo.FscLianDongDealReceivableCallBackBusiReqBo;
import com.zenronix.fsc.bill.busi.bo.FscLianDongDealReceivableCallBackBusiRspBo;

/**
 * Business service called by the bill ability services; declared from its callers.
 */
public interface FscLianDongDealReceivableCallBackBusiService {

    FscLianDongDealReceivableCallBackBusiRspBo dealReceivableCallBack(FscLianDongDealReceivableCallBackBusiReqBo reqBO);
}
