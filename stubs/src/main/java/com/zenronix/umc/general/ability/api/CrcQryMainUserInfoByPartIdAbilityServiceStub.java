/*
 * Stand-in for the platform's user centre (umc): CrcQryMainUserInfoByPartIdAbilityService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty but for the data below.
 * The main account is the one a user gives in the stand-in data (StandInData, file
 * CrcQryMainUserInfoByPartIdAbilityService.json, records {memId, regAccount}) for the asked
 * member (memId); none given: no main account.
 */
package com.zenronix.umc.general.ability.api;

import com.zenronix.standin.StandInAnswer;
import com.zenronix.umc.general.ability.bo.CrcQryMainUserInfoByPartIdAbilityReqBO;
import com.zenronix.umc.general.ability.bo.CrcQryMainUserInfoByPartIdAbilityRspBO;
import com.zenronix.umc.general.ability.bo.MainMemInformationBO;
import java.util.List;
import com.zenronix.standin.StandInData;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.env.Environment;
import org.springframework.stereotype.Service;

@Service
public class CrcQryMainUserInfoByPartIdAbilityServiceStub implements CrcQryMainUserInfoByPartIdAbilityService {

    @Autowired
    private Environment environment;

    @Override
    public CrcQryMainUserInfoByPartIdAbilityRspBO qryMainUserInfoByPartId(CrcQryMainUserInfoByPartIdAbilityReqBO crcQryMainUserInfoByPartIdAbilityReqBO) {
        CrcQryMainUserInfoByPartIdAbilityRspBO answer = StandInAnswer.of(CrcQryMainUserInfoByPartIdAbilityRspBO.class, crcQryMainUserInfoByPartIdAbilityReqBO);
        List<MainMemInformationBO> main = StandInData.records(environment, CrcQryMainUserInfoByPartIdAbilityService.class, MainMemInformationBO.class,
                "memId", crcQryMainUserInfoByPartIdAbilityReqBO.getMemId());
        if (!main.isEmpty()) {
            answer.setMainMemInformation(main.get(0));
        }
        return answer;
    }
}
