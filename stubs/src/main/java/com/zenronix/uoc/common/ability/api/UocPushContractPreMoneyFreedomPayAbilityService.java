/*
 * Stand-in for UocPushContractPreMoneyFreedomPayAbilityService of the platform's uoc service (not served by any registry):
 * the interface with the methods this program calls.
 */
package com.zenronix.uoc.common.ability.api;

import com.zenronix.uoc.common.ability.bo.UocPushContractPreMoneyFreedomPayAbilityReqBO;
import com.zenronix.uoc.common.ability.bo.UocPushContractPreMoneyFreedomPayAbilityRspBO;

public interface UocPushContractPreMoneyFreedomPayAbilityService {

    UocPushContractPreMoneyFreedomPayAbilityRspBO dealPushFreedomPay(UocPushContractPreMoneyFreedomPayAbilityReqBO preMoneyFreedomPayAbilityReqBO);
}
