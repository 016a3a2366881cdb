/*
 * Stand-in for the platform's order centre (dyc.oc): UocUpdateSaleOrderPayStateService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty.
 */
package com.zenronix.dyc.oc.service.saleorder;

import com.zenronix.dyc.oc.service.saleorder.bo.UocUpdateSaleOrderPayStateServiceReqBo;
import com.zenronix.dyc.oc.service.saleorder.bo.UocUpdateSaleOrderPayStateServiceRspBo;
import com.zenronix.standin.StandInAnswer;
import org.springframework.stereotype.Service;

@Service
public class UocUpdateSaleOrderPayStateServiceStub implements UocUpdateSaleOrderPayStateService {

    @Override
    public UocUpdateSaleOrderPayStateServiceRspBo updatePayState(UocUpdateSaleOrderPayStateServiceReqBo uocUpdateSaleOrderPayStateServiceReqBo) {
        return StandInAnswer.of(UocUpdateSaleOrderPayStateServiceRspBo.class, uocUpdateSaleOrderPayStateServiceReqBo);
    }
}
