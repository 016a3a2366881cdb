/*
 * Stand-in for UocUpdateSaleOrderReturnPayResultService of the platform's dyc service (not served by any registry):
 * the interface with the methods this program calls.
 */
package com.zenronix.dyc.oc.service.saleorder;

import com.zenronix.dyc.oc.service.saleorder.bo.UocUpdateSaleOrderReturnPayResultReqBO;
import com.zenronix.dyc.oc.service.saleorder.bo.UocUpdateSaleOrderReturnPayResultRspBO;

public interface UocUpdateSaleOrderReturnPayResultService {

    UocUpdateSaleOrderReturnPayResultRspBO updateReturnPayResult(UocUpdateSaleOrderReturnPayResultReqBO uocUpdateSaleOrderReturnPayResultReqBO);
}
