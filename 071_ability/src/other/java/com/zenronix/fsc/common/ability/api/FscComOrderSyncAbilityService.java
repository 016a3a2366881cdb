/*
 * Declares two order-list sync operations with no Feign or HTTP mapping; one takes no input and
 * the other takes a sync request object.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscComOrderListSyncAbilityReqBO;
import com.zenronix.utils.generatedoc.annotation.DocInterface;

public interface FscComOrderSyncAbilityService {

    /**
     * 备注描述：同步订单列表数据
     *
     */
    void syncAllComOrderList();

    @DocInterface(value = "主单列表ES同步", generated = true)
    void dealComOrderSyncEs(FscComOrderListSyncAbilityReqBO syncReqBO);
}
