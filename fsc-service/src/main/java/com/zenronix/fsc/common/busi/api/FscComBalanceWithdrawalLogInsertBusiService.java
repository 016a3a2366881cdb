/*
 * One operation, balanceWithdrawalLogInsert, which takes FscComBalanceWithdrawalLogInsertBusiReqBO
 * and returns FscComBalanceWithdrawalLogInsertBusiRspBO, with no checked exceptions declared.
 */
package com.zenronix.fsc.common.busi.api;

import com.zenronix.fsc.common.busi.bo.FscComBalanceWithdrawalLogInsertBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscComBalanceWithdrawalLogInsertBusiRspBO;

/**
 * Service implemented by FscComBalanceWithdrawalLogInsertBusiServiceImpl.
 */
public interface FscComBalanceWithdrawalLogInsertBusiService {

    FscComBalanceWithdrawalLogInsertBusiRspBO balanceWithdrawalLogInsert(FscComBalanceWithdrawalLogInsertBusiReqBO reqBO);
}
