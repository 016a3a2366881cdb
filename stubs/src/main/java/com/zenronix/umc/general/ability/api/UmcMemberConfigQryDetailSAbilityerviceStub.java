/*
 * Stand-in for the platform's user centre (umc): UmcMemberConfigQryDetailSAbilityervice answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty.
 */
package com.zenronix.umc.general.ability.api;

import com.zenronix.standin.StandInAnswer;
import com.zenronix.umc.general.ability.bo.UmcMemberConfigQryDetailReqBO;
import com.zenronix.umc.general.ability.bo.UmcMemberConfigQryDetailRspBO;
import org.springframework.stereotype.Service;

@Service
public class UmcMemberConfigQryDetailSAbilityerviceStub implements UmcMemberConfigQryDetailSAbilityervice {

    @Override
    public UmcMemberConfigQryDetailRspBO qryMemberConfigDetail(UmcMemberConfigQryDetailReqBO memberConfigQryDetailReqBO) {
        return StandInAnswer.of(UmcMemberConfigQryDetailRspBO.class, memberConfigQryDetailReqBO);
    }
}
