/*
 * One-method contract that lists contract capital plans; its request and response types come from
 * the ability bo package and are shared with the by-order-ids variant.
 */
package com.zenronix.fsc.common.busi.api;

import com.zenronix.fsc.common.ability.bo.FscGetContractCapitalPlanListAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscGetContractCapitalPlanListAbilityRspBO;

/**
 * Service implemented by FscGetContractCapitalPlanListBusiServiceImpl.
 */
public interface FscGetContractCapitalPlanListBusiService {

    FscGetContractCapitalPlanListAbilityRspBO getContractCapitalPlanList(FscGetContractCapitalPlanListAbilityReqBO reqBO);
}
