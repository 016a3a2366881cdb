/*
 * Declares one operation, applyPay, that takes an ApplyPay request and returns the matching
 * ApplyPay response object.
 */
package com.zenronix.fsc.settle.busi.api;

import com.zenronix.fsc.settle.busi.api.bo.BusiApplyPayServiceReqBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiApplyPayServiceRspBO;

/**
 * Service contract of BusiApplyPayServiceImpl.
 */
public interface BusiApplyPayService {

    BusiApplyPayServiceRspBO applyPay(BusiApplyPayServiceReqBO reqBO);
}
