/*
 * Stand-in for the platform's user centre extension (umcext): UmcQryEnterpriseAccountListAbilityService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty, but for the account sets
 * (rows) of qryEnterpriseAccountList: the records a user gives in the stand-in data (StandInData, file
 * UmcQryEnterpriseAccountListAbilityService.json, records with UmcEnterpriseAccountBO's properties plus the buyerNo
 * they belong to) of the asked buyers (buyerNoList).
 */
package com.zenronix.umcext.ability.account;

import com.zenronix.umc.general.ability.bo.UmcQryEnterpriseAccountListAbilityReqBO;
import com.zenronix.umc.general.ability.bo.UmcQryEnterpriseAccountListAbilityRspBO;

import com.zenronix.standin.StandInAnswer;
import com.zenronix.standin.StandInData;
import com.zenronix.umc.general.ability.bo.UmcEnterpriseAccountBO;
import com.zenronix.umcext.ability.account.bo.UmcQryEnterpriseAccountListNoPageAbilityReqBO;
import com.zenronix.umcext.ability.account.bo.UmcQryEnterpriseAccountListNoPageAbilityRspBO;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.env.Environment;
import org.springframework.stereotype.Service;

@Service
public class UmcQryEnterpriseAccountListAbilityServiceStub implements UmcQryEnterpriseAccountListAbilityService {

    @Autowired
    private Environment environment;

    @Override
    public UmcQryEnterpriseAccountListNoPageAbilityRspBO qryEnterpriseAccountListNoPage(UmcQryEnterpriseAccountListNoPageAbilityReqBO reqBO) {
        return StandInAnswer.of(UmcQryEnterpriseAccountListNoPageAbilityRspBO.class, reqBO);
    }

    @Override
    public UmcQryEnterpriseAccountListAbilityRspBO qryEnterpriseAccountList(UmcQryEnterpriseAccountListAbilityReqBO accountListAbilityReqBO) {
        UmcQryEnterpriseAccountListAbilityRspBO answer = StandInAnswer.of(UmcQryEnterpriseAccountListAbilityRspBO.class, accountListAbilityReqBO);
        answer.setRows(StandInData.records(environment, UmcQryEnterpriseAccountListAbilityService.class, UmcEnterpriseAccountBO.class,
                "buyerNo", accountListAbilityReqBO.getBuyerNoList()));
        return answer;
    }
}
