/*
 * Declares one operation that takes an account balance checking request and answers with the base
 * respCode and respDesc response.
 */
package com.zenronix.fsc.settle.busi.api;

import com.zenronix.fsc.settle.bo.FscBaseRspBo;
import com.zenronix.fsc.settle.busi.api.bo.BusiAccountBalanceCheckingReqBO;

/**
 * Service contract of BusiAccountBalanceCheckingServiceImpl.
 */
public interface BusiAccountBalanceCheckingService {

    FscBaseRspBo process(BusiAccountBalanceCheckingReqBO reqBO);
}
