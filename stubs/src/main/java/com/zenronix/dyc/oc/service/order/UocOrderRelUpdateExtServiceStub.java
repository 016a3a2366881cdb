/*
 * Stand-in for the platform's order centre (dyc.oc): UocOrderRelUpdateExtService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty.
 */
package com.zenronix.dyc.oc.service.order;

import com.zenronix.dyc.oc.service.order.bo.UocOrderRelUpdateExtReqBo;
import com.zenronix.dyc.oc.service.order.bo.UocOrderRelUpdateExtRspBo;
import com.zenronix.standin.StandInAnswer;
import org.springframework.stereotype.Service;

@Service
public class UocOrderRelUpdateExtServiceStub implements UocOrderRelUpdateExtService {

    @Override
    public UocOrderRelUpdateExtRspBo dealRelUpdate(UocOrderRelUpdateExtReqBo uocOrderRelUpdateReqBo) {
        return StandInAnswer.of(UocOrderRelUpdateExtRspBo.class, uocOrderRelUpdateReqBo);
    }
}
