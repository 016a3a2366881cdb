/*
 * Stand-in for UocRefundCallbackService of the platform's dyc service (not served by any registry):
 * the interface with the methods this program calls.
 */
package com.zenronix.dyc.oc.service.domainservice;

import com.zenronix.dyc.oc.service.domainservice.bo.UocRefundCallbackReqBO;
import com.zenronix.dyc.oc.service.domainservice.bo.UocRefundCallbackRspBO;

public interface UocRefundCallbackService {

    UocRefundCallbackRspBO dealCallback(UocRefundCallbackReqBO uocRefundCallbackReqBo);
}
