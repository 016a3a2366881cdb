/*
 * Stand-in for DycProOrderQryOrderAndItemsAndPurchaseApplyAndItemsApiService of the platform's business platform (dyc) (not served by any registry):
 * the interface with the members this program uses.
 */
package com.zenronix.dyc.pro.egc.service.purchaseapply.api;

import com.zenronix.dyc.pro.egc.service.purchaseapply.bo.DycProOrderQryOrderAndItemsAndPurchaseApplyAndItemsApiReqBO;
import com.zenronix.dyc.pro.egc.service.purchaseapply.bo.DycProOrderQryOrderAndItemsAndPurchaseApplyAndItemsApiRspBO;

public interface DycProOrderQryOrderAndItemsAndPurchaseApplyAndItemsApiService {

    DycProOrderQryOrderAndItemsAndPurchaseApplyAndItemsApiRspBO qryOrderAndItemsAndPurchaseApplyAndItems(DycProOrderQryOrderAndItemsAndPurchaseApplyAndItemsApiReqBO dycProOrderQryOrderAndItemsAndPurchaseApplyAndItemsApiReqBO);
}
