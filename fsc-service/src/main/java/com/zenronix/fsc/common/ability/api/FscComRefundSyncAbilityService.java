/*
 * Plain Java interface that declares three refund sync operations: syncRefund, syncRefundAll and
 * syncTbRefundAll. All three take a FscComRefundSyncAbilityReqBO and return a
 * FscComRefundSyncAbilityRspBO, and the interface carries no Feign or mapping annotations.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscComRefundSyncAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscComRefundSyncAbilityRspBO;

public interface FscComRefundSyncAbilityService {

    FscComRefundSyncAbilityRspBO syncRefund(FscComRefundSyncAbilityReqBO reqBO);

    FscComRefundSyncAbilityRspBO syncRefundAll(FscComRefundSyncAbilityReqBO reqBO);

    FscComRefundSyncAbilityRspBO syncTbRefundAll(FscComRefundSyncAbilityReqBO reqBO);
}
