/*
 * Stand-in for the platform's order centre (dyc.oc): UocGetSaleOrderDetailExtService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty.
 */
package com.zenronix.dyc.oc.service.saleorder;

import com.zenronix.dyc.oc.service.saleorder.bo.UocGetSaleOrderDetailExtServiceReqBo;
import com.zenronix.dyc.oc.service.saleorder.bo.UocGetSaleOrderDetailExtServiceRspBo;
import com.zenronix.standin.StandInAnswer;
import org.springframework.stereotype.Service;

@Service
public class UocGetSaleOrderDetailExtServiceStub implements UocGetSaleOrderDetailExtService {

    @Override
    public UocGetSaleOrderDetailExtServiceRspBo getSaleOrderDetail(UocGetSaleOrderDetailExtServiceReqBo uocGetSaleOrderDetailExtServiceReqBo) {
        return StandInAnswer.of(UocGetSaleOrderDetailExtServiceRspBo.class, uocGetSaleOrderDetailExtServiceReqBo);
    }
}
