/*
 * Declares one operation that takes a bank-file write-off approval request and returns its
 * response; there are no fields or defaults.
 */
package com.zenronix.fsc.common.busi.api;

import com.zenronix.fsc.common.busi.bo.FscWriteOffBankFileApprovalBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscWriteOffBankFileApprovalBusiRspBO;

/**
 * Service implemented by FscWriteOffBankFileApprovalBusiServiceImpl.
 */
public interface FscWriteOffBankFileApprovalBusiService {

    FscWriteOffBankFileApprovalBusiRspBO writeOffBankFileApproval(FscWriteOffBankFileApprovalBusiReqBO reqBO);
}
