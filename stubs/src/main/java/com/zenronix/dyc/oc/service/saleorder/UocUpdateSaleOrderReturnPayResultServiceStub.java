/*
 * Stand-in for the platform's order centre (dyc.oc): UocUpdateSaleOrderReturnPayResultService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty.
 */
package com.zenronix.dyc.oc.service.saleorder;

import com.zenronix.dyc.oc.service.saleorder.bo.UocUpdateSaleOrderReturnPayResultReqBO;
import com.zenronix.dyc.oc.service.saleorder.bo.UocUpdateSaleOrderReturnPayResultRspBO;
import com.zenronix.standin.StandInAnswer;
import org.springframework.stereotype.Service;

@Service
public class UocUpdateSaleOrderReturnPayResultServiceStub implements UocUpdateSaleOrderReturnPayResultService {

    @Override
    public UocUpdateSaleOrderReturnPayResultRspBO updateReturnPayResult(UocUpdateSaleOrderReturnPayResultReqBO uocUpdateSaleOrderReturnPayResultReqBO) {
        return StandInAnswer.of(UocUpdateSaleOrderReturnPayResultRspBO.class, uocUpdateSaleOrderReturnPayResultReqBO);
    }
}
