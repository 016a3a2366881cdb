/*
 * Stand-in for the platform's user centre (umc): CrcQryCorporationListPageAbilityService answers in process with the success
 * code its callers check ("0000") and the request's own values. Its rows are the corporations a user gives in the stand-in
 * data (StandInData, file CrcQryCorporationListPageAbilityService.json, records with corporationId, corporationName) of
 * the exact name the request asks.
 */
package com.zenronix.umc.general.ability.api;

import com.zenronix.standin.StandInAnswer;
import com.zenronix.standin.StandInData;
import com.zenronix.umc.general.ability.bo.CorPorationBO;
import com.zenronix.umc.general.ability.bo.CrcQryCorporationListPageAbilityReqBO;
import com.zenronix.umc.general.ability.bo.CrcQryCorporationListPageAbilityRspBO;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.env.Environment;
import org.springframework.stereotype.Service;

@Service
public class CrcQryCorporationListPageAbilityServiceStub implements CrcQryCorporationListPageAbilityService {

    @Autowired
    private Environment environment;

    @Override
    public CrcQryCorporationListPageAbilityRspBO qryCorporationListPage(CrcQryCorporationListPageAbilityReqBO crcQryCorporationListPageAbilityReqBO) {
        CrcQryCorporationListPageAbilityRspBO answer = StandInAnswer.of(CrcQryCorporationListPageAbilityRspBO.class, crcQryCorporationListPageAbilityReqBO);
        answer.setRows(StandInData.records(environment, CrcQryCorporationListPageAbilityService.class, CorPorationBO.class, "corporationName", crcQryCorporationListPageAbilityReqBO.getCorporationNameExact()));
        return answer;
    }
}
