/*
 * Serializable bean for one line-item verification row: order references, item and spec, unit and
 * quantity, amounts and prices, invoiceCode and invoiceNo, tax rate, and a match outcome.
 * setMatching is the only setter with logic, because it also fills verifyResultDescr from the
 * matching code. The joiner field links to another instance of the same type, and toString follows
 * that link recursively.
 */
package com.zenronix.fsc.settle.busi.api.vo;

import java.io.Serializable;
import java.math.BigDecimal;

public class InvoiceVeriySamp implements Serializable {

	/**
	 * Explicit serialization id. Altering it breaks deserialization of instances written with the
	 * current value.
	 */
	private static final long serialVersionUID = -7276871654616939248L;
	
	private Long seq;
	
    private String orderId;
    private String purchaseOrderCode;
    private Long itemNo;
    private String itemName;
	private String spec;
	
    private String unitName;
    /**
     * Kept as a String, unlike the BigDecimal amounts, so no numeric parsing or rounding happens
     * here.
     */
    private String quantity;
    private BigDecimal amount;
    private BigDecimal untaxAmt;
    private String invoiceCode;
	private String invoiceNo;
    private BigDecimal taxRate;
    private BigDecimal taxAmt;
    private BigDecimal priceIntax;
    private BigDecimal priceUntax;
	
	/**
	 * setMatching reads 1 and 0 as match and no match. Other values are stored but produce no
	 * description.
	 */
	private Integer matching;
	
	private String verifyResultDescr;
	
	/**
	 * Held alongside untaxAmt with no link between them, and this class never computes one from
	 * the other.
	 */
	private BigDecimal untaxAmtAdjust;
	
	/**
	 * A chain of joined rows must end in null for toString to finish, because toString prints
	 * joiner through its own toString.
	 */
	private InvoiceVeriySamp joiner;



	public String getOrderId() {
		return orderId;
	}

	public Long getItemNo() {
		return itemNo;
	}

	public String getItemName() {
		return itemName;
	}

	public String getUnitName() {
		return unitName;
	}

	public String getQuantity() {
		return quantity;
	}

	public BigDecimal getAmount() {
		return amount;
	}

	public BigDecimal getTaxRate() {
		return taxRate;
	}

	public BigDecimal getTaxAmt() {
		return taxAmt;
	}

	public BigDecimal getPriceIntax() {
		return priceIntax;
	}

	public BigDecimal getPriceUntax() {
		return priceUntax;
	}

	public Integer getMatching() {
		return matching;
	}

	public String getVerifyResultDescr() {
		return verifyResultDescr;
	}

	public void setOrderId(String orderNo) {
		this.orderId = orderNo;
	}

	public void setItemNo(Long itemNo) {
		this.itemNo = itemNo;
	}

	public void setItemName(String itemName) {
		this.itemName = itemName;
	}

	public void setUnitName(String unitName) {
		this.unitName = unitName;
	}

	public void setQuantity(String quantity) {
		this.quantity = quantity;
	}

	public void setAmount(BigDecimal amount) {
		this.amount = amount;
	}

	public void setTaxRate(BigDecimal taxRate) {
		this.taxRate = taxRate;
	}

	public void setTaxAmt(BigDecimal taxAmt) {
		this.taxAmt = taxAmt;
	}

	public void setPriceIntax(BigDecimal priceIntax) {
		this.priceIntax = priceIntax;
	}

	public void setPriceUntax(BigDecimal priceUntax) {
		this.priceUntax = priceUntax;
	}

	public void setMatching(Integer matching) {
		this.matching = matching;
		// Only 1 and 0 overwrite verifyResultDescr, with the match or no-match text. Integer
		// equals compares by value, so null or any other code matches neither branch and leaves
		// the previous description in place.
		if (new Integer(1).equals(matching)) {
			setVerifyResultDescr("匹配");
		} else if (new Integer(0).equals(matching)) {
			setVerifyResultDescr("不匹配");
		}
	}

	/**
	 * A later setMatching(1) or setMatching(0) overwrites whatever is stored here. To keep a
	 * custom text, call this after setMatching.
	 */
	public void setVerifyResultDescr(String verifyResultDescr) {
		this.verifyResultDescr = verifyResultDescr;
	}

	public String getInvoiceNo() {
		return invoiceNo;
	}

	public void setInvoiceNo(String invoiceNo) {
		this.invoiceNo = invoiceNo;
	}

	public BigDecimal getUntaxAmt() {
		return untaxAmt;
	}

	public void setUntaxAmt(BigDecimal untaxAmt) {
		this.untaxAmt = untaxAmt;
	}

	public String getSpec() {
		return spec;
	}

	public void setSpec(String spec) {
		this.spec = spec;
	}

	public String getInvoiceCode() {
		return invoiceCode;
	}

	public void setInvoiceCode(String invoiceCode) {
		this.invoiceCode = invoiceCode;
	}

	public InvoiceVeriySamp getJoiner() {
		return joiner;
	}

	public void setJoiner(InvoiceVeriySamp joiner) {
		this.joiner = joiner;
	}

	public BigDecimal getUntaxAmtAdjust() {
		return untaxAmtAdjust;
	}

	public void setUntaxAmtAdjust(BigDecimal untaxAmtAdjust) {
		this.untaxAmtAdjust = untaxAmtAdjust;
	}

	public Long getSeq() {
		return seq;
	}

	public void setSeq(Long seq) {
		this.seq = seq;
	}

	public String getPurchaseOrderCode() {
		return purchaseOrderCode;
	}

	public void setPurchaseOrderCode(String purchaseOrderCode) {
		this.purchaseOrderCode = purchaseOrderCode;
	}

	@Override
	public String toString() {
		// Includes joiner through its toString, so the whole chain of joined rows is printed
		// nested.
		return "InvoiceVeriySamp [seq=" + seq + ", orderId=" + orderId + ", purchaseOrderCode=" + purchaseOrderCode
				+ ", itemNo=" + itemNo + ", itemName=" + itemName + ", spec=" + spec + ", unitName=" + unitName
				+ ", quantity=" + quantity + ", amount=" + amount + ", untaxAmt=" + untaxAmt + ", invoiceCode="
				+ invoiceCode + ", invoiceNo=" + invoiceNo + ", taxRate=" + taxRate + ", taxAmt=" + taxAmt
				+ ", priceIntax=" + priceIntax + ", priceUntax=" + priceUntax + ", matching=" + matching
				+ ", verifyResultDescr=" + verifyResultDescr + ", untaxAmtAdjust=" + untaxAmtAdjust + ", joiner="
				+ joiner + "]";
	}

	
	
}
