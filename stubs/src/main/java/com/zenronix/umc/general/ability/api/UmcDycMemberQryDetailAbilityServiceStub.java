/*
 * Stand-in for the platform's user centre (umc): UmcDycMemberQryDetailAbilityService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty. A member a user gives in
 * UmcDycMemberQryDetailAbilityService.json (standin.data-dir, records by memId with the member's fields, e.g. regEmail)
 * is answered as the member asked for.
 */
package com.zenronix.umc.general.ability.api;

import com.zenronix.standin.StandInAnswer;
import com.zenronix.umc.general.ability.bo.MemberBO;
import com.zenronix.umc.general.ability.bo.UmcDycMemberQryDetailAbilityReqBO;
import com.zenronix.umc.general.ability.bo.UmcDycMemberQryDetailAbilityRspBO;
import com.zenronix.standin.StandInData;
import java.util.List;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.env.Environment;
import org.springframework.stereotype.Service;

@Service
public class UmcDycMemberQryDetailAbilityServiceStub implements UmcDycMemberQryDetailAbilityService {

    @Autowired
    private Environment environment;

    @Override
    public UmcDycMemberQryDetailAbilityRspBO qryMemberDetail(UmcDycMemberQryDetailAbilityReqBO abilityReqBO) {
        return withMember(abilityReqBO);
    }

    @Override
    public UmcDycMemberQryDetailAbilityRspBO getMemberDetail(UmcDycMemberQryDetailAbilityReqBO umcDycMemberQryDetailAbilityReqBO) {
        return withMember(umcDycMemberQryDetailAbilityReqBO);
    }

    /** The callers read the member's detail from memberBO: the member asked for, as given, else from the request's values. */
    private UmcDycMemberQryDetailAbilityRspBO withMember(UmcDycMemberQryDetailAbilityReqBO req) {
        UmcDycMemberQryDetailAbilityRspBO answer = StandInAnswer.of(UmcDycMemberQryDetailAbilityRspBO.class, req);
        List<MemberBO> given = req.getMemId() == null ? List.of()
                : StandInData.records(environment, UmcDycMemberQryDetailAbilityService.class, MemberBO.class, "memId", req.getMemId());
        answer.setMemberBO(given.isEmpty() ? StandInAnswer.of(MemberBO.class, req) : given.get(0));
        return answer;
    }
}
