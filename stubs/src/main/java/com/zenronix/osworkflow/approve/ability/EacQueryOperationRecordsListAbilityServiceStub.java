/*
 * Stand-in for the platform's workflow service (osworkflow): EacQueryOperationRecordsListAbilityService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty.
 */
package com.zenronix.osworkflow.approve.ability;

import com.zenronix.osworkflow.approve.ability.bo.EacQueryOperationRecordsListAbilityReqBO;
import com.zenronix.osworkflow.approve.ability.bo.EacQueryOperationRecordsListAbilityRspBO;
import com.zenronix.standin.StandInAnswer;
import org.springframework.stereotype.Service;

@Service
public class EacQueryOperationRecordsListAbilityServiceStub implements EacQueryOperationRecordsListAbilityService {

    @Override
    public EacQueryOperationRecordsListAbilityRspBO queryOperationRecordsList(EacQueryOperationRecordsListAbilityReqBO recordsListAbilityReqBO) {
        return StandInAnswer.of(EacQueryOperationRecordsListAbilityRspBO.class, recordsListAbilityReqBO);
    }
}
