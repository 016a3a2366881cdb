/*
 * Holds the filters for a paged query that lists invoices linked to adjustment records: single ids
 * and id lists for invoices and adjustments, supplier and purchaser codes, three start/end date
 * ranges, invoice type and category, an order number and the tenant. Callers fill it through the
 * setters, and the getters hand back exactly what was stored, with no defaults or validation. The
 * equals and hashCode methods both fold in the superclass result before checking each field
 * declared here. As a result, two requests count as equal only when every inherited value and
 * every filter match, with null matching only null.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqPageBaseBO;

import java.util.Date;
import java.util.List;

public class FscComAdjustInvoiceListQueryAbilityReqBO extends FscReqPageBaseBO {


	/**
	 * A fixed serialization id lets instances serialized by one build still be read by another
	 * after compatible field changes. Altering the number makes earlier serialized instances fail
	 * to deserialize.
	 */
	private static final long serialVersionUID = 8333316981147112830L;

	/**
	 * 发票ID
	 */
	private Long invoiceId;
	/**
	 * 发票IDS
	 */
	private List<Long> invoiceIds;
	/**
	 * 调账单ID
	 */
	private Long fscAdjustId;
	/**
	 * 调账单IDS
	 */
	private List<Long> fscAdjustIds;
	/**
	 * 供应商编码
	 */
	private String supplierId;
	/**
	 * 采购商编码
	 */
	private String purchaserId;
	/**
	 * 开票日期开始
	 */
	private Date billDateStart;
	/**
	 * 开票日期结束
	 */
	private Date billDateEnd;
	/**
	 * 录入时间开始
	 */
	private Date billTimeStart;
	/**
	 * 录入时间结束
	 */
	private Date billTimeEnd;
	/**
	 * 签收日期开始
	 */
	private Date signTimeStart;
	/**
	 * 签收日期结束
	 */
	private Date signTimeEnd;
	/**
	 * 发票类型
	 */
	private String invoiceType;
	/**
	 * 发票类别
	 */
	private Integer invoiceCategory;


	/**
	 * Like every other field here, it is stored as given and takes part in equals, hashCode and
	 * toString.
	 */
	private String orderNo;

	/**
	 * 租户id
	 */
	private Long sysTenantId;
	/**
	 * 租户名
	 */
	private String sysTenantName;

	/**
	 * Fields are compared in declaration order and the method returns false at the first one that
	 * differs. Because it reads values through the getters, a subclass overriding a getter changes
	 * what is compared.
	 */
	@Override
	public boolean equals(final Object o) {
		if (o == this) return true;
		if (!(o instanceof FscComAdjustInvoiceListQueryAbilityReqBO)) return false;
		final FscComAdjustInvoiceListQueryAbilityReqBO other = (FscComAdjustInvoiceListQueryAbilityReqBO) o;
		// Asking the other object whether it accepts this one keeps equality symmetric. A subclass
		// that overrides canEqual can refuse to equal a plain instance of this class, even though
		// the instanceof check above passed.
		if (!other.canEqual((Object) this)) return false;
		// Inherited state must also match. It is passed the original argument, so the superclass
		// applies its own type check.
		if (!super.equals(o)) return false;
		final Object this$invoiceId = this.getInvoiceId();
		final Object other$invoiceId = other.getInvoiceId();
		// The ternary treats two nulls as equal and a null against a non-null value as unequal,
		// without ever calling equals on null.
		if (this$invoiceId == null ? other$invoiceId != null : !this$invoiceId.equals(other$invoiceId)) return false;
		final Object this$invoiceIds = this.getInvoiceIds();
		final Object other$invoiceIds = other.getInvoiceIds();
		// List equality compares elements pairwise in order. So [1, 2] does not equal [2, 1], and
		// an empty list does not equal a null list.
		if (this$invoiceIds == null ? other$invoiceIds != null : !this$invoiceIds.equals(other$invoiceIds))
			return false;
		final Object this$fscAdjustId = this.getFscAdjustId();
		final Object other$fscAdjustId = other.getFscAdjustId();
		if (this$fscAdjustId == null ? other$fscAdjustId != null : !this$fscAdjustId.equals(other$fscAdjustId))
			return false;
		final Object this$fscAdjustIds = this.getFscAdjustIds();
		final Object other$fscAdjustIds = other.getFscAdjustIds();
		if (this$fscAdjustIds == null ? other$fscAdjustIds != null : !this$fscAdjustIds.equals(other$fscAdjustIds))
			return false;
		final Object this$supplierId = this.getSupplierId();
		final Object other$supplierId = other.getSupplierId();
		if (this$supplierId == null ? other$supplierId != null : !this$supplierId.equals(other$supplierId))
			return false;
		final Object this$purchaserId = this.getPurchaserId();
		final Object other$purchaserId = other.getPurchaserId();
		if (this$purchaserId == null ? other$purchaserId != null : !this$purchaserId.equals(other$purchaserId))
			return false;
		final Object this$billDateStart = this.getBillDateStart();
		final Object other$billDateStart = other.getBillDateStart();
		// Date equality compares millisecond values. Two dates on the same calendar day but at
		// different times are therefore unequal.
		if (this$billDateStart == null ? other$billDateStart != null : !this$billDateStart.equals(other$billDateStart))
			return false;
		final Object this$billDateEnd = this.getBillDateEnd();
		final Object other$billDateEnd = other.getBillDateEnd();
		if (this$billDateEnd == null ? other$billDateEnd != null : !this$billDateEnd.equals(other$billDateEnd))
			return false;
		final Object this$billTimeStart = this.getBillTimeStart();
		final Object other$billTimeStart = other.getBillTimeStart();
		if (this$billTimeStart == null ? other$billTimeStart != null : !this$billTimeStart.equals(other$billTimeStart))
			return false;
		final Object this$billTimeEnd = this.getBillTimeEnd();
		final Object other$billTimeEnd = other.getBillTimeEnd();
		if (this$billTimeEnd == null ? other$billTimeEnd != null : !this$billTimeEnd.equals(other$billTimeEnd))
			return false;
		final Object this$signTimeStart = this.getSignTimeStart();
		final Object other$signTimeStart = other.getSignTimeStart();
		if (this$signTimeStart == null ? other$signTimeStart != null : !this$signTimeStart.equals(other$signTimeStart))
			return false;
		final Object this$signTimeEnd = this.getSignTimeEnd();
		final Object other$signTimeEnd = other.getSignTimeEnd();
		if (this$signTimeEnd == null ? other$signTimeEnd != null : !this$signTimeEnd.equals(other$signTimeEnd))
			return false;
		final Object this$invoiceType = this.getInvoiceType();
		final Object other$invoiceType = other.getInvoiceType();
		if (this$invoiceType == null ? other$invoiceType != null : !this$invoiceType.equals(other$invoiceType))
			return false;
		final Object this$invoiceCategory = this.getInvoiceCategory();
		final Object other$invoiceCategory = other.getInvoiceCategory();
		// Boxed Integer and Long values are compared with equals, which compares numeric value
		// rather than object identity.
		if (this$invoiceCategory == null ? other$invoiceCategory != null : !this$invoiceCategory.equals(other$invoiceCategory))
			return false;
		final Object this$orderNo = this.getOrderNo();
		final Object other$orderNo = other.getOrderNo();
		if (this$orderNo == null ? other$orderNo != null : !this$orderNo.equals(other$orderNo)) return false;
		final Object this$sysTenantId = this.getSysTenantId();
		final Object other$sysTenantId = other.getSysTenantId();
		if (this$sysTenantId == null ? other$sysTenantId != null : !this$sysTenantId.equals(other$sysTenantId))
			return false;
		final Object this$sysTenantName = this.getSysTenantName();
		final Object other$sysTenantName = other.getSysTenantName();
		if (this$sysTenantName == null ? other$sysTenantName != null : !this$sysTenantName.equals(other$sysTenantName))
			return false;
		return true;
	}

	/**
	 * Overriding this is what lets a subclass keep equals symmetric with this class.
	 */
	protected boolean canEqual(final Object other) {
		return other instanceof FscComAdjustInvoiceListQueryAbilityReqBO;
	}

	/**
	 * It uses the same fields as equals, so equal requests always hash alike. The hash starts from
	 * the superclass hash and, for each field in turn, multiplies by 59 and adds that field's
	 * hash. Int overflow simply wraps around.
	 */
	@Override
	public int hashCode() {
		final int PRIME = 59;
		int result = super.hashCode();
		final Object $invoiceId = this.getInvoiceId();
		// Null fields add the constant 43. If the superclass hash were 1 and invoiceId were null,
		// the result after this step would be 1 * 59 + 43 = 102.
		result = result * PRIME + ($invoiceId == null ? 43 : $invoiceId.hashCode());
		final Object $invoiceIds = this.getInvoiceIds();
		result = result * PRIME + ($invoiceIds == null ? 43 : $invoiceIds.hashCode());
		final Object $fscAdjustId = this.getFscAdjustId();
		result = result * PRIME + ($fscAdjustId == null ? 43 : $fscAdjustId.hashCode());
		final Object $fscAdjustIds = this.getFscAdjustIds();
		result = result * PRIME + ($fscAdjustIds == null ? 43 : $fscAdjustIds.hashCode());
		final Object $supplierId = this.getSupplierId();
		result = result * PRIME + ($supplierId == null ? 43 : $supplierId.hashCode());
		final Object $purchaserId = this.getPurchaserId();
		result = result * PRIME + ($purchaserId == null ? 43 : $purchaserId.hashCode());
		final Object $billDateStart = this.getBillDateStart();
		result = result * PRIME + ($billDateStart == null ? 43 : $billDateStart.hashCode());
		final Object $billDateEnd = this.getBillDateEnd();
		result = result * PRIME + ($billDateEnd == null ? 43 : $billDateEnd.hashCode());
		final Object $billTimeStart = this.getBillTimeStart();
		result = result * PRIME + ($billTimeStart == null ? 43 : $billTimeStart.hashCode());
		final Object $billTimeEnd = this.getBillTimeEnd();
		result = result * PRIME + ($billTimeEnd == null ? 43 : $billTimeEnd.hashCode());
		final Object $signTimeStart = this.getSignTimeStart();
		result = result * PRIME + ($signTimeStart == null ? 43 : $signTimeStart.hashCode());
		final Object $signTimeEnd = this.getSignTimeEnd();
		result = result * PRIME + ($signTimeEnd == null ? 43 : $signTimeEnd.hashCode());
		final Object $invoiceType = this.getInvoiceType();
		result = result * PRIME + ($invoiceType == null ? 43 : $invoiceType.hashCode());
		final Object $invoiceCategory = this.getInvoiceCategory();
		result = result * PRIME + ($invoiceCategory == null ? 43 : $invoiceCategory.hashCode());
		final Object $orderNo = this.getOrderNo();
		result = result * PRIME + ($orderNo == null ? 43 : $orderNo.hashCode());
		final Object $sysTenantId = this.getSysTenantId();
		result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
		final Object $sysTenantName = this.getSysTenantName();
		result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
		return result;
	}

	/**
	 * All getters return the stored reference, or null when the filter was never set.
	 */
	public Long getInvoiceId() {
		return this.invoiceId;
	}

	/**
	 * The stored list itself is returned, so changes a caller makes through it alter this request
	 * and its hash code.
	 */
	public List<Long> getInvoiceIds() {
		return this.invoiceIds;
	}

	public Long getFscAdjustId() {
		return this.fscAdjustId;
	}

	public List<Long> getFscAdjustIds() {
		return this.fscAdjustIds;
	}

	public String getSupplierId() {
		return this.supplierId;
	}

	public String getPurchaserId() {
		return this.purchaserId;
	}

	public Date getBillDateStart() {
		return this.billDateStart;
	}

	public Date getBillDateEnd() {
		return this.billDateEnd;
	}

	public Date getBillTimeStart() {
		return this.billTimeStart;
	}

	public Date getBillTimeEnd() {
		return this.billTimeEnd;
	}

	public Date getSignTimeStart() {
		return this.signTimeStart;
	}

	public Date getSignTimeEnd() {
		return this.signTimeEnd;
	}

	public String getInvoiceType() {
		return this.invoiceType;
	}

	public Integer getInvoiceCategory() {
		return this.invoiceCategory;
	}

	public String getOrderNo() {
		return this.orderNo;
	}

	public Long getSysTenantId() {
		return this.sysTenantId;
	}

	public String getSysTenantName() {
		return this.sysTenantName;
	}

	public void setInvoiceId(final Long invoiceId) {
		this.invoiceId = invoiceId;
	}

	/**
	 * The caller's list is kept by reference rather than copied. Later edits to it show up here,
	 * and if this request sits in a hash-based collection it can no longer be found there.
	 */
	public void setInvoiceIds(final List<Long> invoiceIds) {
		this.invoiceIds = invoiceIds;
	}

	public void setFscAdjustId(final Long fscAdjustId) {
		this.fscAdjustId = fscAdjustId;
	}

	public void setFscAdjustIds(final List<Long> fscAdjustIds) {
		this.fscAdjustIds = fscAdjustIds;
	}

	public void setSupplierId(final String supplierId) {
		this.supplierId = supplierId;
	}

	public void setPurchaserId(final String purchaserId) {
		this.purchaserId = purchaserId;
	}

	/**
	 * Start and end values are set independently, and nothing here checks that a start comes
	 * before its end.
	 */
	public void setBillDateStart(final Date billDateStart) {
		this.billDateStart = billDateStart;
	}

	public void setBillDateEnd(final Date billDateEnd) {
		this.billDateEnd = billDateEnd;
	}

	public void setBillTimeStart(final Date billTimeStart) {
		this.billTimeStart = billTimeStart;
	}

	public void setBillTimeEnd(final Date billTimeEnd) {
		this.billTimeEnd = billTimeEnd;
	}

	public void setSignTimeStart(final Date signTimeStart) {
		this.signTimeStart = signTimeStart;
	}

	public void setSignTimeEnd(final Date signTimeEnd) {
		this.signTimeEnd = signTimeEnd;
	}

	public void setInvoiceType(final String invoiceType) {
		this.invoiceType = invoiceType;
	}

	public void setInvoiceCategory(final Integer invoiceCategory) {
		this.invoiceCategory = invoiceCategory;
	}

	public void setOrderNo(final String orderNo) {
		this.orderNo = orderNo;
	}

	public void setSysTenantId(final Long sysTenantId) {
		this.sysTenantId = sysTenantId;
	}

	public void setSysTenantName(final String sysTenantName) {
		this.sysTenantName = sysTenantName;
	}

	/**
	 * Only the fields declared in this class are printed, not inherited ones. Lists print through
	 * their own toString, and dates print through Date.toString in the default time zone.
	 */
	@Override
	public String toString() {
		return "FscComAdjustInvoiceListQueryAbilityReqBO(invoiceId=" + this.getInvoiceId() + ", invoiceIds=" + this.getInvoiceIds() + ", fscAdjustId=" + this.getFscAdjustId() + ", fscAdjustIds=" + this.getFscAdjustIds() + ", supplierId=" + this.getSupplierId() + ", purchaserId=" + this.getPurchaserId() + ", billDateStart=" + this.getBillDateStart() + ", billDateEnd=" + this.getBillDateEnd() + ", billTimeStart=" + this.getBillTimeStart() + ", billTimeEnd=" + this.getBillTimeEnd() + ", signTimeStart=" + this.getSignTimeStart() + ", signTimeEnd=" + this.getSignTimeEnd() + ", invoiceType=" + this.getInvoiceType() + ", invoiceCategory=" + this.getInvoiceCategory() + ", orderNo=" + this.getOrderNo() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
	}
}
