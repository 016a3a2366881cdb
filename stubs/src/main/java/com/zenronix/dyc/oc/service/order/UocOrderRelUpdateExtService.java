/*
 * Stand-in for UocOrderRelUpdateExtService of the platform's dyc service (not served by any registry):
 * the interface with the methods this program calls.
 */
package com.zenronix.dyc.oc.service.order;

import com.zenronix.dyc.oc.service.order.bo.UocOrderRelUpdateExtReqBo;
import com.zenronix.dyc.oc.service.order.bo.UocOrderRelUpdateExtRspBo;

public interface UocOrderRelUpdateExtService {

    UocOrderRelUpdateExtRspBo dealRelUpdate(UocOrderRelUpdateExtReqBo uocOrderRelUpdateReqBo);
}
