/*
 * One-method contract that syncs order statistical data to Es, mapping its dedicated sync request
 * object to a dedicated sync response object.
 */
package com.zenronix.fsc.common.busi.api;

import com.zenronix.fsc.common.busi.bo.FscEsSyncFscForOrderStatisticalReqBO;
import com.zenronix.fsc.common.busi.bo.FscEsSyncFscForOrderStatisticalRspBO;

/**
 * Service implemented by FscEsSyncFscForOrderStatisticalBusiServiceImpl.
 */
public interface FscEsSyncFscForOrderStatisticalBusiService {

    FscEsSyncFscForOrderStatisticalRspBO esSyncFscForOrderStatistical(FscEsSyncFscForOrderStatisticalReqBO fscEsSyncFscForOrderStatisticalReqBO);
}
