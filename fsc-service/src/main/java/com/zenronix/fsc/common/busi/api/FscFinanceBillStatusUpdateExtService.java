/*
 * Contract for updating finance bills' posting status, given bill IDs, a bill type and an
 * operation time.
 */
package com.zenronix.fsc.common.busi.api;

import com.zenronix.fsc.common.busi.bo.FscFinanceBillStatusUpdateServiceExtReqBo;
import com.zenronix.fsc.common.busi.bo.FscFinanceBillStatusUpdateServiceExtRspBo;

public interface FscFinanceBillStatusUpdateExtService {
    FscFinanceBillStatusUpdateServiceExtRspBo billStatusUpdate(FscFinanceBillStatusUpdateServiceExtReqBo reqBo);
}
