/*
 * Stand-in for the platform's user centre (umc): CrcQrySupplierBankListAbilityService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty.
 */
package com.zenronix.umc.general.ability.api;

import com.zenronix.standin.StandInAnswer;
import com.zenronix.umc.general.ability.bo.CrcQrySupplierBankListAbilityReqBO;
import com.zenronix.umc.general.ability.bo.CrcQrySupplierBankListAbilityRspBO;
import org.springframework.stereotype.Service;

@Service
public class CrcQrySupplierBankListAbilityServiceStub implements CrcQrySupplierBankListAbilityService {

    @Override
    public CrcQrySupplierBankListAbilityRspBO qryBankList(CrcQrySupplierBankListAbilityReqBO umcBankQryReqBO) {
        return StandInAnswer.of(CrcQrySupplierBankListAbilityRspBO.class, umcBankQryReqBO);
    }
}
