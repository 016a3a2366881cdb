/*
 * Stand-in for UccCommodityTypeDropDownQryService of the platform's commodity service (not served by any registry):
 * the interface with the methods this program calls.
 */
package com.zenronix.commodity.common.ability.api;

import com.zenronix.commodity.common.ability.bo.UccCommodityTypeDropDownRspBO;

import com.zenronix.commodity.common.ability.bo.UccCommodityTypeDropDownReqBO;

public interface UccCommodityTypeDropDownQryService {

    UccCommodityTypeDropDownRspBO queryCommodityType(UccCommodityTypeDropDownReqBO reqBO);
}
