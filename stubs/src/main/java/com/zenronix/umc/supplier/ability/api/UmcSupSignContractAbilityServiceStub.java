/*
 * Stand-in for the platform's user centre (umc): UmcSupSignContractAbilityService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty.
 */
package com.zenronix.umc.supplier.ability.api;

import com.zenronix.standin.StandInAnswer;
import com.zenronix.umc.supplier.ability.bo.UmcSupSignContractCategoryAbilityReqBO;
import com.zenronix.umc.supplier.ability.bo.UmcSupSignContractCategoryAbilityRspBO;
import org.springframework.stereotype.Service;

@Service
public class UmcSupSignContractAbilityServiceStub implements UmcSupSignContractAbilityService {

    @Override
    public UmcSupSignContractCategoryAbilityRspBO getSupSignContractCategoryList(UmcSupSignContractCategoryAbilityReqBO umcSupSignReqBo) {
        return StandInAnswer.of(UmcSupSignContractCategoryAbilityRspBO.class, umcSupSignReqBo);
    }
}
