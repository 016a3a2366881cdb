/*
 * Request for unbinding a related account: it holds a member unit credit code, a sub-account
 * number, a member account number, a tenant id and a tenant name, on top of the shared request
 * base type. Values go in through the setters and come out through the getters. equals, hashCode
 * and toString read the five declared fields through those getters in one fixed order. Objects
 * that are equal by equals must hash alike, so any field added to one of them must be added to the
 * other.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

/**
 * <p>功能描述：解绑关联账户公共服务能力描述表</p>
 */
public class FscUnbindRelateAcctAbilityReqBO extends FscReqBaseBO {

	/**
	 * The matching response class uses the same number; each class's value is checked only against
	 * serialized data of that same class, so the two never clash.
	 */
	private static final long serialVersionUID = 2420156495821186503L;

	/**
	 * 成员单位统一社会信用代码
	 */
	private String tranNetMemberCode;

	/**
	 * 分账户账号
	 */
	private String subAcctNo;

	/**
	 * 成员单位账户账号
	 */
	private String memberAcctNo;

	/**
	 * 租户ID
	 */
	private Long sysTenantId;

	/**
	 * 租户名称
	 */
	private String sysTenantName;

	public String getTranNetMemberCode() {
		return tranNetMemberCode;
	}

	public String getSubAcctNo() {
		return subAcctNo;
	}

	public String getMemberAcctNo() {
		return memberAcctNo;
	}

	public Long getSysTenantId() {
		return sysTenantId;
	}

	public String getSysTenantName() {
		return sysTenantName;
	}

	/**
	 * No setter here validates anything; null, empty or padded strings are stored exactly as
	 * passed, and equals compares them as exact text.
	 */
	public void setTranNetMemberCode(final String tranNetMemberCode) {
		this.tranNetMemberCode = tranNetMemberCode;
	}

	public void setSubAcctNo(final String subAcctNo) {
		this.subAcctNo = subAcctNo;
	}

	public void setMemberAcctNo(final String memberAcctNo) {
		this.memberAcctNo = memberAcctNo;
	}

	public void setSysTenantId(final Long sysTenantId) {
		this.sysTenantId = sysTenantId;
	}

	public void setSysTenantName(final String sysTenantName) {
		this.sysTenantName = sysTenantName;
	}

	/**
	 * Returns true at once for the same instance. Otherwise the other object must be of this type
	 * and must accept this one through canEqual. The five fields are then compared in order, two
	 * nulls count as equal, and the comparison stops at the first difference.
	 */
	public boolean equals(final Object o) {
		if (o == this) return true;
		if (!(o instanceof FscUnbindRelateAcctAbilityReqBO)) return false;
		final FscUnbindRelateAcctAbilityReqBO other = (FscUnbindRelateAcctAbilityReqBO) o;
		if (!other.canEqual((Object) this)) return false;
		final Object this$tranNetMemberCode = this.getTranNetMemberCode();
		final Object other$tranNetMemberCode = other.getTranNetMemberCode();
		if (this$tranNetMemberCode == null ? other$tranNetMemberCode != null : !this$tranNetMemberCode.equals(other$tranNetMemberCode))
			return false;
		final Object this$subAcctNo = this.getSubAcctNo();
		final Object other$subAcctNo = other.getSubAcctNo();
		if (this$subAcctNo == null ? other$subAcctNo != null : !this$subAcctNo.equals(other$subAcctNo)) return false;
		final Object this$memberAcctNo = this.getMemberAcctNo();
		final Object other$memberAcctNo = other.getMemberAcctNo();
		if (this$memberAcctNo == null ? other$memberAcctNo != null : !this$memberAcctNo.equals(other$memberAcctNo))
			return false;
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

	/**
	 * A subclass that adds fields can override this to return false for plain instances, so
	 * neither side reports equality with the other.
	 */
	protected boolean canEqual(final Object other) {
		return other instanceof FscUnbindRelateAcctAbilityReqBO;
	}

	public int hashCode() {
		final int PRIME = 59;
		int result = 1;
		final Object $tranNetMemberCode = this.getTranNetMemberCode();
		// Worked trace with all five fields null: 1*59+43=102, then 6061, 357642, 21100921, and
		// finally 1244954382. Real string hashes make the product overflow and wrap in int
		// arithmetic, which only scatters the value and does not break the equals and hashCode
		// contract.
		result = result * PRIME + ($tranNetMemberCode == null ? 43 : $tranNetMemberCode.hashCode());
		final Object $subAcctNo = this.getSubAcctNo();
		result = result * PRIME + ($subAcctNo == null ? 43 : $subAcctNo.hashCode());
		final Object $memberAcctNo = this.getMemberAcctNo();
		result = result * PRIME + ($memberAcctNo == null ? 43 : $memberAcctNo.hashCode());
		final Object $sysTenantId = this.getSysTenantId();
		result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
		final Object $sysTenantName = this.getSysTenantName();
		result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
		return result;
	}

	/**
	 * Builds the text from the getters, so null fields print as "null" and both account numbers
	 * appear in full in any string made from this object.
	 */
	public String toString() {
		return "FscUnbindRelateAcctAbilityReqBO(tranNetMemberCode=" + this.getTranNetMemberCode() + ", subAcctNo=" + this.getSubAcctNo() + ", memberAcctNo=" + this.getMemberAcctNo() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
	}
}
