/*
 * Stand-in for UocGetOrderRelAbilityService of the platform's uoc service (not served by any registry):
 * the interface with the methods this program calls.
 */
package com.zenronix.uoc.common.ability.api;

import com.zenronix.uoc.common.ability.bo.UocGetOrderRelReqBo;
import com.zenronix.uoc.common.ability.bo.UocGetOrderRelRspBo;

public interface UocGetOrderRelAbilityService {

    UocGetOrderRelRspBo getList(UocGetOrderRelReqBo uocGetOrderRelReqBo);
}
