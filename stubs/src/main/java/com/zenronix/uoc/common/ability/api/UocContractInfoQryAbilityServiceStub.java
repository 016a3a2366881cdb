/*
 * Stand-in for the platform's order centre (uoc): UocContractInfoQryAbilityService answers in process with the success
 * code its callers check ("0000") and the request's own values. Its rows are the order contracts a
 * user gives in the stand-in data (StandInData, file UocContractInfoQryAbilityService.json, records
 * with the rows' properties orderId, egContractId, egContractNum, contractName, contractAmount and
 * the contract's own id contractId), those whose order id or contract id the request asks.
 */
package com.zenronix.uoc.common.ability.api;

import com.zenronix.standin.StandInAnswer;
import com.zenronix.standin.StandInData;
import com.zenronix.uoc.common.ability.bo.UocContractInfoQryReqBO;
import com.zenronix.uoc.common.ability.bo.UocContractInfoQryRspBO;
import com.zenronix.uoc.common.ability.bo.UocOrdProContractHeadBO;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.env.Environment;
import org.springframework.stereotype.Service;

@Service
public class UocContractInfoQryAbilityServiceStub implements UocContractInfoQryAbilityService {

    @Autowired
    private Environment environment;

    @Override
    public UocContractInfoQryRspBO qryContractInfoByOrderId(UocContractInfoQryReqBO uocContractInfoQryReqBO) {
        return answer(uocContractInfoQryReqBO);
    }

    @Override
    public UocContractInfoQryRspBO qryContractInfo(UocContractInfoQryReqBO uocContractInfoQryReqBO) {
        return answer(uocContractInfoQryReqBO);
    }

    private UocContractInfoQryRspBO answer(UocContractInfoQryReqBO req) {
        UocContractInfoQryRspBO answer = StandInAnswer.of(UocContractInfoQryRspBO.class, req);
        answer.setRows(StandInData.records(environment, UocContractInfoQryAbilityService.class, UocOrdProContractHeadBO.class,
                "orderId", req.getOrderIds(), "contractId", req.getContractIds()));
        return answer;
    }
}
