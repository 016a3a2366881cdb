/*
 * Stand-in for UccMdmCatalogDropDownSearchAbilityService of the platform's commodity service (not served by any registry):
 * the interface with the methods this program calls.
 */
package com.zenronix.commodity.common.ability.api;

import com.zenronix.commodity.common.ability.bo.UccMdmCatalogDropDownSearchAbilityReqBO;
import com.zenronix.commodity.common.ability.bo.UccMdmCatalogDropDownSearchAbilityRspBO;

public interface UccMdmCatalogDropDownSearchAbilityService {

    UccMdmCatalogDropDownSearchAbilityRspBO qeueryDropDownmdmSearch(UccMdmCatalogDropDownSearchAbilityReqBO uccReqBo);
}
