/*
 * Declares a plain interface, with no remote-client annotations, for sending an external-system
 * interaction log message and returning a reply.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscDealExtSystemInteractiveLogAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscDealExtSystemInteractiveLogAbilityRspBO;

public interface FscExtSystemInteractiveLogProviderService {

    FscDealExtSystemInteractiveLogAbilityRspBO sendExtSystemInteractiveLogMsg(FscDealExtSystemInteractiveLogAbilityReqBO fscDealExtSystemInteractiveLogAbilityReqBO);
}
