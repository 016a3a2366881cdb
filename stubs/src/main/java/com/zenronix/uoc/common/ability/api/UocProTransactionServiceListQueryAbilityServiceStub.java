/*
 * Stand-in for the platform's order centre (uoc): UocProTransactionServiceListQueryAbilityService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty.
 * Its rows are the deals a user gives in the stand-in data (StandInData, file
 * UocProTransactionServiceListQueryAbilityService.json, records {saleOrderId, inspOrderId, supNo, supName, proNo, proName,
 * serPriceMoney}) of the asked supplier (supNo).
 */
package com.zenronix.uoc.common.ability.api;

import com.zenronix.standin.StandInAnswer;
import com.zenronix.uoc.common.ability.bo.UocProTransactionServiceListQueryReqBo;
import com.zenronix.uoc.common.ability.bo.UocProTransactionServiceListQueryRspBo;
import com.zenronix.standin.StandInData;
import java.util.ArrayList;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.env.Environment;
import org.springframework.stereotype.Service;

@Service
public class UocProTransactionServiceListQueryAbilityServiceStub implements UocProTransactionServiceListQueryAbilityService {

    @Autowired
    private Environment environment;

    @Override
    public UocProTransactionServiceListQueryRspBo queryTransactionServiceList(UocProTransactionServiceListQueryReqBo uocProTransactionServiceListQueryReqBo) {
        UocProTransactionServiceListQueryRspBo answer = StandInAnswer.of(UocProTransactionServiceListQueryRspBo.class, uocProTransactionServiceListQueryReqBo);
        answer.setRows(new ArrayList<>(StandInData.records(environment, UocProTransactionServiceListQueryAbilityService.class,
                "supNo", uocProTransactionServiceListQueryReqBo.getSupNo())));
        return answer;
    }
}
