/*
 * Stand-in for the platform's order centre (uoc): PebExtMainOrderDetailQueryAbilityService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty. The order's stakeholders
 * (ordStakeholderRspBO: supNo, supName, proNo, proName, proAccount, purAccount, companyId, ...) are those of the record a user
 * gives for the order asked (StandInData, file PebExtMainOrderDetailQueryAbilityService.json, records with orderId and
 * ordStakeholderRspBO).
 */
package com.zenronix.uoc.common.ability.api;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.standin.StandInAnswer;
import com.zenronix.standin.StandInData;
import com.zenronix.uoc.common.ability.bo.PebOrdStakeholderRspBO;
import com.zenronix.uoc.common.ability.bo.PebExtMainOrderDetailQueryReqBO;
import com.zenronix.uoc.common.ability.bo.PebExtMainOrderDetailQueryRspBO;
import java.util.List;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.env.Environment;
import org.springframework.stereotype.Service;

@Service
public class PebExtMainOrderDetailQueryAbilityServiceStub implements PebExtMainOrderDetailQueryAbilityService {

    @Autowired
    private Environment environment;

    @Override
    public PebExtMainOrderDetailQueryRspBO getPebExtMainOrderDetailQuery(PebExtMainOrderDetailQueryReqBO pebExtMainOrderDetailQueryReqBO) {
        PebExtMainOrderDetailQueryRspBO answer = StandInAnswer.of(PebExtMainOrderDetailQueryRspBO.class, pebExtMainOrderDetailQueryReqBO);
        List<JSONObject> records = pebExtMainOrderDetailQueryReqBO.getOrderId() == null ? List.of() : StandInData.records(environment,
                PebExtMainOrderDetailQueryAbilityService.class, "orderId", pebExtMainOrderDetailQueryReqBO.getOrderId());
        if (!records.isEmpty() && records.get(0).containsKey("ordStakeholderRspBO")) {
            answer.setOrdStakeholderRspBO(records.get(0).getObject("ordStakeholderRspBO", PebOrdStakeholderRspBO.class));
        }
        return answer;
    }
}
