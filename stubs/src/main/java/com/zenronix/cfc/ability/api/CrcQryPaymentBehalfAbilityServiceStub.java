/*
 * Stand-in for the platform's configuration centre (cfc): CrcQryPaymentBehalfAbilityService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty.
 */
package com.zenronix.cfc.ability.api;

import com.zenronix.cfc.ability.bo.CrcQryPaymentBehalfAbilityReqBO;
import com.zenronix.cfc.ability.bo.CrcQryPaymentBehalfAbilityRspBO;
import com.zenronix.standin.StandInAnswer;
import org.springframework.stereotype.Service;

@Service
public class CrcQryPaymentBehalfAbilityServiceStub implements CrcQryPaymentBehalfAbilityService {

    @Override
    public CrcQryPaymentBehalfAbilityRspBO qryPaymentBehalf(CrcQryPaymentBehalfAbilityReqBO crcQryPaymentBehalfAbilityReqBO) {
        return StandInAnswer.of(CrcQryPaymentBehalfAbilityRspBO.class, crcQryPaymentBehalfAbilityReqBO);
    }
}
