/*
 * Stand-in for the platform's configuration centre (cfc): CfcQryOperateSuperviseInfoAbilityService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty.
 */
package com.zenronix.cfc.ability.api;

import com.zenronix.cfc.ability.bo.CfcQryOperateSuperviseInfoAbilityReqBO;
import com.zenronix.cfc.ability.bo.CfcQryOperateSuperviseInfoAbilityRspBO;
import com.zenronix.standin.StandInAnswer;
import org.springframework.stereotype.Service;

@Service
public class CfcQryOperateSuperviseInfoAbilityServiceStub implements CfcQryOperateSuperviseInfoAbilityService {

    @Override
    public CfcQryOperateSuperviseInfoAbilityRspBO qryOperateSuperviseInfo(CfcQryOperateSuperviseInfoAbilityReqBO cfcQryOperateSuperviseInfoAbilityReqBO) {
        return StandInAnswer.of(CfcQryOperateSuperviseInfoAbilityRspBO.class, cfcQryOperateSuperviseInfoAbilityReqBO);
    }
}
