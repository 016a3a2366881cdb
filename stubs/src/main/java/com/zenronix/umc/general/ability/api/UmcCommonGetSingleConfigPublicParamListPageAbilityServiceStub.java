/*
 * Stand-in for the platform's user centre (umc): UmcCommonGetSingleConfigPublicParamListPageAbilityService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty.
 */
package com.zenronix.umc.general.ability.api;

import com.zenronix.standin.StandInAnswer;
import com.zenronix.umc.general.ability.bo.UmcCommonGetSingleConfigPublicParamListPageServiceReqBO;
import com.zenronix.umc.general.ability.bo.UmcCommonGetSingleConfigPublicParamListPageServiceRspBO;
import org.springframework.stereotype.Service;

@Service
public class UmcCommonGetSingleConfigPublicParamListPageAbilityServiceStub implements UmcCommonGetSingleConfigPublicParamListPageAbilityService {

    @Override
    public UmcCommonGetSingleConfigPublicParamListPageServiceRspBO getSingleConfigPublicParamListPage(UmcCommonGetSingleConfigPublicParamListPageServiceReqBO req) {
        return StandInAnswer.of(UmcCommonGetSingleConfigPublicParamListPageServiceRspBO.class, req);
    }
}
