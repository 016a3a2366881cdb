/*
 * Stand-in for the platform's user centre extension (umcext): UmcQryEnterpriseAccountListAbilityService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty.
 */
package com.zenronix.umcext.ability.account;

import com.zenronix.umc.general.ability.bo.UmcQryEnterpriseAccountListAbilityReqBO;
import com.zenronix.umc.general.ability.bo.UmcQryEnterpriseAccountListAbilityRspBO;

import com.zenronix.standin.StandInAnswer;
import com.zenronix.umcext.ability.account.bo.UmcQryEnterpriseAccountListNoPageAbilityReqBO;
import com.zenronix.umcext.ability.account.bo.UmcQryEnterpriseAccountListNoPageAbilityRspBO;
import org.springframework.stereotype.Service;

@Service
public class UmcQryEnterpriseAccountListAbilityServiceStub implements UmcQryEnterpriseAccountListAbilityService {

    @Override
    public UmcQryEnterpriseAccountListNoPageAbilityRspBO qryEnterpriseAccountListNoPage(UmcQryEnterpriseAccountListNoPageAbilityReqBO reqBO) {
        return StandInAnswer.of(UmcQryEnterpriseAccountListNoPageAbilityRspBO.class, reqBO);
    }

    @Override
    public UmcQryEnterpriseAccountListAbilityRspBO qryEnterpriseAccountList(UmcQryEnterpriseAccountListAbilityReqBO accountListAbilityReqBO) {
        return StandInAnswer.of(UmcQryEnterpriseAccountListAbilityRspBO.class, accountListAbilityReqBO);
    }
}
