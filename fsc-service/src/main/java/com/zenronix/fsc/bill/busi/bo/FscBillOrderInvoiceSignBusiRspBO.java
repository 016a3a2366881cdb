/*
 * Response object for invoice signing that carries a tenant pair and a list of order ids on top of
 * FscRspBaseBO. equals, hashCode and toString are written out and cover only the base part and the
 * tenant fields. Lombok generates the remaining accessors for billOrderIds.
 */
package com.zenronix.fsc.bill.busi.bo;

import java.util.List;
import lombok.Data;

import com.zenronix.fsc.base.FscRspBaseBO;

/**
 * Lombok skips methods that already exist, so only the getter and setter for billOrderIds are
 * generated here.
 */
@Data
public class FscBillOrderInvoiceSignBusiRspBO extends FscRspBaseBO {

	private static final long serialVersionUID = -8221851548445660310L;

	private Long sysTenantId;
	private String sysTenantName;

	/**
	 * billOrderIds is not compared, so two responses that differ only in that list count as equal.
	 */
	@Override
	public boolean equals(final Object o) {
		if (o == this) {
			return true;
		}
		if (!(o instanceof FscBillOrderInvoiceSignBusiRspBO)) {
			return false;
		}
		final FscBillOrderInvoiceSignBusiRspBO other = (FscBillOrderInvoiceSignBusiRspBO) o;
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
		return other instanceof FscBillOrderInvoiceSignBusiRspBO;
	}

	/**
	 * Ignores billOrderIds; the value depends on the base hash and the two tenant fields, each
	 * null adding 43 after the multiply by 59.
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
	 * The list of order ids is not printed.
	 */
	@Override
	public String toString() {
		return "FscBillOrderInvoiceSignBusiRspBO(sysTenantId=" + this.getSysTenantId() + ", sysTenantName="
				+ this.getSysTenantName() + ")";
	}

    /**
     * Holds the list reference as given, with no copy; the caller and this object share later
     * changes to it.
     */
    private List<Long> billOrderIds;
}
