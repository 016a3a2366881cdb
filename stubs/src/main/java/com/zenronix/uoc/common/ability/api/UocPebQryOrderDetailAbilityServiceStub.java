/*
 * Stand-in for the platform's order centre (uoc): UocPebQryOrderDetailAbilityService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty.
 */
package com.zenronix.uoc.common.ability.api;

import com.zenronix.standin.StandInAnswer;
import com.zenronix.uoc.common.ability.bo.UocQryOrderItemAbilityReqBO;
import com.zenronix.uoc.common.ability.bo.UocQryOrderItemListAbilityRspBO;
import org.springframework.stereotype.Service;

@Service
public class UocPebQryOrderDetailAbilityServiceStub implements UocPebQryOrderDetailAbilityService {

    @Override
    public UocQryOrderItemListAbilityRspBO qryOrderItemList(UocQryOrderItemAbilityReqBO uocQryOrderItemAbilityReqBO) {
        return StandInAnswer.of(UocQryOrderItemListAbilityRspBO.class, uocQryOrderItemAbilityReqBO);
    }
}
