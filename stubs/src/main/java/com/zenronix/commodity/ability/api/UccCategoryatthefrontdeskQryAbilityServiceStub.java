/*
 * Stand-in for the platform's commodity centre (commodity): UccCategoryatthefrontdeskQryAbilityService answers in process with the success
 * code its callers check ("0000") and the request's own values; the guide catalogue rows (each with guideCatalogId and its
 * childs) are those a user gives in the stand-in data (StandInData, file UccCategoryatthefrontdeskQryAbilityService.json).
 */
package com.zenronix.commodity.ability.api;

import com.zenronix.commodity.bo.ability.UccCategoryatthefrontdeskQryAbilityReqBO;
import com.zenronix.commodity.bo.ability.UccCategoryatthefrontdeskQryAbilityRspBO;
import com.zenronix.standin.StandInAnswer;
import org.springframework.stereotype.Service;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.env.Environment;
import com.zenronix.standin.StandInData;
import com.zenronix.commodity.bo.ability.UccGuideCatalogBO;

@Service
public class UccCategoryatthefrontdeskQryAbilityServiceStub implements UccCategoryatthefrontdeskQryAbilityService {

    @Autowired
    private Environment environment;

    @Override
    public UccCategoryatthefrontdeskQryAbilityRspBO getUccCategoryatthefrontdeskQry(UccCategoryatthefrontdeskQryAbilityReqBO uccReqBo) {
        UccCategoryatthefrontdeskQryAbilityRspBO answer = StandInAnswer.of(UccCategoryatthefrontdeskQryAbilityRspBO.class, uccReqBo);
        answer.setRows(StandInData.records(environment, UccCategoryatthefrontdeskQryAbilityService.class, UccGuideCatalogBO.class));
        return answer;
    }
}
