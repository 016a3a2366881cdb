/*
 * Holds one outbound shipment entry; SaleItemBo nests these in a list. Lombok supplies accessors
 * and toString. Quantities and prices use BigDecimal, so decimal amounts keep their exact scale.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.utils.generatedoc.annotation.DocField;
import lombok.Data;
import lombok.ToString;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * 出库单
 */
@ToString
@Data
public class ShipOutBo implements Serializable{

	/**
	 * Fixed version id for Java serialization, as in SaleItemBo.
	 */
	private static final long serialVersionUID = -8566780149014577034L;

	@DocField(value = "出库单号", required = true)
	private String shipOutNo;

	/**
	 * java.util.Date is mutable, and Lombok's getter and setter pass the same instance through, so
	 * callers share it with this object.
	 */
	@DocField(value = "出库日期", required = true)
	private Date shipOutTime;

	@DocField(value = "销售数量", required = true)
	private BigDecimal saleNum;

	@DocField(value = "原始采购价", required = true)
	private BigDecimal oldPurchaserPrice;

	@DocField(value = "采购价格", required = true)
	private BigDecimal purchaserPrice;

	@DocField(value = "应付数量", required = true)
	private BigDecimal shouldPayNum;

	@DocField(value = "已到票登记数量", required = true)
	private BigDecimal registerNum;

	@DocField(value = "发票号", required = true)
	private String invoiceNo;

	@DocField(value = "已付数量", required = true)
	private BigDecimal finshNum;

	@DocField(value = "代销剩余数量", required = true)
	private BigDecimal remainingNum;

}
