/*
 * Response for saving temporary settlement items; it adds no fields to the base response.
 */
package com.zenronix.fsc.bill.ability.bo.finance;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

/**
 * 工程设备 保存结算单明细临时数据 响应参数
 */
@Data
public class FscEngineeringSaveOrderItemTempAbilityRspBO extends FscRspBaseBO {

	private static final long serialVersionUID = 8947874226444994249L;
}
