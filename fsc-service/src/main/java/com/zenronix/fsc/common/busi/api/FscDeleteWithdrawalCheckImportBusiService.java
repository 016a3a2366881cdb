/*
 * One-method contract that deletes a withdrawal check import as described by its request and
 * returns the matching response object.
 */
package com.zenronix.fsc.common.busi.api;

import com.zenronix.fsc.common.busi.bo.FscDeleteWithdrawalCheckImportBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscDeleteWithdrawalCheckImportBusiRspBO;

/**
 * Busi service (methods as its callers use them).
 */
public interface FscDeleteWithdrawalCheckImportBusiService {

    FscDeleteWithdrawalCheckImportBusiRspBO deleteWithdrawalCheckImport(FscDeleteWithdrawalCheckImportBusiReqBO fscDeleteWithdrawalCheckImportBusiReqBO);
}
