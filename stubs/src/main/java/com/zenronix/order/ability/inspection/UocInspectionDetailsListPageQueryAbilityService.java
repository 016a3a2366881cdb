/*
 * Stand-in for UocInspectionDetailsListPageQueryAbilityService of the platform's order service (not served by any registry):
 * the interface with the methods this program calls.
 */
package com.zenronix.order.ability.inspection;

import com.zenronix.order.bo.inspection.UocInspectionDetailsListPageQueryReqBO;
import com.zenronix.order.bo.inspection.UocInspectionDetailsListPageQueryRspBO;

public interface UocInspectionDetailsListPageQueryAbilityService {

    UocInspectionDetailsListPageQueryRspBO getInspectionDetailsList(UocInspectionDetailsListPageQueryReqBO uocInspectionDetailsListPageQueryReqBO);
}
