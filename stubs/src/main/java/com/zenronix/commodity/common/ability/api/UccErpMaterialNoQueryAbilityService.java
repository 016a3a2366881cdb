/*
 * Stand-in for UccErpMaterialNoQueryAbilityService of the platform's commodity centre (commodity) (not served by any registry):
 * the interface with the members this program uses.
 */
package com.zenronix.commodity.common.ability.api;

import com.zenronix.commodity.common.ability.bo.UccErpMaterialNoQueryAbilityReqBO;
import com.zenronix.commodity.common.ability.bo.UccErpMaterialNoQueryAbilityRspBO;

public interface UccErpMaterialNoQueryAbilityService {

    UccErpMaterialNoQueryAbilityRspBO erpMaterialNoQuery(UccErpMaterialNoQueryAbilityReqBO uccErpMaterialNoQueryAbilityReqBO);
}
