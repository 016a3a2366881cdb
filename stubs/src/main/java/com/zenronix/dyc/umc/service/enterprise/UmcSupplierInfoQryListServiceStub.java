/*
 * Stand-in for the platform's user centre (dyc.umc): UmcSupplierInfoQryListService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty.
 */
package com.zenronix.dyc.umc.service.enterprise;

import com.zenronix.dyc.umc.service.enterprise.bo.UmcSupplierInfoQryListReqBO;
import com.zenronix.dyc.umc.service.enterprise.bo.UmcSupplierInfoQryListRspBO;
import com.zenronix.standin.StandInAnswer;
import org.springframework.stereotype.Service;

@Service
public class UmcSupplierInfoQryListServiceStub implements UmcSupplierInfoQryListService {

    @Override
    public UmcSupplierInfoQryListRspBO supplierInfoQryList(UmcSupplierInfoQryListReqBO umcSupplierInfoQryListReqBO) {
        return StandInAnswer.of(UmcSupplierInfoQryListRspBO.class, umcSupplierInfoQryListReqBO);
    }
}
