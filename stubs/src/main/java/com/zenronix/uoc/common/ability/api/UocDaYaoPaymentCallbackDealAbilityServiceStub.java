/*
 * Stand-in for the platform's order centre (uoc): UocDaYaoPaymentCallbackDealAbilityService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty. Whether the order was cancelled
 * (orderCancel) is what a user gives in the stand-in data (StandInData, file UocDaYaoPaymentCallbackDealAbilityService.json,
 * records {orderId, orderCancel}) for the asked orderId; an order not given there is not cancelled.
 */
package com.zenronix.uoc.common.ability.api;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.standin.StandInAnswer;
import com.zenronix.standin.StandInData;
import com.zenronix.uoc.common.ability.bo.UocDaYaoPaymentCallbackDealReqBo;
import com.zenronix.uoc.common.ability.bo.UocDaYaoPaymentCallbackDealRspBo;
import java.util.Collections;
import java.util.List;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.env.Environment;
import org.springframework.stereotype.Service;

@Service
public class UocDaYaoPaymentCallbackDealAbilityServiceStub implements UocDaYaoPaymentCallbackDealAbilityService {

    @Autowired
    private Environment environment;

    @Override
    public UocDaYaoPaymentCallbackDealRspBo dealPaymentCallback(UocDaYaoPaymentCallbackDealReqBo uocDaYaoPaymentCallbackDealReqBo) {
        UocDaYaoPaymentCallbackDealRspBo answer = StandInAnswer.of(UocDaYaoPaymentCallbackDealRspBo.class, uocDaYaoPaymentCallbackDealReqBo);
        List<JSONObject> orders = uocDaYaoPaymentCallbackDealReqBo.getOrderId() == null ? Collections.emptyList()
                : StandInData.records(environment, UocDaYaoPaymentCallbackDealAbilityService.class, "orderId", uocDaYaoPaymentCallbackDealReqBo.getOrderId());
        answer.setOrderCancel(!orders.isEmpty() && orders.get(0).getBooleanValue("orderCancel"));
        return answer;
    }
}
