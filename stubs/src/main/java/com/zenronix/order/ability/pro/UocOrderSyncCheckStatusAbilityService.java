/*
 * Stand-in for UocOrderSyncCheckStatusAbilityService of the platform's order service (not served by any registry):
 * the interface with the methods this program calls.
 */
package com.zenronix.order.ability.pro;

import com.zenronix.order.ability.pro.bo.UocOrderSyncCheckStatusReqBo;
import com.zenronix.order.ability.pro.bo.UocOrderSyncCheckStatusRspBo;

public interface UocOrderSyncCheckStatusAbilityService {

    UocOrderSyncCheckStatusRspBo dealSyncCheckStatus(UocOrderSyncCheckStatusReqBo uocOrderSyncCheckStatusReqBo);
}
