/*
 * Stand-in for the platform's order centre (dyc.oc): UocOrderStatisticService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty.
 */
package com.zenronix.dyc.oc.service.domainservice;

import com.zenronix.dyc.oc.service.domainservice.bo.UocOrderStatisticReqBo;
import com.zenronix.dyc.oc.service.domainservice.bo.UocOrderStatisticRspBo;
import com.zenronix.standin.StandInAnswer;
import org.springframework.stereotype.Service;

@Service
public class UocOrderStatisticServiceStub implements UocOrderStatisticService {

    @Override
    public UocOrderStatisticRspBo qryStatisticInfo(UocOrderStatisticReqBo uocOrderStatisticReqBo) {
        return StandInAnswer.of(UocOrderStatisticRspBo.class, uocOrderStatisticReqBo);
    }
}
