/*
 * Stand-in for the platform's configuration centre (cfc): CfcQryFinancialTypeMapAbilityService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty.
 */
package com.zenronix.cfc.ability.api;

import com.zenronix.cfc.ability.bo.CfcQryFinancialTypeMapAbilityReqBO;
import com.zenronix.cfc.ability.bo.CfcQryFinancialTypeMapAbilityRspBO;
import com.zenronix.standin.StandInAnswer;
import org.springframework.stereotype.Service;

@Service
public class CfcQryFinancialTypeMapAbilityServiceStub implements CfcQryFinancialTypeMapAbilityService {

    @Override
    public CfcQryFinancialTypeMapAbilityRspBO qryFinancialTypeMap(CfcQryFinancialTypeMapAbilityReqBO cfcQryFinancialTypeMapAbilityReqBO) {
        return StandInAnswer.of(CfcQryFinancialTypeMapAbilityRspBO.class, cfcQryFinancialTypeMapAbilityReqBO);
    }
}
