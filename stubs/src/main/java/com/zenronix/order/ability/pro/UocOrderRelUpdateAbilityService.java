/*
 * Stand-in for UocOrderRelUpdateAbilityService of the platform's order service (not served by any registry):
 * the interface with the methods this program calls.
 */
package com.zenronix.order.ability.pro;

import com.zenronix.order.ability.pro.bo.UocOrderRelUpdateReqBo;
import com.zenronix.order.ability.pro.bo.UocOrderRelUpdateRspBo;

public interface UocOrderRelUpdateAbilityService {

    UocOrderRelUpdateRspBo dealRelUpdate(UocOrderRelUpdateReqBo uocOrderRelUpdateReqBo);
}
