/*
 * Carries one refund-to-invoice record: the ids of the refund, invoice, order, contract and order
 * pay item, plus the refund, untaxed, tax and retention amounts, a status code and a refund type.
 * Every field is a plain mutable property, set through a setter with no checks, so any field may
 * be null. The equals, hashCode and toString methods each read all thirteen fields through the
 * getters, in declaration order. A new field must therefore be added to all three, or two objects
 * that are equal could still produce different hashes.
 */
package com.zenronix.fsc.bo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * 退款 发票表  查询
 */
public class FscFinanceRefundInvoiceTempInvoiceBO implements Serializable {
	/**
	 * Java serialization compares this fixed value with the one in the stream; changing it makes
	 * instances serialized earlier fail to load.
	 */
	private static final long serialVersionUID = 100000000207267700L;
	private Long id;
	private Long invoiceId;
	private Long refundId;
	private Long fscOrderId;
	/**
	 * Compared with Date.equals below, so two rows that differ only by milliseconds are unequal.
	 */
	private Date createTime;
	//退款金额
	private BigDecimal refundAmt;
	//不含税金额
	private BigDecimal untaxAmt;
	/**
	 * Kept as a raw Long code; this class never interprets its values.
	 */
	private Long invoiceStatus;
	//税额
	private BigDecimal taxAmt;
	//退款类型
	private Integer refundType;
	private Long contractId;
	//退款质保金金额
	private BigDecimal refundQualityAmt;
	private Long orderPayItemId;

	public Long getId() {
		return id;
	}

	public Long getInvoiceId() {
		return invoiceId;
	}

	public Long getRefundId() {
		return refundId;
	}

	public Long getFscOrderId() {
		return fscOrderId;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public BigDecimal getRefundAmt() {
		return refundAmt;
	}

	public BigDecimal getUntaxAmt() {
		return untaxAmt;
	}

	public Long getInvoiceStatus() {
		return invoiceStatus;
	}

	public BigDecimal getTaxAmt() {
		return taxAmt;
	}

	public Integer getRefundType() {
		return refundType;
	}

	public Long getContractId() {
		return contractId;
	}

	public BigDecimal getRefundQualityAmt() {
		return refundQualityAmt;
	}

	public Long getOrderPayItemId() {
		return orderPayItemId;
	}

	/**
	 * Setters assign the argument directly, accepting null and performing no range or format
	 * check.
	 */
	public void setId(final Long id) {
		this.id = id;
	}

	public void setInvoiceId(final Long invoiceId) {
		this.invoiceId = invoiceId;
	}

	public void setRefundId(final Long refundId) {
		this.refundId = refundId;
	}

	public void setFscOrderId(final Long fscOrderId) {
		this.fscOrderId = fscOrderId;
	}

	/**
	 * The caller's Date object itself is stored, so later changes the caller makes to that Date
	 * are visible through this field.
	 */
	public void setCreateTime(final Date createTime) {
		this.createTime = createTime;
	}

	public void setRefundAmt(final BigDecimal refundAmt) {
		this.refundAmt = refundAmt;
	}

	public void setUntaxAmt(final BigDecimal untaxAmt) {
		this.untaxAmt = untaxAmt;
	}

	public void setInvoiceStatus(final Long invoiceStatus) {
		this.invoiceStatus = invoiceStatus;
	}

	public void setTaxAmt(final BigDecimal taxAmt) {
		this.taxAmt = taxAmt;
	}

	public void setRefundType(final Integer refundType) {
		this.refundType = refundType;
	}

	public void setContractId(final Long contractId) {
		this.contractId = contractId;
	}

	public void setRefundQualityAmt(final BigDecimal refundQualityAmt) {
		this.refundQualityAmt = refundQualityAmt;
	}

	public void setOrderPayItemId(final Long orderPayItemId) {
		this.orderPayItemId = orderPayItemId;
	}
	@Override
	public boolean equals(final Object o) {
		// The identity check returns true before any field is read.
		if (o == this) return true;
		// instanceof is false for null, so null and unrelated types return false here.
		if (!(o instanceof FscFinanceRefundInvoiceTempInvoiceBO)) return false;
		final FscFinanceRefundInvoiceTempInvoiceBO other = (FscFinanceRefundInvoiceTempInvoiceBO) o;
		// Asks the other object whether it accepts this type; a subclass that overrides canEqual
		// to require its own type fails here in both directions, which keeps equals symmetric.
		if (!other.canEqual(this)) return false;
		final Object this$id = this.getId();
		final Object other$id = other.getId();
		// Each field check counts two nulls as equal and one null as unequal; otherwise the
		// field's own equals decides, and the first mismatch returns false.
		if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
		final Object this$invoiceId = this.getInvoiceId();
		final Object other$invoiceId = other.getInvoiceId();
		if (this$invoiceId == null ? other$invoiceId != null : !this$invoiceId.equals(other$invoiceId))
			return false;
		final Object this$refundId = this.getRefundId();
		final Object other$refundId = other.getRefundId();
		if (this$refundId == null ? other$refundId != null : !this$refundId.equals(other$refundId))
			return false;
		final Object this$fscOrderId = this.getFscOrderId();
		final Object other$fscOrderId = other.getFscOrderId();
		if (this$fscOrderId == null ? other$fscOrderId != null : !this$fscOrderId.equals(other$fscOrderId))
			return false;
		final Object this$createTime = this.getCreateTime();
		final Object other$createTime = other.getCreateTime();
		if (this$createTime == null ? other$createTime != null : !this$createTime.equals(other$createTime))
			return false;
		final Object this$refundAmt = this.getRefundAmt();
		final Object other$refundAmt = other.getRefundAmt();
		// BigDecimal.equals also compares scale, so a refundAmt of 10.0 against 10.00 makes the
		// objects unequal although the amounts are numerically the same.
		if (this$refundAmt == null ? other$refundAmt != null : !this$refundAmt.equals(other$refundAmt))
			return false;
		final Object this$untaxAmt = this.getUntaxAmt();
		final Object other$untaxAmt = other.getUntaxAmt();
		if (this$untaxAmt == null ? other$untaxAmt != null : !this$untaxAmt.equals(other$untaxAmt))
			return false;
		final Object this$invoiceStatus = this.getInvoiceStatus();
		final Object other$invoiceStatus = other.getInvoiceStatus();
		if (this$invoiceStatus == null ? other$invoiceStatus != null : !this$invoiceStatus.equals(other$invoiceStatus))
			return false;
		final Object this$taxAmt = this.getTaxAmt();
		final Object other$taxAmt = other.getTaxAmt();
		if (this$taxAmt == null ? other$taxAmt != null : !this$taxAmt.equals(other$taxAmt))
			return false;
		final Object this$refundType = this.getRefundType();
		final Object other$refundType = other.getRefundType();
		if (this$refundType == null ? other$refundType != null : !this$refundType.equals(other$refundType))
			return false;
		final Object this$contractId = this.getContractId();
		final Object other$contractId = other.getContractId();
		if (this$contractId == null ? other$contractId != null : !this$contractId.equals(other$contractId))
			return false;
		final Object this$refundQualityAmt = this.getRefundQualityAmt();
		final Object other$refundQualityAmt = other.getRefundQualityAmt();
		if (this$refundQualityAmt == null ? other$refundQualityAmt != null : !this$refundQualityAmt.equals(other$refundQualityAmt))
			return false;
		final Object this$orderPayItemId = this.getOrderPayItemId();
		final Object other$orderPayItemId = other.getOrderPayItemId();
		if (this$orderPayItemId == null ? other$orderPayItemId != null : !this$orderPayItemId.equals(other$orderPayItemId))
			return false;
		// Reached only when all thirteen fields matched.
		return true;
	}

	/**
	 * A hook that equals calls on the other object; it returns true for this class and its
	 * subclasses unless a subclass narrows it.
	 */
	protected boolean canEqual(final Object other) {
		return other instanceof FscFinanceRefundInvoiceTempInvoiceBO;
	}

	@Override
	public int hashCode() {
		// Starting from 1, each field multiplies the running value by 59 and adds its hash, or 43
		// when null; with id 7 and invoiceId null the first steps give 1*59+7=66, then
		// 66*59+43=3937.
		final int PRIME = 59;
		int result = 1;
		final Object $id = this.getId();
		// int arithmetic wraps silently on overflow after a few fields, which is acceptable
		// because only equal objects need equal hashes.
		result = result * PRIME + ($id == null ? 43 : $id.hashCode());
		final Object $invoiceId = this.getInvoiceId();
		result = result * PRIME + ($invoiceId == null ? 43 : $invoiceId.hashCode());
		final Object $refundId = this.getRefundId();
		result = result * PRIME + ($refundId == null ? 43 : $refundId.hashCode());
		final Object $fscOrderId = this.getFscOrderId();
		result = result * PRIME + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
		final Object $createTime = this.getCreateTime();
		result = result * PRIME + ($createTime == null ? 43 : $createTime.hashCode());
		final Object $refundAmt = this.getRefundAmt();
		// The BigDecimal hash also depends on scale, which matches the scale-sensitive equals.
		result = result * PRIME + ($refundAmt == null ? 43 : $refundAmt.hashCode());
		final Object $untaxAmt = this.getUntaxAmt();
		result = result * PRIME + ($untaxAmt == null ? 43 : $untaxAmt.hashCode());
		final Object $invoiceStatus = this.getInvoiceStatus();
		result = result * PRIME + ($invoiceStatus == null ? 43 : $invoiceStatus.hashCode());
		final Object $taxAmt = this.getTaxAmt();
		result = result * PRIME + ($taxAmt == null ? 43 : $taxAmt.hashCode());
		final Object $refundType = this.getRefundType();
		result = result * PRIME + ($refundType == null ? 43 : $refundType.hashCode());
		final Object $contractId = this.getContractId();
		result = result * PRIME + ($contractId == null ? 43 : $contractId.hashCode());
		final Object $refundQualityAmt = this.getRefundQualityAmt();
		result = result * PRIME + ($refundQualityAmt == null ? 43 : $refundQualityAmt.hashCode());
		final Object $orderPayItemId = this.getOrderPayItemId();
		result = result * PRIME + ($orderPayItemId == null ? 43 : $orderPayItemId.hashCode());
		// Every field feeds the hash, so changing any field while the object is a HashMap key or
		// HashSet element leaves it in its old bucket, and lookups then miss it.
		return result;
	}

	@Override
	public String toString() {
		// Null fields print as the text null; amounts print through BigDecimal.toString and
		// createTime through Date.toString, which uses the JVM default time zone.
		return "FscFinanceRefundInvoiceTempInvoiceBO(id=" + this.getId() + ", invoiceId=" + this.getInvoiceId() + ", refundId=" + this.getRefundId() + ", fscOrderId=" + this.getFscOrderId() + ", createTime=" + this.getCreateTime() + ", refundAmt=" + this.getRefundAmt() + ", untaxAmt=" + this.getUntaxAmt() + ", invoiceStatus=" + this.getInvoiceStatus() + ", taxAmt=" + this.getTaxAmt() + ", refundType=" + this.getRefundType() + ", contractId=" + this.getContractId() + ", refundQualityAmt=" + this.getRefundQualityAmt() + ", orderPayItemId=" + this.getOrderPayItemId() + ")";
	}
}
