/*
 * Carries one settlement line item: identifiers, descriptive text, unit price, quantity, tax and
 * amount figures, invoice references, and a second set of quantity, price and unit fields, all as
 * plain fields behind getters and setters. Seven String setters (item name, notification number,
 * spec, model, unit name, invoice number and invoice code) trim surrounding whitespace. Every
 * other setter stores its argument unchanged, so the same raw input can end up stored differently
 * depending on which setter receives it. No method computes, validates or links one field to
 * another.
 */
package com.zenronix.fsc.settle.busi.api.vo;

import java.io.Serializable;
import java.math.BigDecimal;

public class PayItemInfoExtVO implements Serializable{
	
	/**
	 * Fixed because the class implements Serializable: serialized instances stay readable only
	 * while this value is unchanged. Every field type here (String, Long, BigDecimal) is itself
	 * serializable.
	 */
	private static final long serialVersionUID = -2190183976775438522L;
	/**
	 * 白条单号|采购编号
	 */
	private String seq;
	/**   
	 * 项目编号   
	 */
	private Long itemNo;
    /**   
     * 项目名称   
     */
    private String itemName;
    /**   
     * 关联采购编号   
     */
    private String notificationNo;
    /**   
     * 规格   
     */
    private String spec;
    /**   
     * 型号   
     */
    private String model;
    
    /**
     * 图号
     */
    private String figureNo;
    
    /**
     * 规格型号图号
     */
    private String specModelFigureNo;
    
    /**   
     * 单价  
     */
    private BigDecimal purchaseUnitPrice;
    /**   
     * 单位ID   
     */
    private Long unitId;
    /**   
     * 单位名称   
     */
    private String unitName;
    /**   
     * 数量   
     */
    private BigDecimal quantity;
    /**   
     * 税率   
     */
    private BigDecimal taxRate;
    /**   
     * 税额   
     */
    private BigDecimal taxAmt;
    /**   
     * 不含税金额   
     */
    private BigDecimal untaxAmt;
    /**   
     * 订单ID(JD关联)   
     */
    private Long orderId;
    /**   
     * 验收ID(JD关联)   
     */
    private Long inspectionId;
    /**   
     * 发票号   
     */
    private String invoiceNo;
    /**   
     * 发票代码   
     */
    private String invoiceCode;
    /**   
     * 销售单价   
     */
    private BigDecimal saleUnitPrice;
    /**   
     * 总金额   
     */
    private BigDecimal amount;
    /**
     * 商品SKU
     */
    private Long skuId;
    /**
     * 结算商品状态
     */
    private String itemStatus;
    
    /**
     * 代发数量(代发结算用)
     */
    private BigDecimal quantitySale;
    /**
     * 代发结算价(代发结算用)
     */
    private BigDecimal purchaseUnitPriceSale;
    /**
     * 代发结算单位(代发结算用)
     */
    private String unitNameSale;

	public String getSeq() {
		return seq;
	}

	/**
	 * seq is stored exactly as given, unlike itemName and the invoice fields, so any surrounding
	 * spaces are kept.
	 */
	public void setSeq(String seq) {
		this.seq = seq;
	}

	public String getItemName() {
		return itemName;
	}

	public String getFigureNo() {
		return figureNo;
	}

	public void setFigureNo(String figureNo) {
		this.figureNo = figureNo;
	}

	/**
	 * Null stays null and any other value is trimmed. For example, "  Bolt M8 " is stored as "Bolt
	 * M8", and an all-space string becomes empty rather than null.
	 */
	public void setItemName(String itemName) {
		this.itemName = itemName == null ? null : itemName.trim();
	}

	public String getNotificationNo() {
		return notificationNo;
	}

	public void setNotificationNo(String notificationNo) {
		this.notificationNo = notificationNo == null ? null : notificationNo.trim();
	}

	public String getSpec() {
		return spec;
	}

	/**
	 * Trims like setModel and setUnitName, whereas setFigureNo and setSpecModelFigureNo keep their
	 * input verbatim.
	 */
	public void setSpec(String spec) {
		this.spec = spec == null ? null : spec.trim();
	}

	public String getModel() {
		return model;
	}

	public void setModel(String model) {
		this.model = model == null ? null : model.trim();
	}

	public BigDecimal getPurchaseUnitPrice() {
		return purchaseUnitPrice;
	}

	/**
	 * Stored with whatever scale it was given. Under equals, 12.5 and 12.50 are different
	 * BigDecimal values, so price comparisons should use compareTo.
	 */
	public void setPurchaseUnitPrice(BigDecimal purchaseUnitPrice) {
		this.purchaseUnitPrice = purchaseUnitPrice;
	}

	public Long getUnitId() {
		return unitId;
	}

	public void setUnitId(Long unitId) {
		this.unitId = unitId;
	}

	public String getUnitName() {
		return unitName;
	}

	public void setUnitName(String unitName) {
		this.unitName = unitName == null ? null : unitName.trim();
	}

	public BigDecimal getTaxAmt() {
		return taxAmt;
	}

	/**
	 * taxAmt, untaxAmt and amount are each set on their own. Nothing here checks that untaxAmt
	 * plus taxAmt equals amount, or that taxAmt matches taxRate.
	 */
	public void setTaxAmt(BigDecimal taxAmt) {
		this.taxAmt = taxAmt;
	}

	public String getInvoiceNo() {
		return invoiceNo;
	}

	public void setInvoiceNo(String invoiceNo) {
		this.invoiceNo = invoiceNo == null ? null : invoiceNo.trim();
	}

	public String getInvoiceCode() {
		return invoiceCode;
	}

	public void setInvoiceCode(String invoiceCode) {
		this.invoiceCode = invoiceCode == null ? null : invoiceCode.trim();
	}
	
	public BigDecimal getSaleUnitPrice() {
		return saleUnitPrice;
	}

	public void setSaleUnitPrice(BigDecimal saleUnitPrice) {
		this.saleUnitPrice = saleUnitPrice;
	}

	public Long getItemNo() {
		return itemNo;
	}

	public void setItemNo(Long itemNo) {
		this.itemNo = itemNo;
	}


	public String getSpecModelFigureNo() {
		return specModelFigureNo;
	}

	/**
	 * This is a separate field and is not built from spec, model and figureNo, so setting those
	 * three leaves it unchanged.
	 */
	public void setSpecModelFigureNo(String specModelFigureNo) {
		this.specModelFigureNo = specModelFigureNo;
	}

	public BigDecimal getQuantity() {
		return quantity;
	}

	/**
	 * quantity and quantitySale are independent; each must be set through its own setter.
	 */
	public void setQuantity(BigDecimal quantity) {
		this.quantity = quantity;
	}

	public BigDecimal getTaxRate() {
		return taxRate;
	}

	public void setTaxRate(BigDecimal taxRate) {
		this.taxRate = taxRate;
	}

	public BigDecimal getUntaxAmt() {
		return untaxAmt;
	}

	public void setUntaxAmt(BigDecimal untaxAmt) {
		this.untaxAmt = untaxAmt;
	}

	public Long getOrderId() {
		return orderId;
	}

	public void setOrderId(Long orderId) {
		this.orderId = orderId;
	}

	public Long getInspectionId() {
		return inspectionId;
	}

	public void setInspectionId(Long inspectionId) {
		this.inspectionId = inspectionId;
	}

	public Long getSkuId() {
		return skuId;
	}

	public void setSkuId(Long skuId) {
		this.skuId = skuId;
	}

	public String getItemStatus() {
		return itemStatus;
	}

	/**
	 * Any String is accepted, with no check against a set of allowed status values.
	 */
	public void setItemStatus(String itemStatus) {
		this.itemStatus = itemStatus;
	}

	public BigDecimal getAmount() {
		return amount;
	}

	public void setAmount(BigDecimal amount) {
		this.amount = amount;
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

	public String getUnitNameSale() {
		return unitNameSale;
	}

	/**
	 * The three Sale fields form a second quantity, price and unit set alongside quantity,
	 * purchaseUnitPrice and unitName. Unlike setUnitName, this setter does not trim.
	 */
	public void setUnitNameSale(String unitNameSale) {
		this.unitNameSale = unitNameSale;
	}

	@Override
	public String toString() {
		// Concatenates field names and values into one bracketed line, where an unset field
		// appears as "null". BigDecimal values print through their own toString, which can use
		// exponent notation for some scales.
		return "PayItemInfoExtVO [seq=" + seq + ", itemNo=" + itemNo + ", itemName=" + itemName + ", notificationNo="
				+ notificationNo + ", spec=" + spec + ", model=" + model + ", purchaseUnitPrice=" + purchaseUnitPrice
				+ ", unitId=" + unitId + ", unitName=" + unitName + ", quantity=" + quantity + ", taxRate=" + taxRate
				+ ", taxAmt=" + taxAmt + ", untaxAmt=" + untaxAmt + ", orderId=" + orderId + ", inspectionId="
				+ inspectionId + ", invoiceNo=" + invoiceNo + ", invoiceCode=" + invoiceCode + ", saleUnitPrice="
				+ saleUnitPrice + ", amount=" + amount + ", skuId=" + skuId + ", itemStatus=" + itemStatus
				+ ", quantitySale=" + quantitySale + ", purchaseUnitPriceSale=" + purchaseUnitPriceSale
				+ ", unitNameSale=" + unitNameSale + "]";
	}
	
}
