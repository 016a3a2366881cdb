/*
 * Takes its own FscComIntBalanceWithdrawalBusiReqBO but returns the same
 * FscComBalanceWithdrawalBusiRspBO as FscComBalanceWithdrawalBusiService, so both share one result
 * shape.
 */
package com.zenronix.fsc.common.busi.api;

import com.zenronix.fsc.common.busi.bo.FscComBalanceWithdrawalBusiRspBO;
import com.zenronix.fsc.common.busi.bo.FscComIntBalanceWithdrawalBusiReqBO;

/**
 * Service implemented by FscComIntBalanceWithdrawalBusiServiceImpl.
 */
public interface FscComIntBalanceWithdrawalBusiService {

    FscComBalanceWithdrawalBusiRspBO balanceWithdrawal(FscComIntBalanceWithdrawalBusiReqBO reqBO);
}
