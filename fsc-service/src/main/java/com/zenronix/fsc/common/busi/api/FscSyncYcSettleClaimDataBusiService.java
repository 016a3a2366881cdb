/*
 * Declares one operation that takes a settle-claim-data request and returns its matching response;
 * the interface carries no fields or defaults.
 */
package com.zenronix.fsc.common.busi.api;

import com.zenronix.fsc.common.busi.bo.FscSyncYcSettleClaimDataBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscSyncYcSettleClaimDataBusiRspBO;

/**
 * Service implemented by FscSyncYcSettleClaimDataBusiServiceImpl.
 */
public interface FscSyncYcSettleClaimDataBusiService {

    /**
     * The parameter is named pushClaimDetailAtomReqBO but is typed as the settle-claim busi
     * request, so callers bind by type.
     */
    FscSyncYcSettleClaimDataBusiRspBO pushSettleClaimData(FscSyncYcSettleClaimDataBusiReqBO pushClaimDetailAtomReqBO);
}
