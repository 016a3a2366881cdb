package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

/**
 * 应付单生成返回参数BO
 **/
@Data
public class FscSettleRefundShouldPayCreateAbilityRspBO extends FscRspBaseBO {
}
