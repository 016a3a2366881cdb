/*
 * Response object for a bill order update: the FscRspBaseBO base plus a tenant pair and three
 * lists of order ids and audit notices. The hand-written equals, hashCode and toString cover only
 * the base part and the tenant fields. Lombok generates the getters and setters for the three
 * lists.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

import com.zenronix.fsc.bo.FscNoTaskAuditOrderAuditNoticeBO;
import lombok.Data;
import lombok.EqualsAndHashCode;
import java.util.List;
/**
 * Lombok leaves the existing equals, hashCode and toString in place, so it adds only the accessors
 * for the list fields.
 */
@Data
public class FscBillOrderUpdateBusiRspBO extends FscRspBaseBO {

	private static final long serialVersionUID = 4404346105136747651L;

	private Long sysTenantId;
	private String sysTenantName;

	/**
	 * None of the three lists is compared, so responses that differ only in their order ids or
	 * notices count as equal.
	 */
	@Override
	public boolean equals(final Object o) {
		if (o == this) {
			return true;
		}
		if (!(o instanceof FscBillOrderUpdateBusiRspBO)) {
			return false;
		}
		final FscBillOrderUpdateBusiRspBO other = (FscBillOrderUpdateBusiRspBO) o;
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
		return other instanceof FscBillOrderUpdateBusiRspBO;
	}

	/**
	 * Depends only on the base hash and the two tenant fields, which matches equals, so equal
	 * objects still hash alike.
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
	 * The three lists are not shown in the output.
	 */
	@Override
	public String toString() {
		return "FscBillOrderUpdateBusiRspBO(sysTenantId=" + this.getSysTenantId() + ", sysTenantName="
				+ this.getSysTenantName() + ")";
	}

    /**
     * Lombok generates the accessors; the list reference is stored and returned as it is.
     */
    private List<Long> fscOrderIds;

    /**
     * Elements are FscNoTaskAuditOrderAuditNoticeBO; Lombok gives a plain getter and setter with
     * no copying.
     */
    private List<FscNoTaskAuditOrderAuditNoticeBO> auditNoticeList;

    /**
     * A separate list from fscOrderIds, with its own Lombok accessors; nothing here links the two.
     */
    private List<Long> noticeOrderIds;
}
