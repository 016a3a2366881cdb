/*
 * Stand-in for CrcQryPaymentBehalfAbilityService of the platform's cfc service (not served by any registry):
 * the interface with the methods this program calls.
 */
package com.zenronix.cfc.ability.api;

import com.zenronix.cfc.ability.bo.CrcQryPaymentBehalfAbilityReqBO;
import com.zenronix.cfc.ability.bo.CrcQryPaymentBehalfAbilityRspBO;

public interface CrcQryPaymentBehalfAbilityService {

    CrcQryPaymentBehalfAbilityRspBO qryPaymentBehalf(CrcQryPaymentBehalfAbilityReqBO crcQryPaymentBehalfAbilityReqBO);
}
