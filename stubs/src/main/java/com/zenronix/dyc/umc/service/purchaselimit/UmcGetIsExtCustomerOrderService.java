/*
 * Stand-in for UmcGetIsExtCustomerOrderService of the platform's business platform (dyc) (not served by any registry):
 * the interface with the methods this program calls.
 */
package com.zenronix.dyc.umc.service.purchaselimit;

import com.zenronix.dyc.umc.service.purchaselimit.bo.UmcGetIsExtCustomerOrderReqBo;
import com.zenronix.dyc.umc.service.purchaselimit.bo.UmcGetIsExtCustomerOrderRspBo;

public interface UmcGetIsExtCustomerOrderService {

    UmcGetIsExtCustomerOrderRspBo getIsExtCustomerOrder(UmcGetIsExtCustomerOrderReqBo umcGetIsExtCustomerOrderReqBo);
}
