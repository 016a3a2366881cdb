/*
 * Stand-in for the platform's commodity centre (commodity): UccCategoryatthefrontdeskQryAbilityService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty.
 */
package com.zenronix.commodity.ability.api;

import com.zenronix.commodity.bo.ability.UccCategoryatthefrontdeskQryAbilityReqBO;
import com.zenronix.commodity.bo.ability.UccCategoryatthefrontdeskQryAbilityRspBO;
import com.zenronix.standin.StandInAnswer;
import org.springframework.stereotype.Service;

@Service
public class UccCategoryatthefrontdeskQryAbilityServiceStub implements UccCategoryatthefrontdeskQryAbilityService {

    @Override
    public UccCategoryatthefrontdeskQryAbilityRspBO getUccCategoryatthefrontdeskQry(UccCategoryatthefrontdeskQryAbilityReqBO uccReqBo) {
        return StandInAnswer.of(UccCategoryatthefrontdeskQryAbilityRspBO.class, uccReqBo);
    }
}
