/*
 * Stand-in for UocUpdateSaleOrderPayStateService of the platform's dyc service (not served by any registry):
 * the interface with the methods this program calls.
 */
package com.zenronix.dyc.oc.service.saleorder;

import com.zenronix.dyc.oc.service.saleorder.bo.UocUpdateSaleOrderPayStateServiceReqBo;
import com.zenronix.dyc.oc.service.saleorder.bo.UocUpdateSaleOrderPayStateServiceRspBo;

public interface UocUpdateSaleOrderPayStateService {

    UocUpdateSaleOrderPayStateServiceRspBo updatePayState(UocUpdateSaleOrderPayStateServiceReqBo uocUpdateSaleOrderPayStateServiceReqBo);
}
