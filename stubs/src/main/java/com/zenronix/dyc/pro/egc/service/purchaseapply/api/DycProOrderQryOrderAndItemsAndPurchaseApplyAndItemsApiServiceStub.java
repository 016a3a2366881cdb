/*
 * Stand-in for the platform's procurement platform (dyc.pro): DycProOrderQryOrderAndItemsAndPurchaseApplyAndItemsApiService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty.
 */
package com.zenronix.dyc.pro.egc.service.purchaseapply.api;

import com.zenronix.dyc.pro.egc.service.purchaseapply.bo.DycProOrderQryOrderAndItemsAndPurchaseApplyAndItemsApiReqBO;
import com.zenronix.dyc.pro.egc.service.purchaseapply.bo.DycProOrderQryOrderAndItemsAndPurchaseApplyAndItemsApiRspBO;
import com.zenronix.standin.StandInAnswer;
import org.springframework.stereotype.Service;

@Service
public class DycProOrderQryOrderAndItemsAndPurchaseApplyAndItemsApiServiceStub implements DycProOrderQryOrderAndItemsAndPurchaseApplyAndItemsApiService {

    @Override
    public DycProOrderQryOrderAndItemsAndPurchaseApplyAndItemsApiRspBO qryOrderAndItemsAndPurchaseApplyAndItems(DycProOrderQryOrderAndItemsAndPurchaseApplyAndItemsApiReqBO dycProOrderQryOrderAndItemsAndPurchaseApplyAndItemsApiReqBO) {
        return StandInAnswer.of(DycProOrderQryOrderAndItemsAndPurchaseApplyAndItemsApiRspBO.class, dycProOrderQryOrderAndItemsAndPurchaseApplyAndItemsApiReqBO);
    }
}
