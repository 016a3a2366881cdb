/*
 * Stand-in for the platform's user centre (dyc.umc): BkUmcAccountingPeriodSettlementService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty.
 */
package com.zenronix.dyc.umc.service.extension.api;

import com.zenronix.dyc.umc.service.extension.bo.BkUmcQueryAccountingPeriodSettlementDetailReqBO;
import com.zenronix.dyc.umc.service.extension.bo.BkUmcQueryAccountingPeriodSettlementDetailRspBO;
import com.zenronix.standin.StandInAnswer;
import org.springframework.stereotype.Service;

@Service
public class BkUmcAccountingPeriodSettlementServiceStub implements BkUmcAccountingPeriodSettlementService {

    @Override
    public BkUmcQueryAccountingPeriodSettlementDetailRspBO queryAccountingDetail(BkUmcQueryAccountingPeriodSettlementDetailReqBO qryCfcReqBO) {
        return StandInAnswer.of(BkUmcQueryAccountingPeriodSettlementDetailRspBO.class, qryCfcReqBO);
    }
}
