/*
 * Carries the filters for an invoice message query: supplier, project organization, purchasing
 * unit and subject-matter IDs, plus the tenant ID and name, all held as plain mutable properties.
 * Equality, hashing and the string form read the same six fields through their getters. Two
 * requests with identical values, nulls included, therefore compare equal and hash alike.
 */
package com.zenronix.fsc.common.atom.bo;

import java.io.Serializable;

public class FscQryInvoiceMsgReqBO implements Serializable {

	private static final long serialVersionUID = 6314034688243369876L;

	private String supplierId; // 供应商ID

	private String proOrgId; // 项目组织ID

	private String purchaseId; // 采办单位ID

	private String markId; // 标的物ID
	
	/**
	 * Unlike the four string IDs this is a Long, so it compares by Long.equals and hashes by its
	 * numeric value.
	 */
	private Long sysTenantId;

	private String  sysTenantName;

	public String getSupplierId() {
		return supplierId;
	}

	public String getProOrgId() {
		return proOrgId;
	}

	public String getPurchaseId() {
		return purchaseId;
	}

	public String getMarkId() {
		return markId;
	}

	public Long getSysTenantId() {
		return sysTenantId;
	}

	public String getSysTenantName() {
		return sysTenantName;
	}

	public void setSupplierId(final String supplierId) {
		this.supplierId = supplierId;
	}

	public void setProOrgId(final String proOrgId) {
		this.proOrgId = proOrgId;
	}

	public void setPurchaseId(final String purchaseId) {
		this.purchaseId = purchaseId;
	}

	public void setMarkId(final String markId) {
		this.markId = markId;
	}

	public void setSysTenantId(final Long sysTenantId) {
		this.sysTenantId = sysTenantId;
	}

	public void setSysTenantName(final String sysTenantName) {
		this.sysTenantName = sysTenantName;
	}

	/**
	 * Fields are compared in declaration order and the first mismatch returns false. Two nulls
	 * count as equal, but a null against a value does not.
	 */
	@Override
	public boolean equals(final Object o) {
		if (o == this) {
			return true;
		}
		if (!(o instanceof FscQryInvoiceMsgReqBO)) {
			return false;
		}
		final FscQryInvoiceMsgReqBO other = (FscQryInvoiceMsgReqBO) o;
		// The argument's canEqual is consulted as well, so a subclass that overrides canEqual to
		// reject plain instances keeps equals symmetric in both directions.
		if (!other.canEqual(this)) {
			return false;
		}
		final Object this$supplierId = this.getSupplierId();
		final Object other$supplierId = other.getSupplierId();
		if (this$supplierId == null ? other$supplierId != null : !this$supplierId.equals(other$supplierId)){
			return false;
		}
		final Object this$proOrgId = this.getProOrgId();
		final Object other$proOrgId = other.getProOrgId();
		if (this$proOrgId == null ? other$proOrgId != null : !this$proOrgId.equals(other$proOrgId)){
			return false;
		}
		final Object this$purchaseId = this.getPurchaseId();
		final Object other$purchaseId = other.getPurchaseId();
		if (this$purchaseId == null ? other$purchaseId != null : !this$purchaseId.equals(other$purchaseId)){
			return false;
		}
		final Object this$markId = this.getMarkId();
		final Object other$markId = other.getMarkId();
		if (this$markId == null ? other$markId != null : !this$markId.equals(other$markId)){
			return false;
		}
		final Object this$sysTenantId = this.getSysTenantId();
		final Object other$sysTenantId = other.getSysTenantId();
		if (this$sysTenantId == null ? other$sysTenantId != null : !this$sysTenantId.equals(other$sysTenantId)){
			return false;
		}
		final Object this$sysTenantName = this.getSysTenantName();
		final Object other$sysTenantName = other.getSysTenantName();
		if (this$sysTenantName == null ? other$sysTenantName != null : !this$sysTenantName.equals(other$sysTenantName)){
			return false;
		}

		return true;
	}

	/**
	 * Accepts an instance of this class or any subclass; a subclass can override it to accept only
	 * its own type.
	 */
	protected boolean canEqual(final Object other) {
		return other instanceof FscQryInvoiceMsgReqBO;
	}

	/**
	 * Folds the six fields in equals order as result = result * 59 + fieldHash, using 43 for a
	 * null field. With all fields null, the first two steps give 1*59+43 = 102, then 102*59+43 =
	 * 6061. Int arithmetic wraps silently on overflow, which does no harm to a hash.
	 */
	@Override
	public int hashCode() {
		final int PRIME = 59;
		int result = 1;
		final Object $supplierId = this.getSupplierId();
		result = result * 59 + ($supplierId == null ? 43 : $supplierId.hashCode());
		final Object $proOrgId = this.getProOrgId();
		result = result * 59 + ($proOrgId == null ? 43 : $proOrgId.hashCode());
		final Object $purchaseId = this.getPurchaseId();
		result = result * 59 + ($purchaseId == null ? 43 : $purchaseId.hashCode());
		final Object $markId = this.getMarkId();
		result = result * 59 + ($markId == null ? 43 : $markId.hashCode());
		final Object $sysTenantId = this.getSysTenantId();
		result = result * 59 + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
		final Object $sysTenantName = this.getSysTenantName();
		result = result * 59 + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());

		return result;
	}

	@Override
	public String toString() {
		// Null fields print as the text "null" because string concatenation converts them that
		// way.
		return "FscQryInvoiceMsgReqBO("
				+ "supplierId=" + this.getSupplierId()
				+ ", proOrgId=" + this.getProOrgId()
				+ ", purchaseId=" + this.getPurchaseId()
				+ ", markId=" + this.getMarkId()
				+ ", sysTenantId=" + this.getSysTenantId()
				+ ", sysTenantName=" + this.getSysTenantName() +")";
	}
}
