/*
 * Stand-in for UocOrderSyncCheckStatusExtService of the platform's dyc service (not served by any registry):
 * the interface with the methods this program calls.
 */
package com.zenronix.dyc.oc.service.domainservice;

import com.zenronix.dyc.oc.service.domainservice.bo.UocOrderSyncCheckStatusExtReqBo;
import com.zenronix.dyc.oc.service.domainservice.bo.UocOrderSyncCheckStatusExtRspBo;

public interface UocOrderSyncCheckStatusExtService {

    UocOrderSyncCheckStatusExtRspBo dealSyncCheckStatus(UocOrderSyncCheckStatusExtReqBo uocOrderSyncCheckStatusReqBo);
}
