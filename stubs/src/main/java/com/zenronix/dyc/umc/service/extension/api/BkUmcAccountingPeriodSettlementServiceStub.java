/*
 * Stand-in for the platform's user centre (dyc.umc): BkUmcAccountingPeriodSettlementService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty. The settlement terms of a
 * configuration (accountingPeriod, settlementDay, ...) come from the data a user gives
 * (BkUmcAccountingPeriodSettlementService.json, by `id`).
 */
package com.zenronix.dyc.umc.service.extension.api;

import com.zenronix.dyc.umc.service.extension.bo.BkUmcQueryAccountingPeriodSettlementDetailReqBO;
import com.zenronix.dyc.umc.service.extension.bo.BkUmcQueryAccountingPeriodSettlementDetailRspBO;
import com.zenronix.standin.StandInAnswer;
import com.zenronix.standin.StandInData;
import java.util.List;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.env.Environment;
import org.springframework.stereotype.Service;

@Service
public class BkUmcAccountingPeriodSettlementServiceStub implements BkUmcAccountingPeriodSettlementService {

    @Autowired
    private Environment environment;

    @Override
    public BkUmcQueryAccountingPeriodSettlementDetailRspBO queryAccountingDetail(BkUmcQueryAccountingPeriodSettlementDetailReqBO qryCfcReqBO) {
        List<BkUmcQueryAccountingPeriodSettlementDetailRspBO> given = qryCfcReqBO.getId() == null ? List.of()
                : StandInData.records(environment, BkUmcAccountingPeriodSettlementService.class, BkUmcQueryAccountingPeriodSettlementDetailRspBO.class,
                        "id", qryCfcReqBO.getId());
        return StandInAnswer.of(BkUmcQueryAccountingPeriodSettlementDetailRspBO.class, given.isEmpty() ? qryCfcReqBO : given.get(0));
    }
}
