/*
 * Stand-in for the platform's order centre (dyc.oc): UocOrderSyncCheckStatusExtService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty.
 */
package com.zenronix.dyc.oc.service.domainservice;

import com.zenronix.dyc.oc.service.domainservice.bo.UocOrderSyncCheckStatusExtReqBo;
import com.zenronix.dyc.oc.service.domainservice.bo.UocOrderSyncCheckStatusExtRspBo;
import com.zenronix.standin.StandInAnswer;
import org.springframework.stereotype.Service;

@Service
public class UocOrderSyncCheckStatusExtServiceStub implements UocOrderSyncCheckStatusExtService {

    @Override
    public UocOrderSyncCheckStatusExtRspBo dealSyncCheckStatus(UocOrderSyncCheckStatusExtReqBo uocOrderSyncCheckStatusReqBo) {
        return StandInAnswer.of(UocOrderSyncCheckStatusExtRspBo.class, uocOrderSyncCheckStatusReqBo);
    }
}
