/*
 * Stand-in for the platform's procurement platform (dyc.pro): DycProOrderQryOrderAndItemsAndPurchaseApplyAndItemsApiService answers in process with the success
 * code its callers check ("0000") and the request's own values; the rows are the order items a user gives in the stand-in
 * data (StandInData, file DycProOrderQryOrderAndItemsAndPurchaseApplyAndItemsApiService.json, records with the rows' properties)
 * whose saleOrderItemId the request asks.
 */
package com.zenronix.dyc.pro.egc.service.purchaseapply.api;

import com.zenronix.dyc.pro.egc.service.purchaseapply.bo.DycProOrderQryOrderAndItemsAndPurchaseApplyAndItemsApiBO;
import com.zenronix.dyc.pro.egc.service.purchaseapply.bo.DycProOrderQryOrderAndItemsAndPurchaseApplyAndItemsApiReqBO;
import com.zenronix.dyc.pro.egc.service.purchaseapply.bo.DycProOrderQryOrderAndItemsAndPurchaseApplyAndItemsApiRspBO;
import com.zenronix.standin.StandInAnswer;
import com.zenronix.standin.StandInData;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.env.Environment;
import org.springframework.stereotype.Service;

@Service
public class DycProOrderQryOrderAndItemsAndPurchaseApplyAndItemsApiServiceStub implements DycProOrderQryOrderAndItemsAndPurchaseApplyAndItemsApiService {

    @Autowired
    private Environment environment;

    @Override
    public DycProOrderQryOrderAndItemsAndPurchaseApplyAndItemsApiRspBO qryOrderAndItemsAndPurchaseApplyAndItems(DycProOrderQryOrderAndItemsAndPurchaseApplyAndItemsApiReqBO dycProOrderQryOrderAndItemsAndPurchaseApplyAndItemsApiReqBO) {
        DycProOrderQryOrderAndItemsAndPurchaseApplyAndItemsApiRspBO answer = StandInAnswer.of(DycProOrderQryOrderAndItemsAndPurchaseApplyAndItemsApiRspBO.class, dycProOrderQryOrderAndItemsAndPurchaseApplyAndItemsApiReqBO);
        answer.setRows(StandInData.records(environment, DycProOrderQryOrderAndItemsAndPurchaseApplyAndItemsApiService.class, DycProOrderQryOrderAndItemsAndPurchaseApplyAndItemsApiBO.class,
                "saleOrderItemId", dycProOrderQryOrderAndItemsAndPurchaseApplyAndItemsApiReqBO.getSaleOrderItemIds()));
        return answer;
    }
}
