/*
 * Declares one operation that takes a pay-result request object and returns its matching response
 * object to the caller.
 */
package com.zenronix.fsc.common.busi.api;

import com.zenronix.fsc.common.busi.bo.FscSyncYcPayResultBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscSyncYcPayResultBusiRspBO;

/**
 * Service implemented by FscSyncYcPayResultBusiServiceImpl.
 */
public interface FscSyncYcPayResultBusiService {

    /**
     * The parameter is simply named reqBO, unlike the longer parameter names used elsewhere.
     */
    FscSyncYcPayResultBusiRspBO syncYcPayResult(FscSyncYcPayResultBusiReqBO reqBO);
}
