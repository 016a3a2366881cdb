/*
 * Declares one operation that takes the FscPlatAutoSettle ability request and returns the ability
 * response directly, with no comb-level request or response types between them.
 */
package com.zenronix.fsc.bill.comb.extension.api;

import com.zenronix.fsc.bill.ability.extension.bo.FscPlatAutoSettleAbilityServiceReqBO;
import com.zenronix.fsc.bill.ability.extension.bo.FscPlatAutoSettleAbilityServiceRspBO;

/**
 * Service contract implemented by {@code FscPlatAutoSettleCombServiceImpl}.
 */
public interface FscPlatAutoSettleCombService {

    FscPlatAutoSettleAbilityServiceRspBO dealPlatAutoSettle(FscPlatAutoSettleAbilityServiceReqBO reqBO);
}
