/*
 * Stand-in for UmcBuyerPermissionRecvAcceptQryAbilityService of the platform's umc service (not served by any registry):
 * the interface with the methods this program calls.
 */
package com.zenronix.umc.general.ability.api;

import com.zenronix.umc.general.ability.bo.UmcBuyerPermissionRecvAcceptQryReqBO;
import com.zenronix.umc.general.ability.bo.UmcBuyerPermissionRecvAcceptQryRspBO;

public interface UmcBuyerPermissionRecvAcceptQryAbilityService {

    UmcBuyerPermissionRecvAcceptQryRspBO qry(UmcBuyerPermissionRecvAcceptQryReqBO umcBuyerPermissionRecvAcceptQryReqBO);
}
