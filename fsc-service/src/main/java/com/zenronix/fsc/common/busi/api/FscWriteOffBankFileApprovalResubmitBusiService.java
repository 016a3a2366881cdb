/*
 * Declares one operation that takes a resubmit request for a bank-file write-off approval and
 * returns its matching response object; the contract has nothing else.
 */
package com.zenronix.fsc.common.busi.api;

import com.zenronix.fsc.common.busi.bo.FscWriteOffBankFileApprovalResubmitBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscWriteOffBankFileApprovalResubmitBusiRspBO;

/**
 * Service implemented by FscWriteOffBankFileApprovalResubmitBusiServiceImpl.
 */
public interface FscWriteOffBankFileApprovalResubmitBusiService {

    FscWriteOffBankFileApprovalResubmitBusiRspBO writeOffBankFileApprovalResubmit(FscWriteOffBankFileApprovalResubmitBusiReqBO reqBO);
}
