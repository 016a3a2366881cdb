/*
 * Declares the business-layer contract for creating or editing an automatic reconciliation
 * configuration, reusing ability-layer request and response.
 */
package com.zenronix.fsc.common.busi.api;

import com.zenronix.fsc.common.ability.bo.FscAutoSettleConfSaveAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscAutoSettleConfSaveAbilityRspBO;

/**
 * @Description 自动对账配置保存
 */
public interface FscAutoSettleConfSaveBusiService {
    FscAutoSettleConfSaveAbilityRspBO autoSettleConfSave(FscAutoSettleConfSaveAbilityReqBO reqBO);
}
