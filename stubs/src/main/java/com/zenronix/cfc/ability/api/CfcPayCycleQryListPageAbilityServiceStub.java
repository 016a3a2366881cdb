/*
 * Stand-in for the platform's configuration centre (cfc): CfcPayCycleQryListPageAbilityService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty.
 */
package com.zenronix.cfc.ability.api;

import com.zenronix.cfc.ability.bo.CfcPayCycleQryListPageAbilityReqBO;
import com.zenronix.cfc.ability.bo.CfcPayCycleQryListPageAbilityRspBO;
import com.zenronix.standin.StandInAnswer;
import org.springframework.stereotype.Service;

@Service
public class CfcPayCycleQryListPageAbilityServiceStub implements CfcPayCycleQryListPageAbilityService {

    @Override
    public CfcPayCycleQryListPageAbilityRspBO qryPayCycleListPage(CfcPayCycleQryListPageAbilityReqBO cfcPayCycleQryListPageAbilityReqBO) {
        return StandInAnswer.of(CfcPayCycleQryListPageAbilityRspBO.class, cfcPayCycleQryListPageAbilityReqBO);
    }
}
