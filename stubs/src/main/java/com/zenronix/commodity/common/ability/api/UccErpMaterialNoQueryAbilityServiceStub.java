/*
 * Stand-in for the platform's commodity centre (commodity): UccErpMaterialNoQueryAbilityService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty.
 */
package com.zenronix.commodity.common.ability.api;

import com.zenronix.commodity.common.ability.bo.UccErpMaterialNoQueryAbilityReqBO;
import com.zenronix.commodity.common.ability.bo.UccErpMaterialNoQueryAbilityRspBO;
import com.zenronix.standin.StandInAnswer;
import org.springframework.stereotype.Service;

@Service
public class UccErpMaterialNoQueryAbilityServiceStub implements UccErpMaterialNoQueryAbilityService {

    @Override
    public UccErpMaterialNoQueryAbilityRspBO erpMaterialNoQuery(UccErpMaterialNoQueryAbilityReqBO uccErpMaterialNoQueryAbilityReqBO) {
        return StandInAnswer.of(UccErpMaterialNoQueryAbilityRspBO.class, uccErpMaterialNoQueryAbilityReqBO);
    }
}
