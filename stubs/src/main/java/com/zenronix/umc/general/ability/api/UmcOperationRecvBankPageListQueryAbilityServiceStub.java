/*
 * Stand-in for the platform's user centre (umc): UmcOperationRecvBankPageListQueryAbilityService answers in process with the success
 * code its callers check ("0000") and the request's own values. Its rows are the operation's receiving banks a user
 * gives in the stand-in data (StandInData, file UmcOperationRecvBankPageListQueryAbilityService.json, records with
 * UmcOperationRecvBankBO's properties plus the bankAccount they hold) of the asked account.
 */
package com.zenronix.umc.general.ability.api;

import com.zenronix.standin.StandInAnswer;
import com.zenronix.standin.StandInData;
import com.zenronix.umc.general.ability.bo.UmcOperationRecvBankBO;
import com.zenronix.umc.general.ability.bo.UmcOperationRecvBankPageListQueryAbilityReqBO;
import com.zenronix.umc.general.ability.bo.UmcOperationRecvBankPageListQueryAbilityRspBO;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.env.Environment;
import org.springframework.stereotype.Service;

@Service
public class UmcOperationRecvBankPageListQueryAbilityServiceStub implements UmcOperationRecvBankPageListQueryAbilityService {

    @Autowired
    private Environment environment;

    @Override
    public UmcOperationRecvBankPageListQueryAbilityRspBO queryRecvBankPageList(UmcOperationRecvBankPageListQueryAbilityReqBO umcOperationRecvBankPageListQueryAbilityReqBO) {
        UmcOperationRecvBankPageListQueryAbilityRspBO answer = StandInAnswer.of(UmcOperationRecvBankPageListQueryAbilityRspBO.class, umcOperationRecvBankPageListQueryAbilityReqBO);
        answer.setRows(StandInData.records(environment, UmcOperationRecvBankPageListQueryAbilityService.class, UmcOperationRecvBankBO.class,
                "bankAccount", umcOperationRecvBankPageListQueryAbilityReqBO.getBankAccount()));
        return answer;
    }
}
