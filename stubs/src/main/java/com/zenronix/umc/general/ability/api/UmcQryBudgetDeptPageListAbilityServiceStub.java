/*
 * Stand-in for the platform's user centre (umc): UmcQryBudgetDeptPageListAbilityService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty.
 */
package com.zenronix.umc.general.ability.api;

import com.zenronix.standin.StandInAnswer;
import com.zenronix.umc.general.ability.bo.UmcQryBudgetDeptPageListAbilityReqBO;
import com.zenronix.umc.general.ability.bo.UmcQryBudgetDeptPageListAbilityRspBO;
import org.springframework.stereotype.Service;

@Service
public class UmcQryBudgetDeptPageListAbilityServiceStub implements UmcQryBudgetDeptPageListAbilityService {

    @Override
    public UmcQryBudgetDeptPageListAbilityRspBO qryBudgetDeptPageList(UmcQryBudgetDeptPageListAbilityReqBO umcQryBudgetDeptPageListAbilityReqBO) {
        return StandInAnswer.of(UmcQryBudgetDeptPageListAbilityRspBO.class, umcQryBudgetDeptPageListAbilityReqBO);
    }
}
