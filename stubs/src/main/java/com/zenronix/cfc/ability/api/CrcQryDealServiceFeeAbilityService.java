/*
 * Stand-in for CrcQryDealServiceFeeAbilityService of the platform's configuration centre (cfc) (not served by any registry):
 * the interface with the methods this program calls.
 */
package com.zenronix.cfc.ability.api;

import com.zenronix.cfc.ability.bo.CrcQryDealServiceFeeAbilityReqBO;
import com.zenronix.cfc.ability.bo.CrcQryDealServiceFeeAbilityRspBO;

public interface CrcQryDealServiceFeeAbilityService {

    CrcQryDealServiceFeeAbilityRspBO qryDealServiceFee(CrcQryDealServiceFeeAbilityReqBO crcQryDealServiceFeeAbilityReqBO);
}
