/*
 * Stand-in for the platform's user centre (umc): UmcOperationRecvBankPageListQueryAbilityService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty.
 */
package com.zenronix.umc.general.ability.api;

import com.zenronix.standin.StandInAnswer;
import com.zenronix.umc.general.ability.bo.UmcOperationRecvBankPageListQueryAbilityReqBO;
import com.zenronix.umc.general.ability.bo.UmcOperationRecvBankPageListQueryAbilityRspBO;
import org.springframework.stereotype.Service;

@Service
public class UmcOperationRecvBankPageListQueryAbilityServiceStub implements UmcOperationRecvBankPageListQueryAbilityService {

    @Override
    public UmcOperationRecvBankPageListQueryAbilityRspBO queryRecvBankPageList(UmcOperationRecvBankPageListQueryAbilityReqBO umcOperationRecvBankPageListQueryAbilityReqBO) {
        return StandInAnswer.of(UmcOperationRecvBankPageListQueryAbilityRspBO.class, umcOperationRecvBankPageListQueryAbilityReqBO);
    }
}
