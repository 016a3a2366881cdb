/*
 * Stand-in for the platform's order centre (dyc.oc): UocRefundCallbackService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty.
 */
package com.zenronix.dyc.oc.service.domainservice;

import com.zenronix.dyc.oc.service.domainservice.bo.UocRefundCallbackReqBO;
import com.zenronix.dyc.oc.service.domainservice.bo.UocRefundCallbackRspBO;
import com.zenronix.standin.StandInAnswer;
import org.springframework.stereotype.Service;

@Service
public class UocRefundCallbackServiceStub implements UocRefundCallbackService {

    @Override
    public UocRefundCallbackRspBO dealCallback(UocRefundCallbackReqBO uocRefundCallbackReqBo) {
        return StandInAnswer.of(UocRefundCallbackRspBO.class, uocRefundCallbackReqBo);
    }
}
