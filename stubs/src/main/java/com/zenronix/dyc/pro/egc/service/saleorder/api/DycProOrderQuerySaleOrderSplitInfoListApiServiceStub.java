/*
 * Stand-in for the platform's procurement platform (dyc.pro): DycProOrderQuerySaleOrderSplitInfoListApiService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty.
 */
package com.zenronix.dyc.pro.egc.service.saleorder.api;

import com.zenronix.dyc.pro.egc.service.saleorder.bo.DycProOrderQuerySaleOrderSplitInfoListApiReqBO;
import com.zenronix.dyc.pro.egc.service.saleorder.bo.DycProOrderQuerySaleOrderSplitInfoListApiRspBO;
import com.zenronix.standin.StandInAnswer;
import org.springframework.stereotype.Service;

@Service
public class DycProOrderQuerySaleOrderSplitInfoListApiServiceStub implements DycProOrderQuerySaleOrderSplitInfoListApiService {

    @Override
    public DycProOrderQuerySaleOrderSplitInfoListApiRspBO querySaleOrderSplitInfoList(DycProOrderQuerySaleOrderSplitInfoListApiReqBO dycProOrderQuerySaleOrderSplitInfoListApiReqBO) {
        return StandInAnswer.of(DycProOrderQuerySaleOrderSplitInfoListApiRspBO.class, dycProOrderQuerySaleOrderSplitInfoListApiReqBO);
    }
}
