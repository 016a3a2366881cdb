/*
 * Response object for a split computation that returns a list of SplitOrderBO rows together with a
 * tenant id and tenant name, on top of FscRspBaseBO. equals and hashCode take in the base part and
 * then rows, sysTenantId and sysTenantName in that order. The list is stored and returned by
 * reference, so its contents also drive equality and hashing.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import com.zenronix.fsc.bo.SplitOrderBO;

import java.util.List;

public class FscBillOrderSplitComputeBusiRspBO extends FscRspBaseBO {

	private static final long serialVersionUID = 5386174486351509975L;

	/**
	 * The object holds the list it was given; later changes made by the caller show up here.
	 */
	private List<SplitOrderBO> rows;
	private Long sysTenantId;
	private String sysTenantName;

	@Override
	public boolean equals(final Object o) {
		if (o == this) {
			return true;
		}
		if (!(o instanceof FscBillOrderSplitComputeBusiRspBO)) {
			return false;
		}
		final FscBillOrderSplitComputeBusiRspBO other = (FscBillOrderSplitComputeBusiRspBO) o;
		if (!other.canEqual(this)) {
			return false;
		}
		if (!super.equals(o)) {
			return false;
		}
		// List equality compares element by element in order, using SplitOrderBO.equals, so the
		// same rows in a different order are not equal.
		final Object this$rows = this.getRows();
		final Object other$rows = other.getRows();
		if (this$rows == null ? other$rows != null : !this$rows.equals(other$rows)) {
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
		return other instanceof FscBillOrderSplitComputeBusiRspBO;
	}

	/**
	 * List.hashCode walks every element, so hashing costs time in proportion to the row count.
	 * Example with base hash 0, rows null, tenant id 2 and name null: 43, then 43*59+2 = 2539,
	 * then 2539*59+43 = 149844.
	 */
	@Override
	public int hashCode() {
		final int PRIME = 59;
		int result = super.hashCode();
		final Object $rows = this.getRows();
		result = result * PRIME + ($rows == null ? 43 : $rows.hashCode());
		final Object $sysTenantId = this.getSysTenantId();
		result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
		final Object $sysTenantName = this.getSysTenantName();
		result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
		return result;
	}

	/**
	 * Returns the stored list itself, not a copy.
	 */
	public List<SplitOrderBO> getRows() {
		return this.rows;
	}

	public Long getSysTenantId() {
		return this.sysTenantId;
	}

	public String getSysTenantName() {
		return this.sysTenantName;
	}

	public void setRows(final List<SplitOrderBO> rows) {
		this.rows = rows;
	}

	public void setSysTenantId(final Long sysTenantId) {
		this.sysTenantId = sysTenantId;
	}

	public void setSysTenantName(final String sysTenantName) {
		this.sysTenantName = sysTenantName;
	}

	@Override
	public String toString() {
		// The row list is printed through its own toString, which renders each SplitOrderBO.
		return "FscBillOrderSplitComputeBusiRspBO(rows=" + this.getRows() + ", sysTenantId=" + this.getSysTenantId()
				+ ", sysTenantName=" + this.getSysTenantName() + ")";
	}
}
