/*
 * Response for syncing temporary settlement items; it holds nothing beyond the inherited base
 * response fields.
 */
package com.zenronix.fsc.bill.ability.bo.finance;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

/**
 * 工程设备服务 同步单据明细数据 响应参数
 */
@Data
public class FscEngineeringSyncFscOrderItemTempRspBO extends FscRspBaseBO {

	private static final long serialVersionUID = -3724774962901656315L;
}
