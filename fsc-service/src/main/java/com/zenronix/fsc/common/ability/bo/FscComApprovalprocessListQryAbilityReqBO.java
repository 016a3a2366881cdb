/*
 * Carries the parameters for a paged query of approval-process entries: an order id, an object
 * type and the tenant id and name. Values are set and read through plain accessors. Equality,
 * hashing and toString cover only these four fields, never the state inherited from the paging
 * superclass.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqPageBaseBO;

public class FscComApprovalprocessListQryAbilityReqBO extends FscReqPageBaseBO {

	/**
	 * A fixed serialization id keeps serialized instances readable across builds. Changing it
	 * breaks deserialization of instances serialized earlier.
	 */
	private static final long serialVersionUID = -945200781933168460L;

	// 订单id
	private Long fscOrderId;

	//类型
	private Integer objType;

	/**
	 * 租户id
	 */
	private Long sysTenantId;
	/**
	 * 租户名
	 */
	private String sysTenantName;

	public Long getFscOrderId() {
		return fscOrderId;
	}

	public Integer getObjType() {
		return objType;
	}

	public Long getSysTenantId() {
		return sysTenantId;
	}

	public String getSysTenantName() {
		return sysTenantName;
	}

	public void setFscOrderId(final Long fscOrderId) {
		this.fscOrderId = fscOrderId;
	}

	public void setObjType(final Integer objType) {
		this.objType = objType;
	}

	public void setSysTenantId(final Long sysTenantId) {
		this.sysTenantId = sysTenantId;
	}

	public void setSysTenantName(final String sysTenantName) {
		this.sysTenantName = sysTenantName;
	}

	/**
	 * Unlike a version that also checks its parent, this never calls super.equals. Two requests
	 * with the same four fields are equal even if their inherited values differ.
	 */
	@Override
	public boolean equals(final Object o) {
		if (o == this) return true;
		if (!(o instanceof FscComApprovalprocessListQryAbilityReqBO)) return false;
		final FscComApprovalprocessListQryAbilityReqBO other = (FscComApprovalprocessListQryAbilityReqBO) o;
		// Letting the other object veto the comparison keeps equality symmetric with subclasses
		// that override canEqual.
		if (!other.canEqual((Object) this)) return false;
		final Object this$fscOrderId = this.getFscOrderId();
		final Object other$fscOrderId = other.getFscOrderId();
		if (this$fscOrderId == null ? other$fscOrderId != null : !this$fscOrderId.equals(other$fscOrderId))
			return false;
		final Object this$objType = this.getObjType();
		final Object other$objType = other.getObjType();
		if (this$objType == null ? other$objType != null : !this$objType.equals(other$objType)) return false;
		final Object this$sysTenantId = this.getSysTenantId();
		final Object other$sysTenantId = other.getSysTenantId();
		if (this$sysTenantId == null ? other$sysTenantId != null : !this$sysTenantId.equals(other$sysTenantId))
			return false;
		final Object this$sysTenantName = this.getSysTenantName();
		final Object other$sysTenantName = other.getSysTenantName();
		if (this$sysTenantName == null ? other$sysTenantName != null : !this$sysTenantName.equals(other$sysTenantName))
			return false;
		return true;
	}

	protected boolean canEqual(final Object other) {
		return other instanceof FscComApprovalprocessListQryAbilityReqBO;
	}

	/**
	 * The hash starts from 1, not from the superclass hash, matching equals. With all four fields
	 * null it runs 1 → 102 → 6061 → 357642 → 21100921, since each null step computes result * 59 +
	 * 43.
	 */
	@Override
	public int hashCode() {
		final int PRIME = 59;
		int result = 1;
		final Object $fscOrderId = this.getFscOrderId();
		result = result * PRIME + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
		final Object $objType = this.getObjType();
		result = result * PRIME + ($objType == null ? 43 : $objType.hashCode());
		final Object $sysTenantId = this.getSysTenantId();
		result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
		final Object $sysTenantName = this.getSysTenantName();
		result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
		return result;
	}

	/**
	 * Prints just the four fields declared here. Null values appear as the text "null".
	 */
	@Override
	public String toString() {
		return "FscComApprovalprocessListQryAbilityReqBO(fscOrderId=" + this.getFscOrderId() + ", objType=" + this.getObjType() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
	}
}
