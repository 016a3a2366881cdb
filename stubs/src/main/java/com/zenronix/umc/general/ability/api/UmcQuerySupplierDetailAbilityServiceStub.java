/*
 * Stand-in for the platform's user centre (umc): UmcQuerySupplierDetailAbilityService answers in process with the success
 * code its callers check ("0000") and the request's own values. Its supplier (supplierDetailBO) is the one a user gives in
 * the stand-in data (StandInData, file UmcQuerySupplierDetailAbilityService.json, records with SupplierDetailBO's
 * properties) of the asked supplierId; none given, none answered.
 */
package com.zenronix.umc.general.ability.api;

import com.zenronix.standin.StandInAnswer;
import com.zenronix.standin.StandInData;
import com.zenronix.umc.general.ability.bo.SupplierDetailBO;
import com.zenronix.umc.general.ability.bo.UmcQuerySupplierDetailAbilityReqBO;
import com.zenronix.umc.general.ability.bo.UmcQuerySupplierDetailAbilityRspBO;
import java.util.List;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.env.Environment;
import org.springframework.stereotype.Service;

@Service
public class UmcQuerySupplierDetailAbilityServiceStub implements UmcQuerySupplierDetailAbilityService {

    @Autowired
    private Environment environment;

    @Override
    public UmcQuerySupplierDetailAbilityRspBO querySupplierDetail(UmcQuerySupplierDetailAbilityReqBO supplierDetailAbilityReqBO) {
        UmcQuerySupplierDetailAbilityRspBO answer = StandInAnswer.of(UmcQuerySupplierDetailAbilityRspBO.class, supplierDetailAbilityReqBO);
        List<SupplierDetailBO> suppliers = StandInData.records(environment, UmcQuerySupplierDetailAbilityService.class, SupplierDetailBO.class,
                "supplierId", supplierDetailAbilityReqBO.getSupplierId());
        if (!suppliers.isEmpty()) {
            answer.setSupplierDetailBO(suppliers.get(0));
        }
        return answer;
    }
}
