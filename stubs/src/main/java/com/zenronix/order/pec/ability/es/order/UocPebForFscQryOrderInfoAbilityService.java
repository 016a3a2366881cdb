package com.zenronix.order.pec.ability.es.order;

import com.zenronix.order.pec.ability.es.order.bo.UocPebForFscQryOrderInfoReqBO;
import com.zenronix.order.pec.ability.es.order.bo.UocPebForFscQryOrderInfoRspBO;

/**
 * Stand-in for UocPebForFscQryOrderInfoAbilityService of the platform's order service (members its callers in fsc use).
 */
public interface UocPebForFscQryOrderInfoAbilityService {

    UocPebForFscQryOrderInfoRspBO qryOrderInfoForFsc(UocPebForFscQryOrderInfoReqBO uocPebPurOrdListAbilityReqBO);
}
