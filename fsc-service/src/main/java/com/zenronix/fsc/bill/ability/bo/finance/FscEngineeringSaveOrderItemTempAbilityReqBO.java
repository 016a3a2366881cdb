/*
 * Input for saving temporary settlement order items: the invoice item entries and the order id. It
 * implements Serializable directly rather than extending the base request type.
 */
package com.zenronix.fsc.bill.ability.bo.finance;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * 工程设备 保存结算单明细临时数据 入参
 */
@Data
public class FscEngineeringSaveOrderItemTempAbilityReqBO implements Serializable {

	private static final long serialVersionUID = -5652016014006512705L;

	// 开票单信息
	private List<FscEngineeringInvoiceItemBO> invoiceItemList;

	// 结算单id
	private Long fscOrderId;
}
