/*
 * Stand-in for PebExtOrderForFscPayChangeAbilityService of the platform's uoc service (not served by any registry):
 * the interface with the methods this program calls.
 */
package com.zenronix.uoc.common.ability.api;

import com.zenronix.uoc.common.ability.bo.PebExtOrderForFscPayChangeAbilityReqBO;
import com.zenronix.uoc.common.ability.bo.PebExtOrderForFscPayChangeAbilityRspBO;

public interface PebExtOrderForFscPayChangeAbilityService {

    PebExtOrderForFscPayChangeAbilityRspBO dealFscPrePayChange(PebExtOrderForFscPayChangeAbilityReqBO pebExtOrderForFscPayChangeAbilityReqBO);
}
