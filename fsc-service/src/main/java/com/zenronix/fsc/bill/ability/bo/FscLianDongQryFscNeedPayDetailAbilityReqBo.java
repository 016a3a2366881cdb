/*
 * Carries the two lookup keys of a payment-detail request, with value equality, hashing and a
 * string form built from just those two fields.
 */
package com.zenronix.fsc.bill.ability.bo;

import java.io.Serializable;

/**
 * Implements Serializable directly rather than extending a base request type, so it carries no
 * paging or other inherited state.
 */
public class FscLianDongQryFscNeedPayDetailAbilityReqBo implements Serializable {

	private static final long serialVersionUID = -4997683297229964876L;

	private Long needPayId;

	private String invoiceNo;

	public Long getNeedPayId() {
		return needPayId;
	}

	public String getInvoiceNo() {
		return invoiceNo;
	}

	public void setNeedPayId(final Long needPayId) {
		this.needPayId = needPayId;
	}

	public void setInvoiceNo(final String invoiceNo) {
		this.invoiceNo = invoiceNo;
	}

	/**
	 * Same order as elsewhere: identity, type, canEqual, then needPayId and invoiceNo, with null
	 * equal only to null.
	 */
	@Override
	public boolean equals(final Object o) {
		if (o == this) return true;
		if (!(o instanceof FscLianDongQryFscNeedPayDetailAbilityReqBo)) return false;
		final FscLianDongQryFscNeedPayDetailAbilityReqBo other = (FscLianDongQryFscNeedPayDetailAbilityReqBo) o;
		if (!other.canEqual(this)) return false;
		final java.lang.Object this$needPayId = this.getNeedPayId();
		final java.lang.Object other$needPayId = other.getNeedPayId();
		if (this$needPayId == null ? other$needPayId != null : !this$needPayId.equals(other$needPayId))
			return false;
		final java.lang.Object this$invoiceNo = this.getInvoiceNo();
		final java.lang.Object other$invoiceNo = other.getInvoiceNo();
		if (this$invoiceNo == null ? other$invoiceNo != null : !this$invoiceNo.equals(other$invoiceNo))
			return false;
		return true;
	}

	protected boolean canEqual(final Object other) {
		return other instanceof FscLianDongQryFscNeedPayDetailAbilityReqBo;
	}

	/**
	 * With both fields null the hash is (1*59+43)*59+43 = 102*59+43 = 6061.
	 */
	@Override
	public int hashCode() {
		final int PRIME = 59;
		int result = 1;
		final java.lang.Object $needPayId = this.getNeedPayId();
		result = result * PRIME + ($needPayId == null ? 43 : $needPayId.hashCode());
		final java.lang.Object $invoiceNo = this.getInvoiceNo();
		result = result * PRIME + ($invoiceNo == null ? 43 : $invoiceNo.hashCode());
		return result;
	}

	/**
	 * Both fields appear in this string, and a null one shows as "null".
	 */
	@Override
	public String toString() {
		return "FscLianDongQryFscNeedPayDetailAbilityReqBo(needPayId=" + this.getNeedPayId() + ", invoiceNo=" + this.getInvoiceNo() + ")";
	}
}
