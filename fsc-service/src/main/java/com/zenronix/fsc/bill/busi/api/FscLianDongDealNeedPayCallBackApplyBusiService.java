/*
 * dealNeedPayCallBackApply maps a business request object to a business response object, and
 * implementers must provide it with this exact signature to compile.
 */
package com.zenronix.fsc.bill.busi.api;

import com.zenronix.fsc.bill.busi.bo.FscLianDongDealNeedPayCallBackApplyBusiReqBo;
import com.zenronix.fsc.bill.busi.bo.FscLianDongDealNeedPayCallBackApplyBusiRspBo;

/**
 * Service contract implemented by {@code FscLianDongDealNeedPayCallBackApplyBusiServiceImpl}.
 */
public interface FscLianDongDealNeedPayCallBackApplyBusiService {

    FscLianDongDealNeedPayCallBackApplyBusiRspBo dealNeedPayCallBackApply(FscLianDongDealNeedPayCallBackApplyBusiReqBo busiReqBo);
}
