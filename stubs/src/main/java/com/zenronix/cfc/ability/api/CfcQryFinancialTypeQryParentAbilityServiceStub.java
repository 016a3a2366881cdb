/*
 * Stand-in for the platform's configuration centre (cfc): CfcQryFinancialTypeQryParentAbilityService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty.
 */
package com.zenronix.cfc.ability.api;

import com.zenronix.cfc.ability.bo.CfcQryFinancialTypeQryParentReqBO;
import com.zenronix.cfc.ability.bo.CfcQryFinancialTypeQryParentRspBO;
import com.zenronix.standin.StandInAnswer;
import org.springframework.stereotype.Service;

@Service
public class CfcQryFinancialTypeQryParentAbilityServiceStub implements CfcQryFinancialTypeQryParentAbilityService {

    @Override
    public CfcQryFinancialTypeQryParentRspBO qryParentFinancialType(CfcQryFinancialTypeQryParentReqBO cfcQryFinancialTypeQryParentReqBO) {
        return StandInAnswer.of(CfcQryFinancialTypeQryParentRspBO.class, cfcQryFinancialTypeQryParentReqBO);
    }
}
