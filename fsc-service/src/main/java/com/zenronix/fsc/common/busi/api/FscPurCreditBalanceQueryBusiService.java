/*
 * Declares qryPurCreditBalance, the only method; it maps a credit-balance query request object to
 * the paired response object.
 */
package com.zenronix.fsc.common.busi.api;

import com.zenronix.fsc.common.busi.bo.FscPurCreditBalanceQueryBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscPurCreditBalanceQueryBusiRspBO;

/**
 * Service implemented by FscPurCreditBalanceQueryBusiServiceImpl.
 */
public interface FscPurCreditBalanceQueryBusiService {

    FscPurCreditBalanceQueryBusiRspBO qryPurCreditBalance(FscPurCreditBalanceQueryBusiReqBO reqBO);
}
