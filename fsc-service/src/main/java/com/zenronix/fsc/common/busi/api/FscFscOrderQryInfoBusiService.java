package com.zenronix.fsc.common.busi.api;

import com.zenronix.fsc.common.busi.bo.FscFscOrderQryInfoBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscFscOrderQryInfoBusiRspBO;

/**
 * Busi service (methods as its callers use them).
 */
public interface FscFscOrderQryInfoBusiService {

    FscFscOrderQryInfoBusiRspBO qryFscOrderInfo(FscFscOrderQryInfoBusiReqBO fscFscOrderQryInfoBusiReqBO);
}
