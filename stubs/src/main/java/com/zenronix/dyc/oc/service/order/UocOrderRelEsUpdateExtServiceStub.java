/*
 * Stand-in for the platform's order centre (dyc.oc): UocOrderRelEsUpdateExtService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty.
 */
package com.zenronix.dyc.oc.service.order;

import com.zenronix.dyc.oc.service.order.bo.UocOrderRelEsUpdateExtReqBo;
import com.zenronix.dyc.oc.service.order.bo.UocOrderRelEsUpdateExtRspBo;
import com.zenronix.standin.StandInAnswer;
import org.springframework.stereotype.Service;

@Service
public class UocOrderRelEsUpdateExtServiceStub implements UocOrderRelEsUpdateExtService {

    @Override
    public UocOrderRelEsUpdateExtRspBo dealRelUpdate(UocOrderRelEsUpdateExtReqBo uocOrderRelEsUpdateExtReqBo) {
        return StandInAnswer.of(UocOrderRelEsUpdateExtRspBo.class, uocOrderRelEsUpdateExtReqBo);
    }
}
