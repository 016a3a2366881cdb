/*
 * Stand-in for the platform's order centre (uoc): PebExtSalesSingleDetailsListQueryAbilityService answers in process with the success
 * code its callers check ("0000") and the request's own values. Its rows are the upper orders a user gives in the stand-in data
 * (StandInData, file PebExtSalesSingleDetailsListQueryAbilityService.json, records with the rows' properties: orderId, saleVoucherNo,
 * childOrderList with orderItemList, ...), those whose order id or voucher number the request asks.
 */
package com.zenronix.uoc.common.ability.api;

import com.zenronix.standin.StandInAnswer;
import com.zenronix.standin.StandInData;
import com.zenronix.uoc.common.ability.bo.PebExtSalesSingleDetailsListQueryBO;
import com.zenronix.uoc.common.ability.bo.PebExtSalesSingleDetailsListQueryReqBO;
import com.zenronix.uoc.common.ability.bo.PebExtSalesSingleDetailsListQueryRspBO;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.env.Environment;
import org.springframework.stereotype.Service;

@Service
public class PebExtSalesSingleDetailsListQueryAbilityServiceStub implements PebExtSalesSingleDetailsListQueryAbilityService {

    @Autowired
    private Environment environment;

    @Override
    public PebExtSalesSingleDetailsListQueryRspBO getPebExtSalesSingleDetailsListQuery(PebExtSalesSingleDetailsListQueryReqBO detailsListQueryReqBO) {
        PebExtSalesSingleDetailsListQueryRspBO answer = StandInAnswer.of(PebExtSalesSingleDetailsListQueryRspBO.class, detailsListQueryReqBO);
        answer.setRows(StandInData.records(environment, PebExtSalesSingleDetailsListQueryAbilityService.class, PebExtSalesSingleDetailsListQueryBO.class,
                "orderId", detailsListQueryReqBO.getOrderId(), "saleVoucherNo", detailsListQueryReqBO.getSaleVoucherNo()));
        return answer;
    }
}
