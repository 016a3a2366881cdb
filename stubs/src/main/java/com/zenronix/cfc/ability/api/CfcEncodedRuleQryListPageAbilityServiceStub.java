/*
 * Stand-in for the platform's configuration centre (cfc): CfcEncodedRuleQryListPageAbilityService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty.
 */
package com.zenronix.cfc.ability.api;

import com.zenronix.cfc.ability.bo.CfcEncodedRuleQryListPageAbilityReqBO;
import com.zenronix.cfc.ability.bo.CfcEncodedRuleQryListPageAbilityRspBO;
import com.zenronix.standin.StandInAnswer;
import org.springframework.stereotype.Service;

@Service
public class CfcEncodedRuleQryListPageAbilityServiceStub implements CfcEncodedRuleQryListPageAbilityService {

    @Override
    public CfcEncodedRuleQryListPageAbilityRspBO qryEncodedRuleListPage(CfcEncodedRuleQryListPageAbilityReqBO cfcEncodedRuleQryListPageAbilityReqBO) {
        return StandInAnswer.of(CfcEncodedRuleQryListPageAbilityRspBO.class, cfcEncodedRuleQryListPageAbilityReqBO);
    }
}
