/*
 * Response carrying a list of FscAccountLegalCompanyBO entries plus the tenant id and name. equals
 * and hashCode first consult FscRspBaseBO, then the list and the tenant fields in that order.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

import java.util.List;

public class FscQueryAccountLegalCompanyAbilityRspBO extends FscRspBaseBO {

	/**
	 * Fixed serial id; changing it makes previously serialized responses fail to deserialize.
	 */
	private static final long serialVersionUID = 8196478938503668750L;
	/**
	 * 账户主体下公司信息
	 */
	private List<FscAccountLegalCompanyBO> accountLegalCompany;
	/**
	 * 租户id
	 */
	private Long sysTenantId;
	/**
	 * 租户名称
	 */
	private String sysTenantName;
	
	/**
	 * Returns the stored list itself, not a copy, so edits by the caller alter this response.
	 */
	public List<FscAccountLegalCompanyBO> getAccountLegalCompany() {
		return accountLegalCompany;
	}
	public Long getSysTenantId() {
		return sysTenantId;
	}
	public String getSysTenantName() {
		return sysTenantName;
	}
	/**
	 * Keeps the caller's list reference as is; null and empty are both accepted and compare
	 * unequal to each other.
	 */
	public void setAccountLegalCompany(List<FscAccountLegalCompanyBO> accountLegalCompany) {
		this.accountLegalCompany = accountLegalCompany;
	}
	public void setSysTenantId(Long sysTenantId) {
		this.sysTenantId = sysTenantId;
	}
	public void setSysTenantName(String sysTenantName) {
		this.sysTenantName = sysTenantName;
	}
	@Override
	public String toString() {
		// Each list element prints through FscAccountLegalCompanyBO's own toString.
		return "FscQueryAccountLegalCompanyAbilityRspBO(accountLegalCompany=" + this.getAccountLegalCompany()
				+ ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
	}
	protected boolean canEqual(final Object other) {
		return other instanceof FscQueryAccountLegalCompanyAbilityRspBO;
	}
	@Override
	public boolean equals(final Object o) {
		if (o == this) return true;
		if (!(o instanceof FscQueryAccountLegalCompanyAbilityRspBO)) return false;
		final FscQueryAccountLegalCompanyAbilityRspBO other = (FscQueryAccountLegalCompanyAbilityRspBO) o;
		// Asked from the other side so a subclass can opt out; base-class state is compared next,
		// then the three fields in order, stopping at the first mismatch.
		if (!other.canEqual((Object) this)) return false;
		if (!super.equals(o)) return false;
		final Object this$accountLegalCompany = this.getAccountLegalCompany();
		final Object other$accountLegalCompany = other.getAccountLegalCompany();
		// List equality calls equals on each FscAccountLegalCompanyBO pair in order, so the result
		// depends on how that class defines equality.
		if (this$accountLegalCompany == null ? other$accountLegalCompany != null : !this$accountLegalCompany.equals(other$accountLegalCompany)) return false;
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
		final Object $accountLegalCompany = this.getAccountLegalCompany();
		// With base hash h and a null list this step gives h*59+43; tenant id and name then fold
		// in the same way.
		result = result * PRIME + ($accountLegalCompany == null ? 43 : $accountLegalCompany.hashCode());
		final Object $sysTenantId = this.getSysTenantId();
		result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
		final Object $sysTenantName = this.getSysTenantName();
		result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
		return result;
	}
}
