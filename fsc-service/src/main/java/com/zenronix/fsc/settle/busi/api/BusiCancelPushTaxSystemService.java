/*
 * Declares one update operation that takes a CancelPushTaxSystem request and answers with the base
 * respCode and respDesc response.
 */
package com.zenronix.fsc.settle.busi.api;

import com.zenronix.fsc.settle.bo.FscBaseRspBo;
import com.zenronix.fsc.settle.busi.api.bo.BusiCancelPushTaxSystemReqBO;

/**
 * Service contract of BusiCancelPushTaxSystemServiceImpl.
 */
public interface BusiCancelPushTaxSystemService {

    FscBaseRspBo update(BusiCancelPushTaxSystemReqBO reqBO);
}
