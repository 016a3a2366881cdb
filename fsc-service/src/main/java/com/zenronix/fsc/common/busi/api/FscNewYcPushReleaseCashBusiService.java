/*
 * One-method contract for a NewYc cash release push, with request and response types from the
 * ability bo package rather than busi ones.
 */
package com.zenronix.fsc.common.busi.api;

import com.zenronix.fsc.common.ability.bo.FscNewYcPushReleaseCashAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscNewYcPushReleaseCashAbilityRspBO;

/**
 * Service implemented by FscNewYcPushReleaseCashBusiServiceImpl.
 */
public interface FscNewYcPushReleaseCashBusiService {

    FscNewYcPushReleaseCashAbilityRspBO releaseCash(FscNewYcPushReleaseCashAbilityReqBO reqBO);
}
