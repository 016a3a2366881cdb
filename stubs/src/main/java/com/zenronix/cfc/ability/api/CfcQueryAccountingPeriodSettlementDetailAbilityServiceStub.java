/*
 * Stand-in for the platform's configuration centre (cfc): CfcQueryAccountingPeriodSettlementDetailAbilityService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty.
 */
package com.zenronix.cfc.ability.api;

import com.zenronix.cfc.ability.bo.CfcQueryAccountingPeriodSettlementDetailAbilityReqBO;
import com.zenronix.cfc.ability.bo.CfcQueryAccountingPeriodSettlementDetailAbilityRspBO;
import com.zenronix.standin.StandInAnswer;
import org.springframework.stereotype.Service;

@Service
public class CfcQueryAccountingPeriodSettlementDetailAbilityServiceStub implements CfcQueryAccountingPeriodSettlementDetailAbilityService {

    @Override
    public CfcQueryAccountingPeriodSettlementDetailAbilityRspBO queryAccountingDetail(CfcQueryAccountingPeriodSettlementDetailAbilityReqBO qryCfcReqBO) {
        return StandInAnswer.of(CfcQueryAccountingPeriodSettlementDetailAbilityRspBO.class, qryCfcReqBO);
    }
}
