package com.zenronix.fsc.common.busi.api;

import com.zenronix.fsc.common.busi.bo.FscQryOutPayInfoBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscQryOutPayInfoBusiRspBO;

/**
 * Busi service (methods as its callers use them).
 */
public interface FscQryOutPayInfoBusiService {

    FscQryOutPayInfoBusiRspBO qryOutPayInfo(FscQryOutPayInfoBusiReqBO fscQryOutPayInfoBusiReqBO);
}
