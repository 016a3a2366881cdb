/*
 * dealNeedPayFscCallBack takes a business request object and returns a business response object,
 * and implementers must match this signature exactly to compile.
 */
package com.zenronix.fsc.bill.busi.api;

import com.zenronix.fsc.bill.busi.bo.FscLianDongNeedPayFscCallBackBusiReqBo;
import com.zenronix.fsc.bill.busi.bo.FscLianDongNeedPayFscCallBackBusiRspBo;

/**
 * Service contract implemented by {@code FscLianDongNeedPayFscCallBackBusiServiceImpl}.
 */
public interface FscLianDongNeedPayFscCallBackBusiService {

    FscLianDongNeedPayFscCallBackBusiRspBo dealNeedPayFscCallBack(FscLianDongNeedPayFscCallBackBusiReqBo busiReqBo);
}
