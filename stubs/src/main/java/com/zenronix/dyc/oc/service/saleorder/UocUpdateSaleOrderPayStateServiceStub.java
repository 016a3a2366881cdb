/*
 * Stand-in for the platform's order centre (dyc.oc): UocUpdateSaleOrderPayStateService answers in process with the success
 * code its callers check ("0000") and the request's own values. The pay state it is told (saleOrderId, payState) is
 * recorded where the order centre keeps its sale orders for this program, the sale-order index
 * (egc.es.saleOrder.index on es.cluster.address), as the DaYao payment callback stand-in records it.
 */
package com.zenronix.dyc.oc.service.saleorder;

import com.zenronix.dyc.oc.service.saleorder.bo.UocUpdateSaleOrderPayStateServiceReqBo;
import com.zenronix.dyc.oc.service.saleorder.bo.UocUpdateSaleOrderPayStateServiceRspBo;
import com.zenronix.standin.StandInAnswer;
import com.zenronix.uoc.common.ability.api.UocDaYaoPaymentCallbackDealAbilityServiceStub;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.env.Environment;
import org.springframework.stereotype.Service;

@Service
public class UocUpdateSaleOrderPayStateServiceStub implements UocUpdateSaleOrderPayStateService {

    @Autowired
    private Environment environment;

    @Override
    public UocUpdateSaleOrderPayStateServiceRspBo updatePayState(UocUpdateSaleOrderPayStateServiceReqBo uocUpdateSaleOrderPayStateServiceReqBo) {
        if (uocUpdateSaleOrderPayStateServiceReqBo.getSaleOrderId() != null && uocUpdateSaleOrderPayStateServiceReqBo.getPayState() != null) {
            UocDaYaoPaymentCallbackDealAbilityServiceStub.recordPayState(environment, uocUpdateSaleOrderPayStateServiceReqBo.getSaleOrderId(),
                    uocUpdateSaleOrderPayStateServiceReqBo.getPayState());
        }
        return StandInAnswer.of(UocUpdateSaleOrderPayStateServiceRspBo.class, uocUpdateSaleOrderPayStateServiceReqBo);
    }
}
