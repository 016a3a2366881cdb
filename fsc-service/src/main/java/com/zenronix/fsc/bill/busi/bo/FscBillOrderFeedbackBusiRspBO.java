/*
 * Response object for order feedback: the FscRspBaseBO base plus a tenant id and tenant name.
 * equals first checks the type both ways through canEqual, then the base part, then the two
 * fields. hashCode mixes the same values in the same order.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

public class FscBillOrderFeedbackBusiRspBO extends FscRspBaseBO {

	private static final long serialVersionUID = -7505942910381363443L;

	private Long sysTenantId;
	private String sysTenantName;

	@Override
	public boolean equals(Object o) {
		if (o == this) {
			return true;
		}
		if (!(o instanceof FscBillOrderFeedbackBusiRspBO)) {
			return false;
		}
		FscBillOrderFeedbackBusiRspBO other = (FscBillOrderFeedbackBusiRspBO) o;
		// Both sides must accept each other's type, which keeps equality symmetric when subclasses
		// narrow canEqual.
		if (!other.canEqual(this)) {
			return false;
		}
		// Inherited fields must match before the tenant fields are considered.
		if (!super.equals(o)) {
			return false;
		}
		Object this$sysTenantId = this.getSysTenantId();
		Object other$sysTenantId = other.getSysTenantId();
		if (this$sysTenantId == null ? other$sysTenantId != null : !this$sysTenantId.equals(other$sysTenantId)) {
			return false;
		}
		Object this$sysTenantName = this.getSysTenantName();
		Object other$sysTenantName = other.getSysTenantName();
		if (this$sysTenantName == null ? other$sysTenantName != null : !this$sysTenantName.equals(other$sysTenantName)) {
			return false;
		}
		return true;
	}

	protected boolean canEqual(Object other) {
		return other instanceof FscBillOrderFeedbackBusiRspBO;
	}

	/**
	 * Each step is result*59 plus the field hash, or 43 for null; for example a base hash of 2
	 * with both fields null gives (2*59+43)*59+43 = 161*59+43 = 9542.
	 */
	@Override
	public int hashCode() {
		int PRIME = 59;
		int result = super.hashCode();
		Object $sysTenantId = this.getSysTenantId();
		result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
		Object $sysTenantName = this.getSysTenantName();
		result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
		return result;
	}

	public Long getSysTenantId() {
		return this.sysTenantId;
	}

	public String getSysTenantName() {
		return this.sysTenantName;
	}

	public void setSysTenantId(Long sysTenantId) {
		this.sysTenantId = sysTenantId;
	}

	public void setSysTenantName(String sysTenantName) {
		this.sysTenantName = sysTenantName;
	}

	/**
	 * Only the tenant pair appears in the text.
	 */
	@Override
	public String toString() {
		return "FscBillOrderFeedbackBusiRspBO(sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
	}
}
