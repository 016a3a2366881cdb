/*
 * Stand-in for the platform's user centre (dyc.umc): UmcSupplierInfoQryListService answers in process with the success
 * code its callers check ("0000") and the request's own values. Its rows are the suppliers a user
 * gives in the stand-in data (StandInData, file UmcSupplierInfoQryListService.json, records with
 * supplierId, supplierName, ...), the one the request asks (supplierId) or all with none asked.
 */
package com.zenronix.dyc.umc.service.enterprise;

import com.zenronix.dyc.umc.service.enterprise.bo.UmcSupplierInfoBO;
import com.zenronix.dyc.umc.service.enterprise.bo.UmcSupplierInfoQryListReqBO;
import com.zenronix.dyc.umc.service.enterprise.bo.UmcSupplierInfoQryListRspBO;
import com.zenronix.standin.StandInAnswer;
import com.zenronix.standin.StandInData;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.env.Environment;
import org.springframework.stereotype.Service;

@Service
public class UmcSupplierInfoQryListServiceStub implements UmcSupplierInfoQryListService {

    @Autowired
    private Environment environment;

    @Override
    public UmcSupplierInfoQryListRspBO supplierInfoQryList(UmcSupplierInfoQryListReqBO umcSupplierInfoQryListReqBO) {
        UmcSupplierInfoQryListRspBO answer = StandInAnswer.of(UmcSupplierInfoQryListRspBO.class, umcSupplierInfoQryListReqBO);
        answer.setRows(StandInData.records(environment, UmcSupplierInfoQryListService.class, UmcSupplierInfoBO.class,
                "supplierId", umcSupplierInfoQryListReqBO.getSupplierId()));
        return answer;
    }
}
