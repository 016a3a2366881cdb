/*
 * Response value for a status-flow step, returning the resulting status, a flag telling whether an
 * automatic transition ran, and the tenant. equals and hashCode defer to FscRspBaseBO first and
 * then add these four fields, while toString prints only these four.
 */
package com.zenronix.fsc.busibase.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;
public class FscOrderStatusFlowBusiRspBO extends FscRspBaseBO {
	private static final long serialVersionUID = -2812476460627609322L;

	/**
	 * Null until set, so callers that unbox it into an int must check for null first.
	 */
	private Integer newStatus;
	//是否执行了自动转换,0为没有,1为转换了
	private Integer isAuto;
	/**
	 * 租户id
	 */
	private Long sysTenantId;

	/**
	 * 租户名称
	 */
	private String sysTenantName;


	public Integer getNewStatus() {
		return newStatus;
	}

	public Integer getIsAuto() {
		return isAuto;
	}

	public Long getSysTenantId() {
		return sysTenantId;
	}

	public String getSysTenantName() {
		return sysTenantName;
	}

	public void setNewStatus(final Integer newStatus) {
		this.newStatus = newStatus;
	}

	public void setIsAuto(final Integer isAuto) {
		this.isAuto = isAuto;
	}

	public void setSysTenantId(final Long sysTenantId) {
		this.sysTenantId = sysTenantId;
	}

	public void setSysTenantName(final String sysTenantName) {
		this.sysTenantName = sysTenantName;
	}

	@Override
	public boolean equals(final Object o) {
		if (o == this) return true;
		if (!(o instanceof FscOrderStatusFlowBusiRspBO)) return false;
		final FscOrderStatusFlowBusiRspBO other = (FscOrderStatusFlowBusiRspBO) o;
		if (!other.canEqual((Object) this)) return false;
		// Equality also requires the base class to report the two responses equal, so two
		// responses with the same status but different base-class state are unequal.
		if (!super.equals(o)) return false;
		final Object this$newStatus = this.getNewStatus();
		final Object other$newStatus = other.getNewStatus();
		if (this$newStatus == null ? other$newStatus != null : !this$newStatus.equals(other$newStatus)) return false;
		// isAuto is compared as an Integer, so a null flag and a 0 flag make two responses unequal
		// even though both mean no automatic transition was reported.
		final Object this$isAuto = this.getIsAuto();
		final Object other$isAuto = other.getIsAuto();
		if (this$isAuto == null ? other$isAuto != null : !this$isAuto.equals(other$isAuto)) return false;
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
		return other instanceof FscOrderStatusFlowBusiRspBO;
	}

	@Override
	public int hashCode() {
		final int PRIME = 59;
		// Starting from super.hashCode() mirrors the super.equals call, so equal responses hash
		// alike. Example with newStatus 3 and the other three fields null: result becomes
		// base*59+3, then is multiplied by 59 and has 43 added three more times.
		int result = super.hashCode();
		final Object $newStatus = this.getNewStatus();
		result = result * PRIME + ($newStatus == null ? 43 : $newStatus.hashCode());
		final Object $isAuto = this.getIsAuto();
		result = result * PRIME + ($isAuto == null ? 43 : $isAuto.hashCode());
		final Object $sysTenantId = this.getSysTenantId();
		result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
		final Object $sysTenantName = this.getSysTenantName();
		result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
		return result;
	}

	@Override
	public String toString() {
		return "FscOrderStatusFlowBusiRspBO(newStatus=" + this.getNewStatus() + ", isAuto=" + this.getIsAuto() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
	}
}
