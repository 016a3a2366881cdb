/*
 * Declares orderItemTempAdd, whose request and response types come from the ability.bo package
 * rather than busi.bo.
 */
package com.zenronix.fsc.common.busi.api;

import com.zenronix.fsc.common.ability.bo.FscOrderItemTempAddAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscOrderItemTempAddAbilityRspBO;

/**
 * Service implemented by FscOrderItemTempAddBusiServiceImpl.
 */
public interface FscOrderItemTempAddBusiService {

    FscOrderItemTempAddAbilityRspBO orderItemTempAdd(FscOrderItemTempAddAbilityReqBO reqBO);
}
