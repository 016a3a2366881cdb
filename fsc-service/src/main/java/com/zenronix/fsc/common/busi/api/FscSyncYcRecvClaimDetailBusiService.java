/*
 * Declares one operation that turns a receive-claim-detail request object into its matching
 * response object, with no fields or default behaviour here.
 */
package com.zenronix.fsc.common.busi.api;

import com.zenronix.fsc.common.busi.bo.FscSyncYcRecvClaimDetailBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscSyncYcRecvClaimDetailBusiRspBO;

/**
 * Service implemented by FscSyncYcRecvClaimDetailBusiServiceImpl.
 */
public interface FscSyncYcRecvClaimDetailBusiService {

    FscSyncYcRecvClaimDetailBusiRspBO dealYcRecvClaimDetail(FscSyncYcRecvClaimDetailBusiReqBO reqBO);
}
