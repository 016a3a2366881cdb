/*
 * Stand-in for the platform's order centre (uoc): UocOrdRhItemQueryAbilityService answers in process with the success
 * code its callers check ("0000") and the request's own values. Its items (the ERP transaction of each order item)
 * are those a user gives in the stand-in data (StandInData, file UocOrdRhItemQueryAbilityService.json, records
 * {ordItemId, transactionId}) whose ordItemId the request asks (itemIdList); none given, none answered.
 */
package com.zenronix.uoc.common.ability.api;

import com.zenronix.standin.StandInAnswer;
import com.zenronix.standin.StandInData;
import com.zenronix.uoc.common.ability.bo.UocOrdRhItemBO;
import com.zenronix.uoc.common.ability.bo.UocOrdRhItemQueryReqBO;
import com.zenronix.uoc.common.ability.bo.UocOrdRhItemQueryRspBO;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.env.Environment;
import org.springframework.stereotype.Service;

@Service
public class UocOrdRhItemQueryAbilityServiceStub implements UocOrdRhItemQueryAbilityService {

    @Autowired
    private Environment environment;

    @Override
    public UocOrdRhItemQueryRspBO getOrdRhItem(UocOrdRhItemQueryReqBO uocOrdRhItemQueryReqBO) {
        UocOrdRhItemQueryRspBO answer = StandInAnswer.of(UocOrdRhItemQueryRspBO.class, uocOrdRhItemQueryReqBO);
        answer.setItemList(StandInData.records(environment, UocOrdRhItemQueryAbilityService.class, UocOrdRhItemBO.class,
                "ordItemId", uocOrdRhItemQueryReqBO.getItemIdList()));
        return answer;
    }
}
