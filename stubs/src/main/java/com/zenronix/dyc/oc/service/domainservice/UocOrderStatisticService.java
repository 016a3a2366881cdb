/*
 * Stand-in for UocOrderStatisticService of the platform's dyc service (not served by any registry):
 * the interface with the methods this program calls.
 */
package com.zenronix.dyc.oc.service.domainservice;

import com.zenronix.dyc.oc.service.domainservice.bo.UocOrderStatisticReqBo;
import com.zenronix.dyc.oc.service.domainservice.bo.UocOrderStatisticRspBo;

public interface UocOrderStatisticService {

    UocOrderStatisticRspBo qryStatisticInfo(UocOrderStatisticReqBo uocOrderStatisticReqBo);
}
