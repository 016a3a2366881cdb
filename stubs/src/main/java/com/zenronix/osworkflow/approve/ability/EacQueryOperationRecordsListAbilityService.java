/*
 * Stand-in for EacQueryOperationRecordsListAbilityService of the platform's osworkflow service (not served by any registry):
 * the interface with the methods this program calls.
 */
package com.zenronix.osworkflow.approve.ability;

import com.zenronix.osworkflow.approve.ability.bo.EacQueryOperationRecordsListAbilityReqBO;
import com.zenronix.osworkflow.approve.ability.bo.EacQueryOperationRecordsListAbilityRspBO;

public interface EacQueryOperationRecordsListAbilityService {

    EacQueryOperationRecordsListAbilityRspBO queryOperationRecordsList(EacQueryOperationRecordsListAbilityReqBO recordsListAbilityReqBO);
}
