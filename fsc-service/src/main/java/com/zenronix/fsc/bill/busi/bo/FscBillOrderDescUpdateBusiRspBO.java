/*
 * Response object for an order description update: the inherited FscRspBaseBO state plus a tenant
 * id and tenant name. equals and hashCode both fold in the base class first and then the two
 * tenant fields in the same order, so changing the field set in one method means changing the
 * other as well.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

public class FscBillOrderDescUpdateBusiRspBO extends FscRspBaseBO {

	private static final long serialVersionUID = -7419680512122109422L;

	private Long sysTenantId;
	private String sysTenantName;

	@Override
	public boolean equals(final Object o) {
		if (o == this) {
			return true;
		}
		if (!(o instanceof FscBillOrderDescUpdateBusiRspBO)) {
			return false;
		}
		final FscBillOrderDescUpdateBusiRspBO other = (FscBillOrderDescUpdateBusiRspBO) o;
		// Asks the other object whether it accepts this one, so a subclass that tightens canEqual
		// can't be equal to a base instance in only one direction.
		if (!other.canEqual(this)) {
			return false;
		}
		// A mismatch in the base part ends the comparison before either tenant field is read.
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
		return other instanceof FscBillOrderDescUpdateBusiRspBO;
	}

	/**
	 * Example with base hash 10, sysTenantId 3 and a null name: (10*59+3)*59+43 = 593*59+43 =
	 * 35030, since a Long's hash equals its value for small numbers.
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
	 * The output leaves out the base class fields.
	 */
	@Override
	public String toString() {
		return "FscBillOrderDescUpdateBusiRspBO(sysTenantId=" + this.getSysTenantId() + ", sysTenantName="
				+ this.getSysTenantName() + ")";
	}
}
