/*
 * Stand-in for the platform's order centre (dyc.oc): UocGetOrderAllDetailExtService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty.
 */
package com.zenronix.dyc.oc.service.order;

import com.zenronix.dyc.oc.service.order.bo.UocGetOrderAllDetailServiceExtReqBo;
import com.zenronix.dyc.oc.service.order.bo.UocGetOrderAllDetailServiceExtRspBo;
import com.zenronix.standin.StandInAnswer;
import org.springframework.stereotype.Service;

@Service
public class UocGetOrderAllDetailExtServiceStub implements UocGetOrderAllDetailExtService {

    @Override
    public UocGetOrderAllDetailServiceExtRspBo getOrderAllDetail(UocGetOrderAllDetailServiceExtReqBo uocGetOrderAllDetailServiceExtReqBo) {
        return StandInAnswer.of(UocGetOrderAllDetailServiceExtRspBo.class, uocGetOrderAllDetailServiceExtReqBo);
    }
}
