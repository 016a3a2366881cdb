/*
 * Stand-in for the platform's user centre (umc): UmcQrySupplierInfoDetialAbilityService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty. A supplier's customer code
 * (supplierCode) is the record a user gives in the stand-in data (StandInData, file
 * UmcQrySupplierInfoDetialAbilityService.json, records with supplierId and supplierCode) under the supplier the
 * request asks; with none, the answer carries no code.
 */
package com.zenronix.umc.supplier.ability.api;

import com.zenronix.standin.StandInAnswer;
import com.zenronix.standin.StandInData;
import com.zenronix.umc.supplier.ability.bo.UmcQrySupplierInfoCodeAbilityReqBO;
import com.zenronix.umc.supplier.ability.bo.UmcQrySupplierInfoCodeAbilityRspBO;
import java.util.List;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.env.Environment;
import org.springframework.stereotype.Service;

@Service
public class UmcQrySupplierInfoDetialAbilityServiceStub implements UmcQrySupplierInfoDetialAbilityService {

    @Autowired
    private Environment environment;

    @Override
    public UmcQrySupplierInfoCodeAbilityRspBO qrySupplierInfoCode(UmcQrySupplierInfoCodeAbilityReqBO req) {
        UmcQrySupplierInfoCodeAbilityRspBO answer = StandInAnswer.of(UmcQrySupplierInfoCodeAbilityRspBO.class, req);
        List<UmcQrySupplierInfoCodeAbilityRspBO> found = req.getSuplierId() == null ? List.of()
                : StandInData.records(environment, UmcQrySupplierInfoDetialAbilityService.class, UmcQrySupplierInfoCodeAbilityRspBO.class,
                "supplierId", req.getSuplierId());
        if (!found.isEmpty()) {
            answer.setSupplierCode(found.get(0).getSupplierCode());
        }
        return answer;
    }
}
