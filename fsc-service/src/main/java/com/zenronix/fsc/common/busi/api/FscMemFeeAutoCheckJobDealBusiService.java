/*
 * One-method contract run for a MemFee auto check job, mapping its job request object to its job
 * response object.
 */
package com.zenronix.fsc.common.busi.api;

import com.zenronix.fsc.common.busi.bo.FscMemFeeAutoCheckJobDealBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscMemFeeAutoCheckJobDealBusiRspBO;

/**
 * Service implemented by FscMemFeeAutoCheckJobDealBusiServiceImpl.
 */
public interface FscMemFeeAutoCheckJobDealBusiService {

    FscMemFeeAutoCheckJobDealBusiRspBO dealMemFeeAutoCheckJob(FscMemFeeAutoCheckJobDealBusiReqBO reqBO);
}
