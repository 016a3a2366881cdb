/*
 * Stand-in for PebExtQueryOrdItemDetailsForSettlementAbilityService of the platform's uoc service (not served by any registry):
 * the interface with the methods this program calls.
 */
package com.zenronix.uoc.common.ability.api;

import com.zenronix.uoc.common.ability.bo.PebExtQueryOrdItemDetailsForSettlementReqBO;
import com.zenronix.uoc.common.ability.bo.PebExtQueryOrdItemDetailsForSettlementRspBO;

public interface PebExtQueryOrdItemDetailsForSettlementAbilityService {

    PebExtQueryOrdItemDetailsForSettlementRspBO queryOrdItemDetailsForSettlement(PebExtQueryOrdItemDetailsForSettlementReqBO pebExtQueryOrdItemDetailsForSettlementReqBO);
}
