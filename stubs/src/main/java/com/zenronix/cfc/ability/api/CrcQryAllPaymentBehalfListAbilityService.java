/*
 * Stand-in for CrcQryAllPaymentBehalfListAbilityService of the platform's cfc service (not served by any registry):
 * the interface with the methods this program calls.
 */
package com.zenronix.cfc.ability.api;

import com.zenronix.cfc.ability.bo.CrcQryAllPaymentBehalfListAbilityReqBO;
import com.zenronix.cfc.ability.bo.CrcQryAllPaymentBehalfListAbilityRspBO;

public interface CrcQryAllPaymentBehalfListAbilityService {

    CrcQryAllPaymentBehalfListAbilityRspBO qryAllPaymentBehalfList(CrcQryAllPaymentBehalfListAbilityReqBO crcQryAllPaymentBehalfListAbilityReqBO);
}
