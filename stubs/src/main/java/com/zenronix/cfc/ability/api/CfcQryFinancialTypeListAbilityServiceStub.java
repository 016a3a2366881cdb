/*
 * Stand-in for the platform's configuration centre (cfc): CfcQryFinancialTypeListAbilityService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty.
 */
package com.zenronix.cfc.ability.api;

import com.zenronix.cfc.ability.bo.CfcQryFinancialTypeListAbilityReqBO;
import com.zenronix.cfc.ability.bo.CfcQryFinancialTypeListAbilityRspBO;
import com.zenronix.standin.StandInAnswer;
import org.springframework.stereotype.Service;

@Service
public class CfcQryFinancialTypeListAbilityServiceStub implements CfcQryFinancialTypeListAbilityService {

    @Override
    public CfcQryFinancialTypeListAbilityRspBO qryFinancialTypeList(CfcQryFinancialTypeListAbilityReqBO cfcQryFinancialTypeListAbilityReqBO) {
        return StandInAnswer.of(CfcQryFinancialTypeListAbilityRspBO.class, cfcQryFinancialTypeListAbilityReqBO);
    }
}
