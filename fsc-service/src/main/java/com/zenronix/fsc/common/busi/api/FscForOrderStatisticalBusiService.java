package com.zenronix.fsc.common.busi.api;

import com.zenronix.fsc.common.busi.bo.FscForOrderStatisticalBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscForOrderStatisticalBusiRspBO;

/**
 * Busi service (methods as its callers use them).
 */
public interface FscForOrderStatisticalBusiService {

    FscForOrderStatisticalBusiRspBO qryForOrderStatistical(FscForOrderStatisticalBusiReqBO fscForOrderStatisticalBusiReqBO);
}
