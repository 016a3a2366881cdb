/*
 * Stand-in for the platform's user centre (umc): UmcQryErpCodeAbilityService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty.
 */
package com.zenronix.umc.general.ability.api;

import com.zenronix.standin.StandInAnswer;
import com.zenronix.umc.general.ability.bo.UmcQryErpCodeReqBO;
import com.zenronix.umc.general.ability.bo.UmcQryErpCodeRspBO;
import org.springframework.stereotype.Service;

@Service
public class UmcQryErpCodeAbilityServiceStub implements UmcQryErpCodeAbilityService {

    @Override
    public UmcQryErpCodeRspBO qryErpCode(UmcQryErpCodeReqBO umcReqBo) {
        return StandInAnswer.of(UmcQryErpCodeRspBO.class, umcReqBo);
    }
}
