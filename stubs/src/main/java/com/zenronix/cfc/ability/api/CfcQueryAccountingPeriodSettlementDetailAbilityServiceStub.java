/*
 * Stand-in for the platform's configuration centre (cfc): CfcQueryAccountingPeriodSettlementDetailAbilityService answers in process with the success
 * code its callers check ("0000") and the request's own values. The settlement configuration asked by id is the record a
 * user gives in the stand-in data (StandInData, file CfcQueryAccountingPeriodSettlementDetailAbilityService.json, records
 * with id, settlementDateType, settlementDay, settlementMethod, months, ...); with none it has no settlement date.
 */
package com.zenronix.cfc.ability.api;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.cfc.ability.bo.CfcQueryAccountingPeriodSettlementDetailAbilityReqBO;
import com.zenronix.cfc.ability.bo.CfcQueryAccountingPeriodSettlementDetailAbilityRspBO;
import com.zenronix.standin.StandInAnswer;
import com.zenronix.standin.StandInData;
import java.util.List;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.env.Environment;
import org.springframework.stereotype.Service;

@Service
public class CfcQueryAccountingPeriodSettlementDetailAbilityServiceStub implements CfcQueryAccountingPeriodSettlementDetailAbilityService {

    @Autowired
    private Environment environment;

    @Override
    public CfcQueryAccountingPeriodSettlementDetailAbilityRspBO queryAccountingDetail(CfcQueryAccountingPeriodSettlementDetailAbilityReqBO qryCfcReqBO) {
        List<JSONObject> records = StandInData.records(environment, CfcQueryAccountingPeriodSettlementDetailAbilityService.class, "id", qryCfcReqBO.getId());
        if (records.isEmpty()) {
            return StandInAnswer.of(CfcQueryAccountingPeriodSettlementDetailAbilityRspBO.class, qryCfcReqBO);
        }
        CfcQueryAccountingPeriodSettlementDetailAbilityRspBO answer = records.get(0).toJavaObject(CfcQueryAccountingPeriodSettlementDetailAbilityRspBO.class);
        answer.setRespCode("0000");
        answer.setRespDesc("成功");
        return answer;
    }
}
