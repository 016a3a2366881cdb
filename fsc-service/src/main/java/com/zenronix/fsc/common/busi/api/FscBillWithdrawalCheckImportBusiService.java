package com.zenronix.fsc.common.busi.api;

import com.zenronix.fsc.common.busi.bo.FscBillWithdrawalCheckImportBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscBillWithdrawalCheckImportBusiRspBO;

/**
 * Busi service; no implementation in the first commit (methods as its callers use them).
 */
public interface FscBillWithdrawalCheckImportBusiService {

    FscBillWithdrawalCheckImportBusiRspBO withdrawalCheckImport(FscBillWithdrawalCheckImportBusiReqBO fscBillWithdrawalCheckImportBusiReqBO);
}
