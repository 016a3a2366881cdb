/*
 * Stand-in for UccCategoryatthefrontdeskQryAbilityService of the platform's commodity service (not served by any registry):
 * the interface with the methods this program calls.
 */
package com.zenronix.commodity.common.ability.api;

import com.zenronix.commodity.common.ability.bo.UccCategoryatthefrontdeskQryAbilityReqBO;
import com.zenronix.commodity.common.ability.bo.UccCategoryatthefrontdeskQryAbilityRspBO;

public interface UccCategoryatthefrontdeskQryAbilityService {

    UccCategoryatthefrontdeskQryAbilityRspBO getUccCategoryatthefrontdeskQry(UccCategoryatthefrontdeskQryAbilityReqBO uccReqBo);
}
