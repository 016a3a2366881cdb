/*
 * Stand-in for the platform's order centre (uoc): PebExtOrderForFscPayChangeAbilityService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty.
 */
package com.zenronix.uoc.common.ability.api;

import com.zenronix.standin.StandInAnswer;
import com.zenronix.uoc.common.ability.bo.PebExtOrderForFscPayChangeAbilityReqBO;
import com.zenronix.uoc.common.ability.bo.PebExtOrderForFscPayChangeAbilityRspBO;
import org.springframework.stereotype.Service;

@Service
public class PebExtOrderForFscPayChangeAbilityServiceStub implements PebExtOrderForFscPayChangeAbilityService {

    @Override
    public PebExtOrderForFscPayChangeAbilityRspBO dealFscPrePayChange(PebExtOrderForFscPayChangeAbilityReqBO pebExtOrderForFscPayChangeAbilityReqBO) {
        return StandInAnswer.of(PebExtOrderForFscPayChangeAbilityRspBO.class, pebExtOrderForFscPayChangeAbilityReqBO);
    }
}
