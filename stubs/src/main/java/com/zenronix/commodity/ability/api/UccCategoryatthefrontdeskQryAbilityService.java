/*
 * Stand-in for UccCategoryatthefrontdeskQryAbilityService of the platform's commodity service (not served by any registry):
 * the interface with the methods this program calls.
 */
package com.zenronix.commodity.ability.api;

import com.zenronix.commodity.bo.ability.UccCategoryatthefrontdeskQryAbilityReqBO;
import com.zenronix.commodity.bo.ability.UccCategoryatthefrontdeskQryAbilityRspBO;

public interface UccCategoryatthefrontdeskQryAbilityService {

    UccCategoryatthefrontdeskQryAbilityRspBO getUccCategoryatthefrontdeskQry(UccCategoryatthefrontdeskQryAbilityReqBO uccReqBo);
}
