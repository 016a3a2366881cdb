/*
 * Declares one void method, dealDefaultPushUcc, whose request type comes from the ability bo
 * package; callers get no result back.
 */
package com.zenronix.fsc.common.busi.api;

import com.zenronix.fsc.common.ability.bo.FscPayServiceBreakContractQryAbilityReqBO;

/**
 * Service implemented by FscDefaultPushUccBusiServiceImpl.
 */
public interface FscDefaultPushUccBusiService {

    void dealDefaultPushUcc(FscPayServiceBreakContractQryAbilityReqBO abilityReqBO);
}
