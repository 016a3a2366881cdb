/*
 * Declares one operation that takes a withdrawal-check-import update request object and returns
 * its matching response object, with no other contract members.
 */
package com.zenronix.fsc.common.busi.api;

import com.zenronix.fsc.common.busi.bo.FscUpdateWithdrawalCheckImportBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscUpdateWithdrawalCheckImportBusiRspBO;

/**
 * Service implemented by FscUpdateWithdrawalCheckImportBusiServiceImpl.
 */
public interface FscUpdateWithdrawalCheckImportBusiService {

    FscUpdateWithdrawalCheckImportBusiRspBO updateWithdrawalCheckImport(FscUpdateWithdrawalCheckImportBusiReqBO reqBO);
}
