/*
 * One callback operation, dealNeedPayOrderCallBack, maps a business request object to a business
 * response object, and implementing classes must supply this exact signature.
 */
package com.zenronix.fsc.bill.busi.api;

import com.zenronix.fsc.bill.busi.bo.FscLianDongNeedPayOrderCallBackBusiReqBo;
import com.zenronix.fsc.bill.busi.bo.FscLianDongNeedPayOrderCallBackBusiRspBo;

/**
 * Service contract implemented by {@code FscLianDongNeedPayOrderCallBackBusiServiceImpl}.
 */
public interface FscLianDongNeedPayOrderCallBackBusiService {

    FscLianDongNeedPayOrderCallBackBusiRspBo dealNeedPayOrderCallBack(FscLianDongNeedPayOrderCallBackBusiReqBo busiReqBo);
}
