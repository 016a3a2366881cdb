/*
 * Single method, createYcdract, from FscClaimCreateYCDractBusiReqBO to
 * FscClaimCreateYCDractBusiRspBO, with no checked exceptions declared.
 */
package com.zenronix.fsc.common.busi.api;

import com.zenronix.fsc.common.busi.bo.FscClaimCreateYCDractBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscClaimCreateYCDractBusiRspBO;

/**
 * Service implemented by FscClaimCreateYCDractBusiServiceImpl.
 */
public interface FscClaimCreateYCDractBusiService {

    FscClaimCreateYCDractBusiRspBO createYcdract(FscClaimCreateYCDractBusiReqBO reqBO);
}
