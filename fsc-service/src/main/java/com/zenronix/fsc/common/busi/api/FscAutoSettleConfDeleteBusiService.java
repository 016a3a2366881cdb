/*
 * Declares the business-layer contract for deleting automatic reconciliation configurations, using
 * the ability-layer request and response objects.
 */
package com.zenronix.fsc.common.busi.api;

import com.zenronix.fsc.common.ability.bo.FscAutoSettleConfDeleteAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscAutoSettleConfDeleteAbilityRspBO;

/**
 * @Description 自动对账配置删除
 */
public interface FscAutoSettleConfDeleteBusiService {
    FscAutoSettleConfDeleteAbilityRspBO autoSettleConfDelete(FscAutoSettleConfDeleteAbilityReqBO reqBO);
}
