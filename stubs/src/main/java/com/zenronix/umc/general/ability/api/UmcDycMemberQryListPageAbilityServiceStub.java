/*
 * Stand-in for the platform's user centre (umc): UmcDycMemberQryListPageAbilityService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty.
 */
package com.zenronix.umc.general.ability.api;

import com.zenronix.standin.StandInAnswer;
import com.zenronix.umc.general.ability.bo.UmcDycMemberQryListPageAbilityReqBO;
import com.zenronix.umc.general.ability.bo.UmcDycMemberQryListPageAbilityRspBO;
import org.springframework.stereotype.Service;

@Service
public class UmcDycMemberQryListPageAbilityServiceStub implements UmcDycMemberQryListPageAbilityService {

    @Override
    public UmcDycMemberQryListPageAbilityRspBO qryMemberListPage(UmcDycMemberQryListPageAbilityReqBO umcDycMemberQryListPageAbilityReqBO) {
        return StandInAnswer.of(UmcDycMemberQryListPageAbilityRspBO.class, umcDycMemberQryListPageAbilityReqBO);
    }
}
