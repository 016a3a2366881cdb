/*
 * Stand-in for DycProOrderQuerySaleOrderSplitInfoListApiService of the platform's business platform (dyc) (not served by any registry):
 * the interface with the members this program uses.
 */
package com.zenronix.dyc.pro.egc.service.saleorder.api;

import com.zenronix.dyc.pro.egc.service.saleorder.bo.DycProOrderQuerySaleOrderSplitInfoListApiReqBO;
import com.zenronix.dyc.pro.egc.service.saleorder.bo.DycProOrderQuerySaleOrderSplitInfoListApiRspBO;

public interface DycProOrderQuerySaleOrderSplitInfoListApiService {

    DycProOrderQuerySaleOrderSplitInfoListApiRspBO querySaleOrderSplitInfoList(DycProOrderQuerySaleOrderSplitInfoListApiReqBO dycProOrderQuerySaleOrderSplitInfoListApiReqBO);
}
