/*
 * Stand-in for the platform's commodity centre (commodity): UccMdmCatalogDropDownSearchAbilityService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty.
 */
package com.zenronix.commodity.common.ability.api;

import com.zenronix.commodity.common.ability.bo.UccMdmCatalogDropDownSearchAbilityReqBO;
import com.zenronix.commodity.common.ability.bo.UccMdmCatalogDropDownSearchAbilityRspBO;
import com.zenronix.standin.StandInAnswer;
import org.springframework.stereotype.Service;

@Service
public class UccMdmCatalogDropDownSearchAbilityServiceStub implements UccMdmCatalogDropDownSearchAbilityService {

    @Override
    public UccMdmCatalogDropDownSearchAbilityRspBO qeueryDropDownmdmSearch(UccMdmCatalogDropDownSearchAbilityReqBO uccReqBo) {
        return StandInAnswer.of(UccMdmCatalogDropDownSearchAbilityRspBO.class, uccReqBo);
    }
}
