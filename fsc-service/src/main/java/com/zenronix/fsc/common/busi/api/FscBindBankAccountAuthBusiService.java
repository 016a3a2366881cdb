/*
 * Single method, bindBankAccountAuth, from FscBindBankAccountAuthBusiReqBO to
 * FscBindBankAccountAuthBusiRspBO; failures cannot be checked exceptions.
 */
package com.zenronix.fsc.common.busi.api;

import com.zenronix.fsc.common.busi.bo.FscBindBankAccountAuthBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscBindBankAccountAuthBusiRspBO;

/**
 * Service implemented by FscBindBankAccountAuthBusiServiceImpl.
 */
public interface FscBindBankAccountAuthBusiService {

    FscBindBankAccountAuthBusiRspBO bindBankAccountAuth(FscBindBankAccountAuthBusiReqBO reqBO);
}
