/*
 * One operation, withdrawalCheckImport, mapping FscBillWithdrawalCheckImportBusiReqBO to
 * FscBillWithdrawalCheckImportBusiRspBO, with no checked exceptions in its signature.
 */
package com.zenronix.fsc.common.busi.api;

import com.zenronix.fsc.common.busi.bo.FscBillWithdrawalCheckImportBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscBillWithdrawalCheckImportBusiRspBO;

/**
 * Busi service (methods as its callers use them).
 */
public interface FscBillWithdrawalCheckImportBusiService {

    FscBillWithdrawalCheckImportBusiRspBO withdrawalCheckImport(FscBillWithdrawalCheckImportBusiReqBO fscBillWithdrawalCheckImportBusiReqBO);
}
