/*
 * Stand-in for the platform's order centre (dyc.oc): UocOrderExtInspItemPageQryExtService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty.
 */
package com.zenronix.dyc.oc.service.domainservice;

import org.springframework.stereotype.Service;

import com.zenronix.dyc.oc.service.domainservice.bo.UocOrderExtInspItemPageQryExtReqBO;
import com.zenronix.dyc.oc.service.domainservice.bo.UocOrderExtInspItemPageQryExtRspBO;
import com.zenronix.standin.StandInAnswer;
@Service
public class UocOrderExtInspItemPageQryExtServiceStub implements UocOrderExtInspItemPageQryExtService {

    @Override
    public UocOrderExtInspItemPageQryExtRspBO qryListUocOrderExtInspItem(UocOrderExtInspItemPageQryExtReqBO extReqBO) {
        return StandInAnswer.of(UocOrderExtInspItemPageQryExtRspBO.class, extReqBO);
    }
}
