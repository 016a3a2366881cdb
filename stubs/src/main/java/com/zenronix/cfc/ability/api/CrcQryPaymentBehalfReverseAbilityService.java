/*
 * Stand-in for CrcQryPaymentBehalfReverseAbilityService of the platform's configuration centre (cfc) (not served by any registry):
 * the interface with the methods this program calls.
 */
package com.zenronix.cfc.ability.api;

import com.zenronix.cfc.ability.bo.CrcQryPaymentBehalfReverseAbilityReqBO;
import com.zenronix.cfc.ability.bo.CrcQryPaymentBehalfReverseAbilityRspBO;

public interface CrcQryPaymentBehalfReverseAbilityService {

    CrcQryPaymentBehalfReverseAbilityRspBO qryPaymentBehalfReverse(CrcQryPaymentBehalfReverseAbilityReqBO crcQryPaymentBehalfReverseAbilityReqBO);
}
