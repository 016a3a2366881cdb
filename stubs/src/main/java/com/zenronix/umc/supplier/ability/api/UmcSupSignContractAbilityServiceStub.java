/*
 * Stand-in for the platform's user centre (umc): UmcSupSignContractAbilityService answers in process with the success
 * code its callers check ("0000") and the request's own values; the suppliers' signed contract categories are those a user
 * gives in the stand-in data (StandInData, file UmcSupSignContractAbilityService.json, records with supplierId and
 * itemCategoryBOs, a list of {itemCategoryId}) of the suppliers asked.
 */
package com.zenronix.umc.supplier.ability.api;

import com.zenronix.standin.StandInAnswer;
import com.zenronix.standin.StandInData;
import com.zenronix.umc.supplier.ability.bo.SupSignContractCategoryBO;
import com.zenronix.umc.supplier.ability.bo.UmcSupSignContractCategoryAbilityReqBO;
import com.zenronix.umc.supplier.ability.bo.UmcSupSignContractCategoryAbilityRspBO;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.env.Environment;
import org.springframework.stereotype.Service;

@Service
public class UmcSupSignContractAbilityServiceStub implements UmcSupSignContractAbilityService {

    @Autowired
    private Environment environment;

    @Override
    public UmcSupSignContractCategoryAbilityRspBO getSupSignContractCategoryList(UmcSupSignContractCategoryAbilityReqBO umcSupSignReqBo) {
        UmcSupSignContractCategoryAbilityRspBO answer = StandInAnswer.of(UmcSupSignContractCategoryAbilityRspBO.class, umcSupSignReqBo);
        answer.setSupSignContractCategoryBOs(StandInData.records(environment, UmcSupSignContractAbilityService.class, SupSignContractCategoryBO.class,
                "supplierId", umcSupSignReqBo.getSupplierIds()));
        return answer;
    }
}
