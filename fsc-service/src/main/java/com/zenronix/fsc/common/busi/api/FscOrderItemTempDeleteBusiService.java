/*
 * A single-method contract whose orderItemTempDelete uses request and response types from the
 * ability.bo package, so callers build ability-layer objects for it.
 */
package com.zenronix.fsc.common.busi.api;

import com.zenronix.fsc.common.ability.bo.FscOrderItemTempDeleteAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscOrderItemTempDeleteAbilityRspBO;

/**
 * Service implemented by FscOrderItemTempDeleteBusiServiceImpl.
 */
public interface FscOrderItemTempDeleteBusiService {

    FscOrderItemTempDeleteAbilityRspBO orderItemTempDelete(FscOrderItemTempDeleteAbilityReqBO reqBO);
}
