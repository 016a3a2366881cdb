/*
 * One-method contract for a MemFee claim by fsc order, with request and response types that carry
 * the ServiceReqBO and ServiceRspBO suffixes.
 */
package com.zenronix.fsc.common.busi.api;

import com.zenronix.fsc.common.busi.bo.FscMemFeeClaimByFscOrderBusiServiceReqBO;
import com.zenronix.fsc.common.busi.bo.FscMemFeeClaimByFscOrderBusiServiceRspBO;

/**
 * Service implemented by FscMemFeeClaimByFscOrderBusiServiceImpl.
 */
public interface FscMemFeeClaimByFscOrderBusiService {

    FscMemFeeClaimByFscOrderBusiServiceRspBO memFeeClaimByFscOrder(FscMemFeeClaimByFscOrderBusiServiceReqBO reqBO);
}
