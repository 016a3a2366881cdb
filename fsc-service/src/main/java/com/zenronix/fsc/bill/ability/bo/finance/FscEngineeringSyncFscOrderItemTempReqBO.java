/*
 * Input for syncing a settlement order's temporary item data, which identifies the order only by
 * its settlement order id.
 */
package com.zenronix.fsc.bill.ability.bo.finance;

import lombok.Data;

import java.io.Serializable;

/**
 * 工程设备服务 同步单据明细数据 入参
 */
@Data
public class FscEngineeringSyncFscOrderItemTempReqBO implements Serializable {

	private static final long serialVersionUID = 5654377098364596792L;

	// 结算单ID
	private Long fscOrderId;
}
