/*
 * Declares deleteRecvClaimChange as its only method; it takes a claim-change delete request object
 * and returns its response.
 */
package com.zenronix.fsc.common.busi.api;

import com.zenronix.fsc.common.busi.bo.FscRecvClaimChangeDeleteBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscRecvClaimChangeDeleteBusiRspBO;

/**
 * Service implemented by FscRecvClaimChangeDeleteBusiServiceImpl.
 */
public interface FscRecvClaimChangeDeleteBusiService {

    FscRecvClaimChangeDeleteBusiRspBO deleteRecvClaimChange(FscRecvClaimChangeDeleteBusiReqBO reqBO);
}
