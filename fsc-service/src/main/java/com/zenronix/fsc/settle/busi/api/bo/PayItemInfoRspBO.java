/*
 * Describes one goods line for settlement display: item name, spec, model and unit, then quantity,
 * unit price, amount and tax rate. A second unit, quantity and price set is kept for finance. The
 * class is a serializable bean whose getters and setters do no conversion. Its toString lists
 * every field for logging.
 */
package com.zenronix.fsc.settle.busi.api.bo;

import java.io.Serializable;
import java.math.BigDecimal;

public class PayItemInfoRspBO implements Serializable {
	/**
	 * 根据商品出库明细的orderId加载对应的对象
	 */
	private static final long serialVersionUID = 3574532969797669039L;
	/**
	 * 商品名称
	 */
	private String itemName;
	
	/**
	 * 商品规格
	 */
	private String spec;
	
	/**
	 * 商品型号
	 */
	private String model;
	
	/**
	 * 单位
	 */
	private String unitName;
	
	/**
	 * 商品数量
	 */
	private BigDecimal quantity;
	/**
	 * 销售单价-未税(含运费)
	 */
	private BigDecimal purchaseUnitPrice;
	/**
	 * 合计-含税(未含运费)
	 */
	private BigDecimal amount;
	/**
	 * 税率
	 */
	private BigDecimal settleRate;
	/** 销售单位（财务用） */
	private String unitNameSale;
	/** 销售数量（财务用） */
	private BigDecimal quantitySale;
	
	/** 销售单价（财务用） */
	private BigDecimal purchaseUnitPriceSale;
	
	public String getItemName() {
		return itemName;
	}
	public void setItemName(String itemName) {
		this.itemName = itemName;
	}
	public String getSpec() {
		return spec;
	}
	public void setSpec(String spec) {
		this.spec = spec;
	}
	public String getModel() {
		return model;
	}
	public void setModel(String model) {
		this.model = model;
	}
	public String getUnitName() {
		return unitName;
	}
	public void setUnitName(String unitName) {
		this.unitName = unitName;
	}
	/**
	 * Quantity is a BigDecimal, so fractional quantities are kept exactly; nothing here derives
	 * amount from quantity times price.
	 */
	public BigDecimal getQuantity() {
		return quantity;
	}
	public void setQuantity(BigDecimal quantity) {
		this.quantity = quantity;
	}
	/**
	 * Kept separately from amount; the class computes neither value from the other, so callers
	 * must set both.
	 */
	public BigDecimal getPurchaseUnitPrice() {
		return purchaseUnitPrice;
	}
	public void setPurchaseUnitPrice(BigDecimal purchaseUnitPrice) {
		this.purchaseUnitPrice = purchaseUnitPrice;
	}
	public BigDecimal getAmount() {
		return amount;
	}
	public void setAmount(BigDecimal amount) {
		this.amount = amount;
	}
	public BigDecimal getSettleRate() {
		return settleRate;
	}
	public void setSettleRate(BigDecimal settleRate) {
		this.settleRate = settleRate;
	}
	/**
	 * The Sale fields form a set independent of unitName, quantity and purchaseUnitPrice; setting
	 * one set never updates the other.
	 */
	public String getUnitNameSale() {
		return unitNameSale;
	}
	public void setUnitNameSale(String unitNameSale) {
		this.unitNameSale = unitNameSale;
	}
	public BigDecimal getQuantitySale() {
		return quantitySale;
	}
	public void setQuantitySale(BigDecimal quantitySale) {
		this.quantitySale = quantitySale;
	}
	public BigDecimal getPurchaseUnitPriceSale() {
		return purchaseUnitPriceSale;
	}
	public void setPurchaseUnitPriceSale(BigDecimal purchaseUnitPriceSale) {
		this.purchaseUnitPriceSale = purchaseUnitPriceSale;
	}
	/**
	 * Built by string concatenation, so null fields print as the text null and BigDecimal values
	 * keep their scale, e.g. a quantity of 2.50 prints as 2.50.
	 */
	@Override
	public String toString() {
		return "PayItemInfoRspBO [itemName=" + itemName + ", spec=" + spec + ", model=" + model + ", unitName="
				+ unitName + ", quantity=" + quantity + ", purchaseUnitPrice=" + purchaseUnitPrice + ", amount="
				+ amount + ", settleRate=" + settleRate + ", unitNameSale=" + unitNameSale + ", quantitySale="
				+ quantitySale + ", purchaseUnitPriceSale=" + purchaseUnitPriceSale + "]";
	}
}
