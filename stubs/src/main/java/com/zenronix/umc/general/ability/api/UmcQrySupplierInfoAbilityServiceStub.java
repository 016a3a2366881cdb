/*
 * Stand-in for the platform's user centre (umc): UmcQrySupplierInfoAbilityService answers in process with the success
 * code its callers check ("0000") and the request's own values. The supplier's corporation
 * (umcCorporationInfoBO{remark, phone, corporationCertificateCode, businessUnit}) is the record a user gives in the
 * stand-in data (StandInData, file UmcQrySupplierInfoAbilityService.json, records {supId, umcCorporationInfoBO})
 * for the asked supplier (supId); none given: no corporation.
 */
package com.zenronix.umc.general.ability.api;

import java.util.List;

import com.zenronix.standin.StandInAnswer;
import com.zenronix.standin.StandInData;
import com.zenronix.umc.general.ability.bo.UmcQrySupplierInfoAbilityReqBO;
import com.zenronix.umc.general.ability.bo.UmcQrySupplierInfoAbilityRspBO;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.env.Environment;
import org.springframework.stereotype.Service;

@Service
public class UmcQrySupplierInfoAbilityServiceStub implements UmcQrySupplierInfoAbilityService {

    @Autowired
    private Environment environment;

    @Override
    public UmcQrySupplierInfoAbilityRspBO qrySupplierInfo(UmcQrySupplierInfoAbilityReqBO umcQrySupplierInfoAbilityReqBO) {
        UmcQrySupplierInfoAbilityRspBO answer = StandInAnswer.of(UmcQrySupplierInfoAbilityRspBO.class, umcQrySupplierInfoAbilityReqBO);
        List<UmcQrySupplierInfoAbilityRspBO> found = umcQrySupplierInfoAbilityReqBO.getSupId() == null ? List.of()
                : StandInData.records(environment, UmcQrySupplierInfoAbilityService.class, UmcQrySupplierInfoAbilityRspBO.class,
                        "supId", umcQrySupplierInfoAbilityReqBO.getSupId());
        if (!found.isEmpty()) {
            answer.setUmcCorporationInfoBO(found.get(0).getUmcCorporationInfoBO());
        }
        return answer;
    }
}
