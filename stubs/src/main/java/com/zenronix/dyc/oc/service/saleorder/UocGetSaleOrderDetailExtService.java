/*
 * Stand-in for UocGetSaleOrderDetailExtService of the platform's dyc service (not served by any registry):
 * the interface with the methods this program calls.
 */
package com.zenronix.dyc.oc.service.saleorder;

import com.zenronix.dyc.oc.service.saleorder.bo.UocGetSaleOrderDetailExtServiceReqBo;
import com.zenronix.dyc.oc.service.saleorder.bo.UocGetSaleOrderDetailExtServiceRspBo;

public interface UocGetSaleOrderDetailExtService {

    UocGetSaleOrderDetailExtServiceRspBo getSaleOrderDetail(UocGetSaleOrderDetailExtServiceReqBo uocGetSaleOrderDetailExtServiceReqBo);
}
