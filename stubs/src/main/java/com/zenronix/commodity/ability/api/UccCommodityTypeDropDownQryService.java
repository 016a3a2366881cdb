/*
 * Stand-in for UccCommodityTypeDropDownQryService of the platform's commodity service (not served by any registry):
 * the interface with the methods this program calls.
 */
package com.zenronix.commodity.ability.api;

import com.zenronix.commodity.bo.ability.UccCommodityTypeDropDownReqBO;
import com.zenronix.commodity.bo.ability.UccCommodityTypeDropDownRspBO;

public interface UccCommodityTypeDropDownQryService {

    UccCommodityTypeDropDownRspBO queryCommodityType(UccCommodityTypeDropDownReqBO p0);
}
