/*
 * Stand-in for the platform's user centre (umc): UmcDycMemberQryDetailAbilityService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty.
 */
package com.zenronix.umc.general.ability.api;

import com.zenronix.standin.StandInAnswer;
import com.zenronix.umc.general.ability.bo.MemberBO;
import com.zenronix.umc.general.ability.bo.UmcDycMemberQryDetailAbilityReqBO;
import com.zenronix.umc.general.ability.bo.UmcDycMemberQryDetailAbilityRspBO;
import org.springframework.stereotype.Service;

@Service
public class UmcDycMemberQryDetailAbilityServiceStub implements UmcDycMemberQryDetailAbilityService {

    @Override
    public UmcDycMemberQryDetailAbilityRspBO qryMemberDetail(UmcDycMemberQryDetailAbilityReqBO abilityReqBO) {
        return withMember(abilityReqBO);
    }

    @Override
    public UmcDycMemberQryDetailAbilityRspBO getMemberDetail(UmcDycMemberQryDetailAbilityReqBO umcDycMemberQryDetailAbilityReqBO) {
        return withMember(umcDycMemberQryDetailAbilityReqBO);
    }

    /** The callers read the member's detail from memberBO: the member asked for, from the request's values. */
    private static UmcDycMemberQryDetailAbilityRspBO withMember(UmcDycMemberQryDetailAbilityReqBO req) {
        UmcDycMemberQryDetailAbilityRspBO answer = StandInAnswer.of(UmcDycMemberQryDetailAbilityRspBO.class, req);
        answer.setMemberBO(StandInAnswer.of(MemberBO.class, req));
        return answer;
    }
}
