package com.zenronix.fsc.bill.busi.api;

import com.zenronix.fsc.busibase.busi.bo.FscFinanceWriteOffApprovalServiceBusiReqBo;
import com.zenronix.fsc.busibase.busi.bo.FscFinanceWriteOffApprovalServiceBusiRspBo;

/**
 * Business service called by the bill ability services; declared from its callers.
 */
public interface FscFinanceWriteOffApprovalBusiService {

    FscFinanceWriteOffApprovalServiceBusiRspBo dealFinanceWriteOffApproval(FscFinanceWriteOffApprovalServiceBusiReqBo reqBO);
}
