/*
 * Single method, balanceWithdrawal; its response type, FscComBalanceWithdrawalBusiRspBO, is also
 * returned by FscComIntBalanceWithdrawalBusiService.
 */
package com.zenronix.fsc.common.busi.api;

import com.zenronix.fsc.common.busi.bo.FscComBalanceWithdrawalBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscComBalanceWithdrawalBusiRspBO;

/**
 * Service implemented by FscComBalanceWithdrawalBusiServiceImpl.
 */
public interface FscComBalanceWithdrawalBusiService {

    FscComBalanceWithdrawalBusiRspBO balanceWithdrawal(FscComBalanceWithdrawalBusiReqBO reqBO);
}
