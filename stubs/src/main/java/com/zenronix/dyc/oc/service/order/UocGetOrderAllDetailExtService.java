/*
 * Stand-in for UocGetOrderAllDetailExtService of the platform's dyc service (not served by any registry):
 * the interface with the methods this program calls.
 */
package com.zenronix.dyc.oc.service.order;

import com.zenronix.dyc.oc.service.order.bo.UocGetOrderAllDetailServiceExtReqBo;
import com.zenronix.dyc.oc.service.order.bo.UocGetOrderAllDetailServiceExtRspBo;

public interface UocGetOrderAllDetailExtService {

    UocGetOrderAllDetailServiceExtRspBo getOrderAllDetail(UocGetOrderAllDetailServiceExtReqBo uocGetOrderAllDetailServiceExtReqBo);
}
