/*
 * Stand-in for UocOrderRelUpdateAbilityService of the platform's uoc service (not served by any registry):
 * the interface with the methods this program calls.
 */
package com.zenronix.uoc.common.ability.api;

import com.zenronix.uoc.common.ability.bo.UocOrderRefundUpdateReqBo;
import com.zenronix.uoc.common.ability.bo.UocOrderRefundUpdateRspBo;

public interface UocOrderRelUpdateAbilityService {

    UocOrderRefundUpdateRspBo dealRefundUpdate(UocOrderRefundUpdateReqBo uocOrderRefundUpdateReqBo);

    UocOrderRefundUpdateRspBo dealUpdateBatch(UocOrderRefundUpdateReqBo uocOrderRelUpdateReqBo);
}
