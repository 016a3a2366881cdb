/*
 * Plain interface with no remote mapping. Its two deal methods take the same request type, and
 * syncAllComOrderList takes nothing; none of the three returns anything.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscComOrderListSyncAbilityReqBO;

public interface FscComOrderSyncAbilityService {
    void dealComOrderSyncEs(FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO);
    void dealComOrderCopySyncEs(FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO);
    void syncAllComOrderList();
}
