/*
 * Stand-in for the platform's configuration centre (cfc): CrcQryDealServiceFeeAbilityService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty.
 */
package com.zenronix.cfc.ability.api;

import com.zenronix.cfc.ability.bo.CrcQryDealServiceFeeAbilityReqBO;
import com.zenronix.cfc.ability.bo.CrcQryDealServiceFeeAbilityRspBO;
import com.zenronix.standin.StandInAnswer;
import org.springframework.stereotype.Service;

@Service
public class CrcQryDealServiceFeeAbilityServiceStub implements CrcQryDealServiceFeeAbilityService {

    @Override
    public CrcQryDealServiceFeeAbilityRspBO qryDealServiceFee(CrcQryDealServiceFeeAbilityReqBO crcQryDealServiceFeeAbilityReqBO) {
        return StandInAnswer.of(CrcQryDealServiceFeeAbilityRspBO.class, crcQryDealServiceFeeAbilityReqBO);
    }
}
