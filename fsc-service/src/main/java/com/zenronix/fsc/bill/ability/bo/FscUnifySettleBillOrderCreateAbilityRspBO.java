/*
 * Adds no fields or logic to the base response, so callers read only the inherited members.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

/**
 * @description 电子结算单生成响应对象
 */
@Data
public class FscUnifySettleBillOrderCreateAbilityRspBO extends FscRspBaseBO {
	private static final long serialVersionUID = 3457552319888817223L;
}
