/*
 * One-method contract for a single credit deduction request and its response;
 * FscCreditDeductBatchBusiService declares the batch form.
 */
package com.zenronix.fsc.common.busi.api;

import com.zenronix.fsc.common.busi.bo.FscCreditDeductBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscCreditDeductBusiRspBO;

/**
 * Service implemented by FscCreditDeductBusiServiceImpl.
 */
public interface FscCreditDeductBusiService {

    FscCreditDeductBusiRspBO dealAccountDeduct(FscCreditDeductBusiReqBO reqBO);
}
