/*
 * Stand-in for the platform's configuration centre (cfc): CrcQryPaymentBehalfReverseAbilityService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty.
 */
package com.zenronix.cfc.ability.api;

import com.zenronix.cfc.ability.bo.CrcQryPaymentBehalfReverseAbilityReqBO;
import com.zenronix.cfc.ability.bo.CrcQryPaymentBehalfReverseAbilityRspBO;
import com.zenronix.standin.StandInAnswer;
import org.springframework.stereotype.Service;

@Service
public class CrcQryPaymentBehalfReverseAbilityServiceStub implements CrcQryPaymentBehalfReverseAbilityService {

    @Override
    public CrcQryPaymentBehalfReverseAbilityRspBO qryPaymentBehalfReverse(CrcQryPaymentBehalfReverseAbilityReqBO crcQryPaymentBehalfReverseAbilityReqBO) {
        return StandInAnswer.of(CrcQryPaymentBehalfReverseAbilityRspBO.class, crcQryPaymentBehalfReverseAbilityReqBO);
    }
}
