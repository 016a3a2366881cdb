/*
 * Declares one operation that takes a cancel request for a bank-file write-off approval and
 * returns its matching response object to the caller.
 */
package com.zenronix.fsc.common.busi.api;

import com.zenronix.fsc.common.busi.bo.FscWriteOffBankFileApprovalCancelBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscWriteOffBankFileApprovalCancelBusiRspBO;

/**
 * Service implemented by FscWriteOffBankFileApprovalCancelBusiServiceImpl.
 */
public interface FscWriteOffBankFileApprovalCancelBusiService {

    FscWriteOffBankFileApprovalCancelBusiRspBO writeOffBankFileApprovalCancel(FscWriteOffBankFileApprovalCancelBusiReqBO reqBO);
}
