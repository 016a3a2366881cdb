/*
 * Stand-in for the platform's order centre (uoc): UocOrderAccountsSupplierAndPurchaseUnitQueryAbilityService answers in process with the success
 * code its callers check ("0000") and the request's own values. Its rows are the orders' suppliers and purchasing units a
 * user gives in the stand-in data (StandInData, file UocOrderAccountsSupplierAndPurchaseUnitQueryAbilityService.json,
 * records with payType, modelSettle, userType, payState, supNo, supName, purNo, purName), those matching what the request asks.
 */
package com.zenronix.uoc.common.ability.api;

import com.zenronix.standin.StandInAnswer;
import com.zenronix.standin.StandInData;
import com.zenronix.uoc.common.ability.bo.UocOrderAccountsSupplierAndPurchaseUnitQueryAbilityServiceReqBO;
import com.zenronix.uoc.common.ability.bo.UocOrderAccountsSupplierAndPurchaseUnitQueryAbilityServiceRspBO;
import com.zenronix.uoc.common.ability.bo.UocOrderAccountsSupplierAndPurchaseUnitQueryBO;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.env.Environment;
import org.springframework.stereotype.Service;

@Service
public class UocOrderAccountsSupplierAndPurchaseUnitQueryAbilityServiceStub implements UocOrderAccountsSupplierAndPurchaseUnitQueryAbilityService {

    @Autowired
    private Environment environment;

    @Override
    public UocOrderAccountsSupplierAndPurchaseUnitQueryAbilityServiceRspBO getOrderAccountsSupplierAndPurchaseUnitQuery(UocOrderAccountsSupplierAndPurchaseUnitQueryAbilityServiceReqBO uocReqBO) {
        UocOrderAccountsSupplierAndPurchaseUnitQueryAbilityServiceRspBO answer = StandInAnswer.of(UocOrderAccountsSupplierAndPurchaseUnitQueryAbilityServiceRspBO.class, uocReqBO);
        answer.setDataList(StandInData.records(environment, UocOrderAccountsSupplierAndPurchaseUnitQueryAbilityService.class,
                UocOrderAccountsSupplierAndPurchaseUnitQueryBO.class, "payType", uocReqBO.getPayType(), "modelSettle", uocReqBO.getModelSettle(),
                "userType", uocReqBO.getUserType(), "payState", uocReqBO.getPayState()));
        return answer;
    }
}
