/*
 * Paged response whose base class is FscRspPageBaseBO parameterised with InvoiceItemBO; this class
 * adds only a tenant id and tenant name. Equality and hashing delegate to the paged base first and
 * then compare the two tenant fields. Because the type test uses this concrete class, only
 * responses of this exact kind or its subclasses can match.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.base.FscRspPageBaseBO;
import com.zenronix.fsc.bo.InvoiceItemBO;

public class FscBillOrderInvoiceItemListQueryBusiRspBO extends FscRspPageBaseBO<InvoiceItemBO> {

	private static final long serialVersionUID = 628325392484082396L;

	private Long sysTenantId;
	private String sysTenantName;

	@Override
	public boolean equals(final Object o) {
		if (o == this) {
			return true;
		}
		if (!(o instanceof FscBillOrderInvoiceItemListQueryBusiRspBO)) {
			return false;
		}
		final FscBillOrderInvoiceItemListQueryBusiRspBO other = (FscBillOrderInvoiceItemListQueryBusiRspBO) o;
		// Symmetric canEqual handshake; a subclass overriding canEqual cannot be equal to an
		// instance of this class.
		if (!other.canEqual(this)) {
			return false;
		}
		// Whatever the paged base compares must match before the tenant fields are checked.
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
		return other instanceof FscBillOrderInvoiceItemListQueryBusiRspBO;
	}

	/**
	 * The base hash comes first, so two pages with the same tenant but different base state
	 * usually hash differently; with base hash 1 and null fields the result is (59+43)*59+43 =
	 * 6061.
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
	 * The text shows only the tenant fields, not the inherited paging state.
	 */
	@Override
	public String toString() {
		return "FscBillOrderInvoiceItemListQueryBusiRspBO(sysTenantId=" + this.getSysTenantId() + ", sysTenantName="
				+ this.getSysTenantName() + ")";
	}
}
