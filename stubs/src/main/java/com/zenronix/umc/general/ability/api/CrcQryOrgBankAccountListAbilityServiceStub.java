/*
 * Stand-in for the platform's user centre (umc): CrcQryOrgBankAccountListAbilityService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty.
 */
package com.zenronix.umc.general.ability.api;

import com.zenronix.standin.StandInAnswer;
import com.zenronix.umc.general.ability.bo.CrcQryOrgBankAccountListAbilityReqBO;
import com.zenronix.umc.general.ability.bo.CrcQryOrgBankAccountListAbilityRspBO;
import org.springframework.stereotype.Service;

@Service
public class CrcQryOrgBankAccountListAbilityServiceStub implements CrcQryOrgBankAccountListAbilityService {

    @Override
    public CrcQryOrgBankAccountListAbilityRspBO qryOrgBankAccountListEffe(CrcQryOrgBankAccountListAbilityReqBO crcQryOrgBankAccountListAbilityReqBO) {
        return StandInAnswer.of(CrcQryOrgBankAccountListAbilityRspBO.class, crcQryOrgBankAccountListAbilityReqBO);
    }
}
