/*
 * Stand-in for the platform's commodity centre (commodity): BkUccQryMeasureByFscAbilityService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty.
 */
package com.zenronix.commodity.common.extension.ability.api;

import com.zenronix.commodity.common.extension.ability.bo.BkUccQryMeasureByFscAbilityReqBO;
import com.zenronix.commodity.common.extension.ability.bo.BkUccQryMeasureByFscAbilityRspBO;
import com.zenronix.standin.StandInAnswer;
import org.springframework.stereotype.Service;

@Service
public class BkUccQryMeasureByFscAbilityServiceStub implements BkUccQryMeasureByFscAbilityService {

    @Override
    public BkUccQryMeasureByFscAbilityRspBO qryMeasureByFsc(BkUccQryMeasureByFscAbilityReqBO measureByFscAbilityReqBO) {
        return StandInAnswer.of(BkUccQryMeasureByFscAbilityRspBO.class, measureByFscAbilityReqBO);
    }
}
