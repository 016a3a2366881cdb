/*
 * Carries the filters and paging input for a sale-order lookup by item. Sku name, tax rate and
 * order code narrow the match. Three min/max pairs cover apply amount, order date and order
 * amount, and a list of inspection ids restricts the set. Every field is a nullable reference that
 * stays null until its setter runs, and no setter checks or copies its argument.
 */
package com.zenronix.fsc.settle.busi.api.bo;

import com.zenronix.fsc.settle.bo.FscPageReqBo;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * Paging settings are inherited from FscPageReqBo; this class adds only the item-level filters.
 */
public class BusiQuerySaleOrderInfoByItemsReqBO extends FscPageReqBo {

	/**
	 * Fixed so instances serialized with this value still deserialize; changing it makes those
	 * older streams fail to load.
	 */
	private static final long serialVersionUID = 10030394948583L;

	/*商品名称*/
	private String skuName;

	/*税率*/
	private BigDecimal taxRate;

	/*销售订单编号*/
	private String saleOrderCode;

	/*申请数量最小值*/
	private BigDecimal applyAmountMin;

	/*申请数量最大值*/
	private BigDecimal applyAmountMax;

	/*订单日期Begin*/
	private Date orderDateBegin;

	/*订单日期End*/
	private Date orderDateEnd;

	/*质检单编号列表*/
	private List<Long> inspectionIds;

	/*订单金额最小值*/
	private BigDecimal orderAmtMin;

	/*订单金额最大值*/
	private BigDecimal orderAmtMax;

	public String getSkuName() {
		return skuName;
	}

	public void setSkuName(String skuName) {
		this.skuName = skuName;
	}

	public BigDecimal getTaxRate() {
		return taxRate;
	}

	public void setTaxRate(BigDecimal taxRate) {
		this.taxRate = taxRate;
	}

	public String getSaleOrderCode() {
		return saleOrderCode;
	}

	public void setSaleOrderCode(String saleOrderCode) {
		this.saleOrderCode = saleOrderCode;
	}

	/**
	 * Min and max are stored independently, so nothing here rejects a minimum that is larger than
	 * its maximum.
	 */
	public BigDecimal getApplyAmountMin() {
		return applyAmountMin;
	}

	public void setApplyAmountMin(BigDecimal applyAmountMin) {
		this.applyAmountMin = applyAmountMin;
	}

	public BigDecimal getApplyAmountMax() {
		return applyAmountMax;
	}

	public void setApplyAmountMax(BigDecimal applyAmountMax) {
		this.applyAmountMax = applyAmountMax;
	}

	/**
	 * Date is mutable and the setter keeps the caller's instance, so changing that Date later also
	 * changes this filter.
	 */
	public Date getOrderDateBegin() {
		return orderDateBegin;
	}

	public void setOrderDateBegin(Date orderDateBegin) {
		this.orderDateBegin = orderDateBegin;
	}

	public Date getOrderDateEnd() {
		return orderDateEnd;
	}

	public void setOrderDateEnd(Date orderDateEnd) {
		this.orderDateEnd = orderDateEnd;
	}

	/**
	 * The setter keeps the caller's list itself, so later changes to that list show through this
	 * request.
	 */
	public List<Long> getInspectionIds() {
		return inspectionIds;
	}

	public void setInspectionIds(List<Long> inspectionIds) {
		this.inspectionIds = inspectionIds;
	}

	public BigDecimal getOrderAmtMin() {
		return orderAmtMin;
	}

	public void setOrderAmtMin(BigDecimal orderAmtMin) {
		this.orderAmtMin = orderAmtMin;
	}

	public BigDecimal getOrderAmtMax() {
		return orderAmtMax;
	}

	public void setOrderAmtMax(BigDecimal orderAmtMax) {
		this.orderAmtMax = orderAmtMax;
	}

	@Override
	public String toString() {
		// Renders all ten filter fields in declaration order; null fields print as "null" through
		// string concatenation.
		return "BusiQuerySaleOrderInfoByItemsReqBO[" +
				"skuName=" + skuName +
				", taxRate=" + taxRate +
				", saleOrderCode=" + saleOrderCode +
				", applyAmountMin=" + applyAmountMin +
				", applyAmountMax=" + applyAmountMax +
				", orderDateBegin=" + orderDateBegin +
				", orderDateEnd=" + orderDateEnd +
				", inspectionIds=" + inspectionIds +
				", orderAmtMin=" + orderAmtMin +
				", orderAmtMax=" + orderAmtMax +
				"]";
	}
}
