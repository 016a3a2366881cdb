/*
 * Stand-in for the platform's user centre (umc): CrcQrySupplierBankListAbilityService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty but for the data below.
 * Its bank accounts are the suppliers' payee accounts a user gives in the stand-in data (StandInData, file
 * CrcQrySupplierBankListAbilityService.json, records with the accounts' properties and the supplierId they
 * belong to): those of the asked supplier, or all of them when isQryAll is true.
 */
package com.zenronix.umc.general.ability.api;

import com.zenronix.standin.StandInAnswer;
import com.zenronix.standin.StandInData;
import com.zenronix.umc.general.ability.bo.CrcQrySupplierBankListAbilityReqBO;
import com.zenronix.umc.general.ability.bo.CrcQrySupplierBankListAbilityRspBO;
import com.zenronix.umc.general.ability.bo.UmcSupplierPayeeAccountBO;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.env.Environment;
import org.springframework.stereotype.Service;

@Service
public class CrcQrySupplierBankListAbilityServiceStub implements CrcQrySupplierBankListAbilityService {

    @Autowired
    private Environment environment;

    @Override
    public CrcQrySupplierBankListAbilityRspBO qryBankList(CrcQrySupplierBankListAbilityReqBO umcBankQryReqBO) {
        CrcQrySupplierBankListAbilityRspBO answer = StandInAnswer.of(CrcQrySupplierBankListAbilityRspBO.class, umcBankQryReqBO);
        answer.setBankAccountList(StandInData.records(environment, CrcQrySupplierBankListAbilityService.class, UmcSupplierPayeeAccountBO.class,
                "supplierId", Boolean.TRUE.equals(umcBankQryReqBO.getIsQryAll()) ? null : umcBankQryReqBO.getSupplierId()));
        return answer;
    }
}
