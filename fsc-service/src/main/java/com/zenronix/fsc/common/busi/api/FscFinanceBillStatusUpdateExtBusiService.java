/*
 * One-method contract for finance bill status updates, mapping the ext request passed as reqBo to
 * the ext response object.
 */
package com.zenronix.fsc.common.busi.api;

import com.zenronix.fsc.common.busi.bo.FscFinanceBillStatusUpdateServiceExtReqBo;
import com.zenronix.fsc.common.busi.bo.FscFinanceBillStatusUpdateServiceExtRspBo;

/**
 * Service implemented by FscFinanceBillStatusUpdateExtBusiServiceImpl.
 */
public interface FscFinanceBillStatusUpdateExtBusiService {

    FscFinanceBillStatusUpdateServiceExtRspBo dealStatusUpdate(FscFinanceBillStatusUpdateServiceExtReqBo reqBo);
}
