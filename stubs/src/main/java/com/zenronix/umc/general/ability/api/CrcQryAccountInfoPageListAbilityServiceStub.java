/*
 * Stand-in for the platform's user centre (umc): CrcQryAccountInfoPageListAbilityService answers in process with the success
 * code its callers check ("0000") and the request's own values; the accounts listed are those a user gives in the stand-in data
 * (StandInData, file CrcQryAccountInfoPageListAbilityService.json, records with corporationId, accountName and bankCardNum),
 * kept when they match the corporations, name and card asked.
 */
package com.zenronix.umc.general.ability.api;

import com.zenronix.standin.StandInAnswer;
import com.zenronix.umc.general.ability.bo.CrcQryAccountInfoPageListAbilityReqBO;
import com.zenronix.umc.general.ability.bo.CrcQryAccountInfoPageListAbilityRspBO;
import org.springframework.stereotype.Service;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.env.Environment;
import com.zenronix.standin.StandInData;
import com.zenronix.umc.general.ability.bo.AccountInfoBO;

@Service
public class CrcQryAccountInfoPageListAbilityServiceStub implements CrcQryAccountInfoPageListAbilityService {

    @Autowired
    private Environment environment;

    @Override
    public CrcQryAccountInfoPageListAbilityRspBO qryAccountInfoPageList(CrcQryAccountInfoPageListAbilityReqBO crcQryAccountInfoPageListAbilityReqBO) {
        CrcQryAccountInfoPageListAbilityRspBO answer = StandInAnswer.of(CrcQryAccountInfoPageListAbilityRspBO.class, crcQryAccountInfoPageListAbilityReqBO);
        answer.setRows(StandInData.records(environment, CrcQryAccountInfoPageListAbilityService.class, AccountInfoBO.class, "corporationId",
                crcQryAccountInfoPageListAbilityReqBO.getCorporationIds(), "accountName", crcQryAccountInfoPageListAbilityReqBO.getAccountName(), "bankCardNum",
                crcQryAccountInfoPageListAbilityReqBO.getBankCardNum()));
        answer.setRecordsTotal(answer.getRows().size());
        return answer;
    }
}
