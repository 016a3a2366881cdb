/*
 * Stand-in for the platform's user centre (dyc.umc): UmcGetIsExtCustomerOrderService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty.
 */
package com.zenronix.dyc.umc.service.purchaselimit;

import com.zenronix.dyc.umc.service.purchaselimit.bo.UmcGetIsExtCustomerOrderReqBo;
import com.zenronix.dyc.umc.service.purchaselimit.bo.UmcGetIsExtCustomerOrderRspBo;
import com.zenronix.standin.StandInAnswer;
import org.springframework.stereotype.Service;

@Service
public class UmcGetIsExtCustomerOrderServiceStub implements UmcGetIsExtCustomerOrderService {

    @Override
    public UmcGetIsExtCustomerOrderRspBo getIsExtCustomerOrder(UmcGetIsExtCustomerOrderReqBo umcGetIsExtCustomerOrderReqBo) {
        return StandInAnswer.of(UmcGetIsExtCustomerOrderRspBo.class, umcGetIsExtCustomerOrderReqBo);
    }
}
