/*
 * Holds an order ID plus a tenant ID and tenant name as request input. equals, hashCode and
 * toString combine these three fields with what the base request class contributes, and canEqual
 * keeps equality symmetric with subclasses.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

/**
 * @Description 流程节点查询API输入参数BO
 */
public class FscApprovalProcNodeQryAbilityReqBO extends FscReqBaseBO {

	/**
	 * Changing this value makes instances serialized under the old value fail to deserialize into
	 * this class.
	 */
	private static final long serialVersionUID = -7091132907437457702L;

	/** 租户ID */
	private Long sysTenantId;

	/** 租户名称 */
	private String sysTenantName;
	
	private Long fscOrderId;

	public Long getFscOrderId() {
		return fscOrderId;
	}

	public void setFscOrderId(Long fscOrderId) {
		this.fscOrderId = fscOrderId;
	}

	public Long getSysTenantId() {
		return sysTenantId;
	}

	public void setSysTenantId(Long sysTenantId) {
		this.sysTenantId = sysTenantId;
	}

	public String getSysTenantName() {
		return sysTenantName;
	}

	public void setSysTenantName(String sysTenantName) {
		this.sysTenantName = sysTenantName;
	}

	/**
	 * Each field is compared null-safely: two nulls match, while a null against a non-null does
	 * not. The superclass check runs before the field checks, so inherited fields that differ make
	 * the objects unequal even when all three fields here match.
	 */
	@Override
	public boolean equals(final Object o) {
		if (o == this) return true;
		if (!(o instanceof FscApprovalProcNodeQryAbilityReqBO)) return false;
		FscApprovalProcNodeQryAbilityReqBO other = (FscApprovalProcNodeQryAbilityReqBO) o;
		// Asking the other object whether it accepts this one lets a subclass that overrides
		// canEqual refuse the match, so equals gives the same answer in both directions.
		if (!other.canEqual((Object) this)) return false;
		if (!super.equals(o)) return false;
		Object this$fscOrderId = this.getFscOrderId();
		Object other$fscOrderId = other.getFscOrderId();
		if (this$fscOrderId == null ? other$fscOrderId != null : !this$fscOrderId.equals(other$fscOrderId)) return false;
		Object this$sysTenantId = this.getSysTenantId();
		Object other$sysTenantId = other.getSysTenantId();
		if (this$sysTenantId == null ? other$sysTenantId != null : !this$sysTenantId.equals(other$sysTenantId))
			return false;
		Object this$sysTenantName = this.getSysTenantName();
		Object other$sysTenantName = other.getSysTenantName();
		if (this$sysTenantName == null ? other$sysTenantName != null : !this$sysTenantName.equals(other$sysTenantName))
			return false;
		return true;
	}

	/**
	 * A subclass that adds fields should override this to accept only its own type, so that
	 * base.equals(sub) and sub.equals(base) both give false.
	 */
	protected boolean canEqual(final Object other) {
		return other instanceof FscApprovalProcNodeQryAbilityReqBO;
	}

	/**
	 * Folds each field into the running value with multiplier 59, using 43 for a null. It starts
	 * from the superclass hash, just as equals starts from super.equals. Example: if
	 * super.hashCode() were 1 and all fields were null, 1*59+43=102, then 102*59+43=6061, then
	 * 6061*59+43=357642.
	 */
	@Override
	public int hashCode() {
		final int PRIME = 59;
		int result = super.hashCode();
		Object $fscOrderId = this.getFscOrderId();
		result = result * PRIME + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
		Object $sysTenantId = this.getSysTenantId();
		result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
		Object $sysTenantName = this.getSysTenantName();
		result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
		return result;
	}

	/**
	 * Prints only the three fields declared here, not the inherited ones; string concatenation
	 * renders a null field as the text null.
	 */
	@Override
	public String toString() {
		return "FscApprovalProcNodeQryAbilityReqBO(fscOrderId=" + this.getFscOrderId() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
	}
}
