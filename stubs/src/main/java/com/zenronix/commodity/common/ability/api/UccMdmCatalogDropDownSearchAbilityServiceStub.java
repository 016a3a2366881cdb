/*
 * Stand-in for the platform's commodity centre (commodity): UccMdmCatalogDropDownSearchAbilityService answers in process with the success
 * code its callers check ("0000") and the request's own values; the rows are the commodity types a user gives in the
 * stand-in data (StandInData, file UccMdmCatalogDropDownSearchAbilityService.json, records with commodityTypeId,
 * commodityTypeName, catalogCode, catalogName) of the types asked.
 */
package com.zenronix.commodity.common.ability.api;

import com.zenronix.commodity.common.ability.bo.UccMdmCatalogDropDownSearchAbilityReqBO;
import com.zenronix.commodity.common.ability.bo.UccMdmCatalogDropDownSearchAbilityRspBO;
import com.zenronix.standin.StandInAnswer;
import com.zenronix.standin.StandInData;
import java.util.ArrayList;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.env.Environment;
import org.springframework.stereotype.Service;

@Service
public class UccMdmCatalogDropDownSearchAbilityServiceStub implements UccMdmCatalogDropDownSearchAbilityService {

    @Autowired
    private Environment environment;

    @Override
    public UccMdmCatalogDropDownSearchAbilityRspBO qeueryDropDownmdmSearch(UccMdmCatalogDropDownSearchAbilityReqBO uccReqBo) {
        UccMdmCatalogDropDownSearchAbilityRspBO answer = StandInAnswer.of(UccMdmCatalogDropDownSearchAbilityRspBO.class, uccReqBo);
        answer.setRows(new ArrayList<>(StandInData.records(environment, UccMdmCatalogDropDownSearchAbilityService.class, "commodityTypeId",
                uccReqBo.getCommodityTypeIds())));
        return answer;
    }
}
