/*
 * Declares one update operation that takes a bill apply cancel request and answers with the base
 * respCode and respDesc response.
 */
package com.zenronix.fsc.settle.busi.api;

import com.zenronix.fsc.settle.bo.FscBaseRspBo;
import com.zenronix.fsc.settle.busi.api.bo.BusiCancelBillApplyInfoReqBO;

/**
 * Service contract of BusiCancelBillApplyInfoServiceImpl.
 */
public interface BusiCancelBillApplyInfoService {

    FscBaseRspBo update(BusiCancelBillApplyInfoReqBO reqBO);
}
