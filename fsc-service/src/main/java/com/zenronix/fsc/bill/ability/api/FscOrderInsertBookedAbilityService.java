/*
 * Unlike its siblings, this interface declares no remote route, so callers need an implementation
 * in the same process.
 */
package com.zenronix.fsc.bill.ability.api;

import com.zenronix.fsc.bill.ability.bo.FscOrderInsertBookedAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscOrderInsertBookedAbilityRspBO;

/**
 * 预填单处理能力服务
 *
 */
public interface FscOrderInsertBookedAbilityService {

    FscOrderInsertBookedAbilityRspBO dealInsertBooked(FscOrderInsertBookedAbilityReqBO requestBO);
}
