/*
 * One-method contract for a batch credit deduction, taking one batch request and returning one
 * batch response.
 */
package com.zenronix.fsc.common.busi.api;

import com.zenronix.fsc.common.busi.bo.FscCreditDeductBatchBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscCreditDeductBatchBusiRspBO;

/**
 * Service implemented by FscCreditDeductBatchBusiServiceImpl.
 */
public interface FscCreditDeductBatchBusiService {

    FscCreditDeductBatchBusiRspBO dealAccountDeductBatch(FscCreditDeductBatchBusiReqBO reqBO);
}
