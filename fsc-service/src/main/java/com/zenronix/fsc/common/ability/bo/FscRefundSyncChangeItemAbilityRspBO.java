package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

/**
 * 退款单明细变更同步返回参数
 */
@Data
public class FscRefundSyncChangeItemAbilityRspBO extends FscRspBaseBO {
}
