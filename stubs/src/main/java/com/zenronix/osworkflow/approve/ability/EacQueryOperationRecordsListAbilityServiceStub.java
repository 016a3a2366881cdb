/*
 * Stand-in for the platform's workflow service (osworkflow): EacQueryOperationRecordsListAbilityService answers in process with the success
 * code its callers check ("0000") and the request's own values; the operation records are those a user gives in the stand-in
 * data (StandInData, file EacQueryOperationRecordsListAbilityService.json, records by procInstId and businessId).
 */
package com.zenronix.osworkflow.approve.ability;

import com.zenronix.osworkflow.approve.ability.bo.EacQueryOperationRecordsListAbilityReqBO;
import com.zenronix.osworkflow.approve.ability.bo.EacQueryOperationRecordsListAbilityRspBO;
import com.zenronix.standin.StandInAnswer;
import com.zenronix.standin.StandInData;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.env.Environment;
import org.springframework.stereotype.Service;

@Service
public class EacQueryOperationRecordsListAbilityServiceStub implements EacQueryOperationRecordsListAbilityService {

    @Autowired
    private Environment environment;

    @Override
    public EacQueryOperationRecordsListAbilityRspBO queryOperationRecordsList(EacQueryOperationRecordsListAbilityReqBO recordsListAbilityReqBO) {
        EacQueryOperationRecordsListAbilityRspBO rsp = StandInAnswer.of(EacQueryOperationRecordsListAbilityRspBO.class, recordsListAbilityReqBO);
        rsp.setRows(new java.util.ArrayList<>(StandInData.records(environment, EacQueryOperationRecordsListAbilityService.class,
                "procInstId", recordsListAbilityReqBO.getProcInstId(), "businessId", recordsListAbilityReqBO.getBusinessId())));
        return rsp;
    }
}
