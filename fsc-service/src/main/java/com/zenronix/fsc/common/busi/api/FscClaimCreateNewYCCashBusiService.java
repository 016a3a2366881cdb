/*
 * Unlike most contracts here, its request and response types come from the ability.bo package
 * rather than from busi.bo.
 */
package com.zenronix.fsc.common.busi.api;

import com.zenronix.fsc.common.ability.bo.FscClaimCreateNewYCCashAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscClaimCreateNewYCCashAbilityRspBO;

/**
 * Service implemented by FscClaimCreateNewYCCashBusiServiceImpl.
 */
public interface FscClaimCreateNewYCCashBusiService {

    FscClaimCreateNewYCCashAbilityRspBO createNewYCCash(FscClaimCreateNewYCCashAbilityReqBO reqBO);
}
