/*
 * Stand-in for UmcSendHaveDoneAbilityService of the platform's umc service (not served by any registry):
 * the interface with the methods this program calls.
 */
package com.zenronix.umc.general.ability.api;

import com.zenronix.umc.general.ability.bo.UmcSendHaveDoneAbilityReqBO;

public interface UmcSendHaveDoneAbilityService {

    void sendHaveDone(UmcSendHaveDoneAbilityReqBO umcSendHaveDoneAbilityReqBO);
}
