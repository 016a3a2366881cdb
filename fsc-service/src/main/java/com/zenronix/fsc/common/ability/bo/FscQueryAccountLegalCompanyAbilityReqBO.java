/*
 * Request for the legal companies under account entities, carrying a single entity id, a list of
 * ids, or both, together with the tenant. Plain hand-written accessors expose the fields. Nothing
 * here checks which of the two id forms is set or that the list is non-empty. equals and hashCode
 * combine the base request's result with all four fields in order.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

import java.util.List;

public class FscQueryAccountLegalCompanyAbilityReqBO extends FscReqBaseBO {

	/**
	 * Fixed serial id; changing it makes previously serialized requests fail to deserialize.
	 */
	private static final long serialVersionUID = 2363593259047649328L;
	/**
	 * 账户主体ID
	 */
	private Long accountOrgId;
	/**
	 * 账户主体ID列表
	 */
	private List<Long> accountOrgIdList;
	/**
	 * 租户id
	 */
	private Long sysTenantId;
	/**
	 * 租户名称
	 */
	private String sysTenantName;

	public Long getAccountOrgId() {
		return accountOrgId;
	}
	/**
	 * Returns the stored list itself, so a caller that modifies it changes this request's state
	 * and hash.
	 */
	public List<Long> getAccountOrgIdList() {
		return accountOrgIdList;
	}
	public Long getSysTenantId() {
		return sysTenantId;
	}
	public String getSysTenantName() {
		return sysTenantName;
	}
	public void setAccountOrgId(Long accountOrgId) {
		this.accountOrgId = accountOrgId;
	}
	public void setAccountOrgIdList(List<Long> accountOrgIdList) {
		// Keeps the caller's list reference rather than a copy, so later changes to that list show
		// through here.
		this.accountOrgIdList = accountOrgIdList;
	}
	public void setSysTenantId(Long sysTenantId) {
		this.sysTenantId = sysTenantId;
	}
	public void setSysTenantName(String sysTenantName) {
		this.sysTenantName = sysTenantName;
	}
	@Override
	public String toString() {
		// The list prints through its own toString, so the ids appear inline; a null list prints
		// as null.
		return "FscQueryAccountLegalCompanyAbilityReqBO(accountOrgId=" + this.getAccountOrgId() + ", accountOrgIdList="
				+ this.getAccountOrgIdList() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName="
				+ this.getSysTenantName() + ")";
	}
	protected boolean canEqual(final Object other) {
		return other instanceof FscQueryAccountLegalCompanyAbilityReqBO;
	}
	@Override
	public boolean equals(final Object o) {
		if (o == this) return true;
		if (!(o instanceof FscQueryAccountLegalCompanyAbilityReqBO)) return false;
		final FscQueryAccountLegalCompanyAbilityReqBO other = (FscQueryAccountLegalCompanyAbilityReqBO) o;
		// Asked of the other object so a subclass overriding canEqual can refuse, keeping equality
		// symmetric.
		if (!other.canEqual((Object) this)) return false;
		if (!super.equals(o)) return false;
		final Object this$accountOrgId = this.getAccountOrgId();
		final Object other$accountOrgId = other.getAccountOrgId();
		if (this$accountOrgId == null ? other$accountOrgId != null : !this$accountOrgId.equals(other$accountOrgId)) return false;
		final Object this$accountOrgIdList = this.getAccountOrgIdList();
		final Object other$accountOrgIdList = other.getAccountOrgIdList();
		// List equality goes element by element in order, so [1, 2] and [2, 1] count as different
		// requests.
		if (this$accountOrgIdList == null ? other$accountOrgIdList != null : !this$accountOrgIdList.equals(other$accountOrgIdList)) return false;
		final Object this$sysTenantId = this.getSysTenantId();
		final Object other$sysTenantId = other.getSysTenantId();
		if (this$sysTenantId == null ? other$sysTenantId != null : !this$sysTenantId.equals(other$sysTenantId)) return false;
		final Object this$sysTenantName = this.getSysTenantName();
		final Object other$sysTenantName = other.getSysTenantName();
		if (this$sysTenantName == null ? other$sysTenantName != null : !this$sysTenantName.equals(other$sysTenantName)) return false;
		return true;
	}
	@Override
	public int hashCode() {
		final int PRIME = 59;
		int result = super.hashCode();
		final Object $accountOrgId = this.getAccountOrgId();
		result = result * PRIME + ($accountOrgId == null ? 43 : $accountOrgId.hashCode());
		final Object $accountOrgIdList = this.getAccountOrgIdList();
		// A null list adds 43, while an empty list adds 1, because List.hashCode of no elements is
		// 1; null and empty therefore hash differently.
		result = result * PRIME + ($accountOrgIdList == null ? 43 : $accountOrgIdList.hashCode());
		final Object $sysTenantId = this.getSysTenantId();
		result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
		final Object $sysTenantName = this.getSysTenantName();
		result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
		return result;
	}
}
