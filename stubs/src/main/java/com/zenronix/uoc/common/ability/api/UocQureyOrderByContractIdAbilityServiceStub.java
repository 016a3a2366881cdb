/*
 * Stand-in for the platform's order centre (uoc): UocQureyOrderByContractIdAbilityService answers in process with the success
 * code its callers check ("0000") and the request's own values; its rows are the orders a user gives in the stand-in data
 * (StandInData, file UocQureyOrderByContractIdAbilityService.json, records {orderId, contractId, companyNo}) of the contract
 * and company asked.
 */
package com.zenronix.uoc.common.ability.api;

import com.zenronix.standin.StandInAnswer;
import com.zenronix.standin.StandInData;
import com.zenronix.uoc.common.ability.bo.UocQureyOrderByContractIdReqBo;
import com.zenronix.uoc.common.ability.bo.UocQureyOrderByContractIdRspBo;
import com.zenronix.uoc.common.ability.bo.UocQureyOrderByContractIdRspBoRows;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.env.Environment;
import org.springframework.stereotype.Service;

@Service
public class UocQureyOrderByContractIdAbilityServiceStub implements UocQureyOrderByContractIdAbilityService {

    @Autowired
    private Environment environment;

    @Override
    public UocQureyOrderByContractIdRspBo qureyOrderByContractId(UocQureyOrderByContractIdReqBo uocQureyOrderByContractIdReqBo) {
        UocQureyOrderByContractIdRspBo answer = StandInAnswer.of(UocQureyOrderByContractIdRspBo.class, uocQureyOrderByContractIdReqBo);
        answer.setRows(StandInData.records(environment, UocQureyOrderByContractIdAbilityService.class, UocQureyOrderByContractIdRspBoRows.class,
                "contractId", uocQureyOrderByContractIdReqBo.getContractId(), "companyNo", uocQureyOrderByContractIdReqBo.getCompanyNo()));
        return answer;
    }
}
