/*
 * Response object that adds a tenant id and tenant name to the FscRspBaseBO base, with
 * hand-written accessors and value equality. equals, canEqual and hashCode act as one unit: the
 * base part is checked first and then the two tenant fields. A field added later must go into all
 * three so that equal objects keep equal hashes.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

public class FscBillMailEntryBusiRspBO extends FscRspBaseBO {

	private static final long serialVersionUID = -8230498423505368384L;

	private Long sysTenantId;
	private String sysTenantName;

	@Override
	public boolean equals(final Object o) {
		if (o == this) {
			return true;
		}
		if (!(o instanceof FscBillMailEntryBusiRspBO)) {
			return false;
		}
		final FscBillMailEntryBusiRspBO other = (FscBillMailEntryBusiRspBO) o;
		// The reverse check lets a subclass that narrows canEqual refuse to match a plain
		// instance, so a.equals(b) and b.equals(a) always agree.
		if (!other.canEqual(this)) {
			return false;
		}
		// Equality needs the inherited state to match as well; the tenant fields are compared only
		// after that.
		if (!super.equals(o)) {
			return false;
		}
		final Object this$sysTenantId = this.getSysTenantId();
		final Object other$sysTenantId = other.getSysTenantId();
		if (this$sysTenantId == null ? other$sysTenantId != null : !this$sysTenantId.equals(other$sysTenantId)) {
			return false;
		}
		final Object this$sysTenantName = this.getSysTenantName();
		final Object other$sysTenantName = other.getSysTenantName();
		if (this$sysTenantName == null ? other$sysTenantName != null
				: !this$sysTenantName.equals(other$sysTenantName)) {
			return false;
		}
		return true;
	}

	protected boolean canEqual(final Object other) {
		return other instanceof FscBillMailEntryBusiRspBO;
	}

	/**
	 * Starts from the base hash, then for each field multiplies by 59 and adds the field's hash,
	 * or 43 for null; with a base hash of 0 and both fields null this gives (0*59+43)*59+43 =
	 * 2580. Overflow wraps silently.
	 */
	@Override
	public int hashCode() {
		final int PRIME = 59;
		int result = super.hashCode();
		final Object $sysTenantId = this.getSysTenantId();
		result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
		final Object $sysTenantName = this.getSysTenantName();
		result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
		return result;
	}

	public Long getSysTenantId() {
		return this.sysTenantId;
	}

	public String getSysTenantName() {
		return this.sysTenantName;
	}

	public void setSysTenantId(final Long sysTenantId) {
		this.sysTenantId = sysTenantId;
	}

	public void setSysTenantName(final String sysTenantName) {
		this.sysTenantName = sysTenantName;
	}

	/**
	 * Only the two tenant fields are printed; nothing from the base class appears.
	 */
	@Override
	public String toString() {
		return "FscBillMailEntryBusiRspBO(sysTenantId=" + this.getSysTenantId() + ", sysTenantName="
				+ this.getSysTenantName() + ")";
	}
}
