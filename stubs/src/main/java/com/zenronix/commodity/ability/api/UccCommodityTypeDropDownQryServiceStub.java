/*
 * Stand-in for the platform's commodity centre (commodity): UccCommodityTypeDropDownQryService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty.
 */
package com.zenronix.commodity.ability.api;

import com.zenronix.commodity.bo.ability.UccCommodityTypeDropDownReqBO;
import com.zenronix.commodity.bo.ability.UccCommodityTypeDropDownRspBO;
import com.zenronix.standin.StandInAnswer;
import org.springframework.stereotype.Service;

@Service
public class UccCommodityTypeDropDownQryServiceStub implements UccCommodityTypeDropDownQryService {

    @Override
    public UccCommodityTypeDropDownRspBO queryCommodityType(UccCommodityTypeDropDownReqBO p0) {
        return StandInAnswer.of(UccCommodityTypeDropDownRspBO.class, p0);
    }
}
