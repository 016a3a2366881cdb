/*
 * Stand-in for the platform's procurement platform (dyc.pro): DycProOrderQryInspOrderListPageForFscService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty.
 */
package com.zenronix.dyc.pro.egc.service.insporder.api;

import com.zenronix.dyc.pro.egc.service.insporder.bo.DycProOrderQryInspOrderListPageForFscReqBO;
import com.zenronix.dyc.pro.egc.service.insporder.bo.DycProOrderQryInspOrderListPageForFscRspBO;
import com.zenronix.standin.StandInAnswer;
import org.springframework.stereotype.Service;

@Service
public class DycProOrderQryInspOrderListPageForFscServiceStub implements DycProOrderQryInspOrderListPageForFscService {

    @Override
    public DycProOrderQryInspOrderListPageForFscRspBO qryInspOrderListPageForFsc(DycProOrderQryInspOrderListPageForFscReqBO dycProOrderQryInspOrderListPageForFscReqBO) {
        return StandInAnswer.of(DycProOrderQryInspOrderListPageForFscRspBO.class, dycProOrderQryInspOrderListPageForFscReqBO);
    }
}
