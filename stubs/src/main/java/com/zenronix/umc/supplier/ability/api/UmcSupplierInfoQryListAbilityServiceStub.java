/*
 * Stand-in for the platform's user centre (umc): UmcSupplierInfoQryListAbilityService answers in process with the success
 * code its callers check ("0000") and the request's own values. Its rows are the suppliers a user gives in the stand-in
 * data (StandInData, file UmcSupplierInfoQryListAbilityService.json, records with UmcSupplierInfoBO's properties plus
 * the supplierName they carry) of the asked name.
 */
package com.zenronix.umc.supplier.ability.api;

import com.zenronix.standin.StandInAnswer;
import com.zenronix.standin.StandInData;
import com.zenronix.umc.supplier.ability.bo.UmcSupplierInfoBO;
import com.zenronix.umc.supplier.ability.bo.UmcSupplierInfoQryListAbilityReqBO;
import com.zenronix.umc.supplier.ability.bo.UmcSupplierInfoQryListAbilityRspBO;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.env.Environment;
import org.springframework.stereotype.Service;

@Service
public class UmcSupplierInfoQryListAbilityServiceStub implements UmcSupplierInfoQryListAbilityService {

    @Autowired
    private Environment environment;

    @Override
    public UmcSupplierInfoQryListAbilityRspBO supplierInfoQryList(UmcSupplierInfoQryListAbilityReqBO umcSupplierInfoQryListAbilityReqBO) {
        UmcSupplierInfoQryListAbilityRspBO answer = StandInAnswer.of(UmcSupplierInfoQryListAbilityRspBO.class, umcSupplierInfoQryListAbilityReqBO);
        answer.setRows(StandInData.records(environment, UmcSupplierInfoQryListAbilityService.class, UmcSupplierInfoBO.class,
                "supplierName", umcSupplierInfoQryListAbilityReqBO.getSupplierName()));
        return answer;
    }
}
