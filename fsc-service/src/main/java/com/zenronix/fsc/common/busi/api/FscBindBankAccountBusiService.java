/*
 * One method, bindBankAccount, with its own request and response BO pair, separate from the pair
 * used by the auth variant.
 */
package com.zenronix.fsc.common.busi.api;

import com.zenronix.fsc.common.busi.bo.FscBindBankAccountBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscBindBankAccountBusiRspBO;

/**
 * Service implemented by FscBindBankAccountBusiServiceImpl.
 */
public interface FscBindBankAccountBusiService {

    FscBindBankAccountBusiRspBO bindBankAccount(FscBindBankAccountBusiReqBO reqBO);
}
