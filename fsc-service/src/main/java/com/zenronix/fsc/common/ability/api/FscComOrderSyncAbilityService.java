/*
 * Plain Java interface, without Feign or mapping annotations, that declares the order sync
 * operations. Four of them return nothing, and only dealSyncAllOrder and syncAllComOrderListPage
 * return a FscComOrderListSyncAbilityRspBO to the caller.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscComOrderListSyncAbilityRspBO;

import com.zenronix.utils.generatedoc.annotation.DocInterface;
public interface FscComOrderSyncAbilityService {

    /**
     * 定义：订单同步中心服务
     */
    void dealComOrderSyncEs(FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO);

    /**
     * 定义：同步所有的平台订单
     */
    void syncAllComOrderList(FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO);

    FscComOrderListSyncAbilityRspBO dealSyncAllOrder(FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO);

    FscComOrderListSyncAbilityRspBO syncAllComOrderListPage(FscComOrderListSyncAbilityReqBO reqBO);

    void dealComOrderCopySyncEs(FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO);

    /**
     * Zero-argument overload of syncAllComOrderList; Java chooses between the two by the number of
     * arguments.
     */
    void syncAllComOrderList();
}
