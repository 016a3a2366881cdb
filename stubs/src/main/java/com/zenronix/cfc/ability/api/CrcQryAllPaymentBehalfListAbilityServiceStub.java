/*
 * Stand-in for the platform's configuration centre (cfc): CrcQryAllPaymentBehalfListAbilityService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty.
 */
package com.zenronix.cfc.ability.api;

import com.zenronix.cfc.ability.bo.CrcQryAllPaymentBehalfListAbilityReqBO;
import com.zenronix.cfc.ability.bo.CrcQryAllPaymentBehalfListAbilityRspBO;
import com.zenronix.standin.StandInAnswer;
import org.springframework.stereotype.Service;

@Service
public class CrcQryAllPaymentBehalfListAbilityServiceStub implements CrcQryAllPaymentBehalfListAbilityService {

    @Override
    public CrcQryAllPaymentBehalfListAbilityRspBO qryAllPaymentBehalfList(CrcQryAllPaymentBehalfListAbilityReqBO crcQryAllPaymentBehalfListAbilityReqBO) {
        return StandInAnswer.of(CrcQryAllPaymentBehalfListAbilityRspBO.class, crcQryAllPaymentBehalfListAbilityReqBO);
    }
}
