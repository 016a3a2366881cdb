package com.zenronix.fsc.pay.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

/**
 * @Description: 结算单删除返回BO
 */
@Data
public class FscDelOrderAbilityRspBO extends FscRspBaseBO {
}
