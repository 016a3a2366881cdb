/*
 * Response object for creating a resubmit approval: the FscRspBaseBO base plus a tenant id and
 * tenant name. equals checks the type both ways, then the base part, then the two fields. hashCode
 * uses the same values, so the two methods stay consistent.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

public class FscBillOrderResubmitApprovalCreateRspBO extends FscRspBaseBO {

	/**
	 * Java serialization checks this value; changing it stops older serialized forms of this class
	 * from being read back.
	 */
	private static final long serialVersionUID = -8221851548445660310L;

	private Long sysTenantId;
	private String sysTenantName;

	@Override
	public boolean equals(final Object o) {
		if (o == this) {
			return true;
		}
		if (!(o instanceof FscBillOrderResubmitApprovalCreateRspBO)) {
			return false;
		}
		final FscBillOrderResubmitApprovalCreateRspBO other = (FscBillOrderResubmitApprovalCreateRspBO) o;
		// The handshake keeps equality symmetric if a subclass restricts canEqual.
		if (!other.canEqual(this)) {
			return false;
		}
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
		return other instanceof FscBillOrderResubmitApprovalCreateRspBO;
	}

	/**
	 * Example with base hash 0, sysTenantId 1 and name null: (0*59+1)*59+43 = 102.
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
	 * Base class fields do not appear in the output.
	 */
	@Override
	public String toString() {
		return "FscBillOrderResubmitApprovalCreateRspBO(sysTenantId=" + this.getSysTenantId() + ", sysTenantName="
				+ this.getSysTenantName() + ")";
	}
}
