/*
 * Stand-in for BkUccQryMeasureByFscAbilityService of the platform's commodity centre (not served by any registry):
 * the interface with the methods this program calls.
 */
package com.zenronix.commodity.common.extension.ability.api;

import com.zenronix.commodity.common.extension.ability.bo.BkUccQryMeasureByFscAbilityReqBO;
import com.zenronix.commodity.common.extension.ability.bo.BkUccQryMeasureByFscAbilityRspBO;

public interface BkUccQryMeasureByFscAbilityService {

    BkUccQryMeasureByFscAbilityRspBO qryMeasureByFsc(BkUccQryMeasureByFscAbilityReqBO measureByFscAbilityReqBO);
}
