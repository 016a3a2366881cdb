/*
 * Stand-in for EacProjectAbilityService of the platform's osworkflow service (not served by any registry):
 * the interface with the methods this program calls.
 */
package com.zenronix.osworkflow.approve.ability;

import com.zenronix.osworkflow.approve.ability.bo.EacStartProjectAbilityRspBO;

import com.zenronix.osworkflow.approve.ability.bo.EacStartProjectAbilityReqBO;

public interface EacProjectAbilityService {

    EacStartProjectAbilityRspBO startProjectByMq(EacStartProjectAbilityReqBO eacStartProjectAbilityReqBO);
}
