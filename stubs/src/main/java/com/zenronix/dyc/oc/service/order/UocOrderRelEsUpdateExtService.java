/*
 * Stand-in for UocOrderRelEsUpdateExtService of the platform's dyc service (not served by any registry):
 * the interface with the methods this program calls.
 */
package com.zenronix.dyc.oc.service.order;

import com.zenronix.dyc.oc.service.order.bo.UocOrderRelEsUpdateExtReqBo;
import com.zenronix.dyc.oc.service.order.bo.UocOrderRelEsUpdateExtRspBo;

public interface UocOrderRelEsUpdateExtService {

    UocOrderRelEsUpdateExtRspBo dealRelUpdate(UocOrderRelEsUpdateExtReqBo uocOrderRelEsUpdateExtReqBo);
}
