/*
 * Stand-in for UmcOperationRecvBankPageListQueryAbilityService of the platform's user centre (umc) (not served by any registry):
 * the interface with the members this program uses.
 */
package com.zenronix.umc.general.ability.api;

import com.zenronix.umc.general.ability.bo.UmcOperationRecvBankPageListQueryAbilityReqBO;
import com.zenronix.umc.general.ability.bo.UmcOperationRecvBankPageListQueryAbilityRspBO;

public interface UmcOperationRecvBankPageListQueryAbilityService {

    UmcOperationRecvBankPageListQueryAbilityRspBO queryRecvBankPageList(UmcOperationRecvBankPageListQueryAbilityReqBO umcOperationRecvBankPageListQueryAbilityReqBO);
}
