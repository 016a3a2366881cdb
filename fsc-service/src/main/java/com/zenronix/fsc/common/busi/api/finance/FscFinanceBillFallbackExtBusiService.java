/*
 * Declares one operation for a bill fallback; the request type sits in the busi.bo.finance package
 * while the response type sits in busi.bo.
 */
package com.zenronix.fsc.common.busi.api.finance;

import com.zenronix.fsc.common.busi.bo.FscFinanceBillFallbackServiceExtRspBO;
import com.zenronix.fsc.common.busi.bo.finance.FscFinanceBillFallbackServiceExtReqBo;

/**
 * Service implemented by FscFinanceBillFallbackExtBusiServiceImpl.
 */
public interface FscFinanceBillFallbackExtBusiService {

    FscFinanceBillFallbackServiceExtRspBO dealBillFallback(FscFinanceBillFallbackServiceExtReqBo reqBo);
}
