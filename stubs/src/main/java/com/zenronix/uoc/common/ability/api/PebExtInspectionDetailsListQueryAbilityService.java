/*
 * Stand-in for PebExtInspectionDetailsListQueryAbilityService of the platform's order centre (uoc) (not served by any registry):
 * the interface with the methods this program calls.
 */
package com.zenronix.uoc.common.ability.api;

import com.zenronix.uoc.common.ability.bo.PebExtInspectionDetailsListQueryReqBO;
import com.zenronix.uoc.common.ability.bo.PebExtInspectionDetailsListQueryRspBo;

public interface PebExtInspectionDetailsListQueryAbilityService {

    PebExtInspectionDetailsListQueryRspBo getInspectionList(PebExtInspectionDetailsListQueryReqBO queryReqBO);
}
