/*
 * Declares one operation, cancelApplyPay, that takes a CancelApplyPay request and answers with the
 * base respCode and respDesc response.
 */
package com.zenronix.fsc.settle.busi.api;

import com.zenronix.fsc.settle.bo.FscBaseRspBo;
import com.zenronix.fsc.settle.busi.api.bo.BusiCancelApplyPayReqBO;

/**
 * Service contract of BusiCancelApplyPayServiceImpl.
 */
public interface BusiCancelApplyPayService {

    FscBaseRspBo cancelApplyPay(BusiCancelApplyPayReqBO reqBO);
}
