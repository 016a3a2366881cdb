/*
 * Stand-in for the platform's configuration centre (cfc): CrcQryPaymentBehalfAbilityService answers in process with the success
 * code its callers check ("0000") and the request's own values; the paying-on-behalf units of a corporation are those a
 * user gives in the stand-in data (StandInData, file CrcQryPaymentBehalfAbilityService.json, records with corporationId,
 * paymentId and paymentName).
 */
package com.zenronix.cfc.ability.api;

import com.zenronix.cfc.ability.bo.CrcQryPaymentBehalfAbilityReqBO;
import com.zenronix.cfc.ability.bo.CrcQryPaymentBehalfAbilityRspBO;
import com.zenronix.standin.StandInAnswer;
import org.springframework.stereotype.Service;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.env.Environment;
import com.zenronix.standin.StandInData;
import com.zenronix.cfc.ability.bo.CfcPaymentBehalfBO;

@Service
public class CrcQryPaymentBehalfAbilityServiceStub implements CrcQryPaymentBehalfAbilityService {

    @Autowired
    private Environment environment;

    @Override
    public CrcQryPaymentBehalfAbilityRspBO qryPaymentBehalf(CrcQryPaymentBehalfAbilityReqBO crcQryPaymentBehalfAbilityReqBO) {
        CrcQryPaymentBehalfAbilityRspBO answer = StandInAnswer.of(CrcQryPaymentBehalfAbilityRspBO.class, crcQryPaymentBehalfAbilityReqBO);
        answer.setCfcPaymentBehalfBOS(StandInData.records(environment, CrcQryPaymentBehalfAbilityService.class, CfcPaymentBehalfBO.class,
                "corporationId", crcQryPaymentBehalfAbilityReqBO.getCorporationId()));
        return answer;
    }
}
