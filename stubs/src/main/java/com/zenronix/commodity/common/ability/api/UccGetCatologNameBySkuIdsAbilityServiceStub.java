/*
 * Stand-in for the platform's commodity centre (commodity): UccGetCatologNameBySkuIdsAbilityService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty.
 */
package com.zenronix.commodity.common.ability.api;

import com.zenronix.commodity.common.ability.bo.UccGetCatologNameBySkuIdsAbilityReqBO;
import com.zenronix.commodity.common.ability.bo.UccGetCatologNameBySkuIdsAbilityRspBO;
import com.zenronix.standin.StandInAnswer;
import org.springframework.stereotype.Service;

@Service
public class UccGetCatologNameBySkuIdsAbilityServiceStub implements UccGetCatologNameBySkuIdsAbilityService {

    @Override
    public UccGetCatologNameBySkuIdsAbilityRspBO getCatologNameBySkuIds(UccGetCatologNameBySkuIdsAbilityReqBO skuReqBO) {
        return StandInAnswer.of(UccGetCatologNameBySkuIdsAbilityRspBO.class, skuReqBO);
    }
}
