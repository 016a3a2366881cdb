/*
 * Response for refund invoice creation; it declares no fields beyond those inherited from the base
 * response.
 */
package com.zenronix.fsc.bill.ability.bo.finance;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

/**
 * @Description: 退款发票创建(工程设备服务) 响应参数
 */
@Data
public class FscEngineeringRefundInvoiceCreateAbilityRspBO extends FscRspBaseBO {

	private static final long serialVersionUID = -1358000980892011233L;

}
