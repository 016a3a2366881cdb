/*
 * Declares an in-process call that takes a list-sync request with one or several order ids and
 * returns nothing.
 */
package com.zenronix.fsc.common.ability.extension.api;

import com.zenronix.fsc.common.ability.extension.bo.BkFscComOrderListSyncAbilityReqBO;

public interface BkFscComOrderSyncAbilityService {

    /**
     * 采购订单数据同步Es
     *
     * @param bkFscComOrderListSyncAbilityReqBO
     */
    void dealComOrderSyncEs(BkFscComOrderListSyncAbilityReqBO bkFscComOrderListSyncAbilityReqBO);
}
