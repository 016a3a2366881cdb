/*
 * Stand-in for UocExtensionOfflineContractSelectAbilityService of the platform's order centre (uoc) (not served by any registry):
 * the interface with the members this program uses.
 */
package com.zenronix.uoc.common.ability.api;

import com.zenronix.uoc.common.ability.bo.UocExtensionOfflineContractSelectReqBo;
import com.zenronix.uoc.common.ability.bo.UocExtensionOfflineContractSelectRspBo;

public interface UocExtensionOfflineContractSelectAbilityService {

    UocExtensionOfflineContractSelectRspBo selectOfflineContract(UocExtensionOfflineContractSelectReqBo uocExtensionOfflineContractSelectReqBo);
}
