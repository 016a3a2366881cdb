/*
 * Response for the supplier refund confirmation; it adds no fields, so it returns only what the
 * base response holds.
 */
package com.zenronix.fsc.bill.ability.bo.finance;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

/**
 * 结算退款供应商确认(工程设备服务) 响应参数
 */
@Data
public class FscEngineeringOrderRefundSupConfirmAbilityRspBO extends FscRspBaseBO {

	private static final long serialVersionUID = -4576610991559570685L;

}
