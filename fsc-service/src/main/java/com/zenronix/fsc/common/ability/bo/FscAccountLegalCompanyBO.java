/*
 * Groups the fields that link an account and sub-account to a legal company, an organisation and a
 * tenant as nine mutable properties. Unlike the other classes shown, it extends nothing, so
 * equals, hashCode and toString depend only on these nine fields. Every value except the tenant id
 * is a String, and nothing validates the fields or ties them to one another.
 */
package com.zenronix.fsc.common.ability.bo;

/**
 * No base class and no serialVersionUID are declared here.
 */
public class FscAccountLegalCompanyBO {

	private String subAccountNo; // 子账户编码
	private String legalOrgId; // 法人code
	private String accountNo; // 账户编码
	/**
	 * orgId is a String here, while the detail query response holds it as a Long, so moving a
	 * value between the two needs a conversion that this class does not make.
	 */
	private String orgId; // 机构id
	private String orgCode; // 机构编码
	private String legalOrgName; // 法人公司名称
	/**
	 * recvSubLedgerAcctNo is held apart from subAccountNo; nothing checks or copies one into the
	 * other.
	 */
	private String recvSubLedgerAcctNo; // 收方子账户
	private Long sysTenantId; // 租户ID
	private String sysTenantName; // 租户名称

	/**
	 * Getters return the stored reference as it is, which is null until set.
	 */
	public String getSubAccountNo() {
		return this.subAccountNo;
	}

	public String getLegalOrgId() {
		return this.legalOrgId;
	}

	public String getAccountNo() {
		return this.accountNo;
	}

	public String getOrgId() {
		return this.orgId;
	}

	public String getOrgCode() {
		return this.orgCode;
	}

	public String getLegalOrgName() {
		return this.legalOrgName;
	}

	public String getRecvSubLedgerAcctNo() {
		return this.recvSubLedgerAcctNo;
	}

	public Long getSysTenantId() {
		return this.sysTenantId;
	}

	public String getSysTenantName() {
		return this.sysTenantName;
	}

	/**
	 * Setters accept any value, including null or an empty string, and store it unchanged.
	 */
	public void setSubAccountNo(final String subAccountNo) {
		this.subAccountNo = subAccountNo;
	}

	public void setLegalOrgId(final String legalOrgId) {
		this.legalOrgId = legalOrgId;
	}

	public void setAccountNo(final String accountNo) {
		this.accountNo = accountNo;
	}

	public void setOrgId(final String orgId) {
		this.orgId = orgId;
	}

	public void setOrgCode(final String orgCode) {
		this.orgCode = orgCode;
	}

	public void setLegalOrgName(final String legalOrgName) {
		this.legalOrgName = legalOrgName;
	}

	public void setRecvSubLedgerAcctNo(final String recvSubLedgerAcctNo) {
		this.recvSubLedgerAcctNo = recvSubLedgerAcctNo;
	}

	public void setSysTenantId(final Long sysTenantId) {
		this.sysTenantId = sysTenantId;
	}

	public void setSysTenantName(final String sysTenantName) {
		this.sysTenantName = sysTenantName;
	}

	@Override
	public boolean equals(final Object o) {
		if (o == this)
			return true;
		if (!(o instanceof FscAccountLegalCompanyBO))
			return false;
		final FscAccountLegalCompanyBO other = (FscAccountLegalCompanyBO) o;
		// The canEqual check on the other object keeps equals symmetric if a subclass narrows
		// canEqual.
		if (!other.canEqual((Object) this))
			return false;
		final Object this$subAccountNo = this.getSubAccountNo();
		final Object other$subAccountNo = other.getSubAccountNo();
		// Both null counts as a match; null against a value does not. Otherwise String.equals
		// decides, which is case-sensitive.
		if (this$subAccountNo == null ? other$subAccountNo != null : !this$subAccountNo.equals(other$subAccountNo))
			return false;
		final Object this$legalOrgId = this.getLegalOrgId();
		final Object other$legalOrgId = other.getLegalOrgId();
		if (this$legalOrgId == null ? other$legalOrgId != null : !this$legalOrgId.equals(other$legalOrgId))
			return false;
		final Object this$accountNo = this.getAccountNo();
		final Object other$accountNo = other.getAccountNo();
		if (this$accountNo == null ? other$accountNo != null : !this$accountNo.equals(other$accountNo))
			return false;

		final Object this$orgId = this.getOrgId();
		final Object other$orgId = other.getOrgId();
		if (this$orgId == null ? other$orgId != null : !this$orgId.equals(other$orgId))
			return false;
		final Object this$orgCode = this.getOrgCode();
		final Object other$orgCode = other.getOrgCode();
		if (this$orgCode == null ? other$orgCode != null : !this$orgCode.equals(other$orgCode))
			return false;
		final Object this$legalOrgName = this.getLegalOrgName();
		final Object other$legalOrgName = other.getLegalOrgName();
		if (this$legalOrgName == null ? other$legalOrgName != null : !this$legalOrgName.equals(other$legalOrgName))
			return false;

		final Object this$recvSubLedgerAcctNo = this.getRecvSubLedgerAcctNo();
		final Object other$recvSubLedgerAcctNo = other.getRecvSubLedgerAcctNo();
		if (this$recvSubLedgerAcctNo == null ? other$recvSubLedgerAcctNo != null : !this$recvSubLedgerAcctNo.equals(other$recvSubLedgerAcctNo))
			return false;
		final Object this$sysTenantId = this.getSysTenantId();
		final Object other$sysTenantId = other.getSysTenantId();
		if (this$sysTenantId == null ? other$sysTenantId != null : !this$sysTenantId.equals(other$sysTenantId))
			return false;
		final Object this$sysTenantName = this.getSysTenantName();
		final Object other$sysTenantName = other.getSysTenantName();
		if (this$sysTenantName == null ? other$sysTenantName != null : !this$sysTenantName.equals(other$sysTenantName))
			return false;
		// Reached only when all nine fields match, including pairs that are both null.
		return true;
	}

	protected boolean canEqual(final Object other) {
		return other instanceof FscAccountLegalCompanyBO;
	}

	@Override
	public int hashCode() {
		final int PRIME = 59;
		int result = 1;
		final Object $subAccountNo = this.getSubAccountNo();
		result = result * PRIME + ($subAccountNo == null ? 43 : $subAccountNo.hashCode());
		final Object $legalOrgId = this.getLegalOrgId();
		result = result * PRIME + ($legalOrgId == null ? 43 : $legalOrgId.hashCode());
		final Object $accountNo = this.getAccountNo();
		result = result * PRIME + ($accountNo == null ? 43 : $accountNo.hashCode());
		final Object $orgId = this.getOrgId();
		result = result * PRIME + ($orgId == null ? 43 : $orgId.hashCode());
		final Object $orgCode = this.getOrgCode();
		result = result * PRIME + ($orgCode == null ? 43 : $orgCode.hashCode());
		final Object $legalOrgName = this.getLegalOrgName();
		result = result * PRIME + ($legalOrgName == null ? 43 : $legalOrgName.hashCode());
		final Object $recvSubLedgerAcctNo = this.getRecvSubLedgerAcctNo();
		result = result * PRIME + ($recvSubLedgerAcctNo == null ? 43 : $recvSubLedgerAcctNo.hashCode());
		final Object $sysTenantId = this.getSysTenantId();
		result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
		final Object $sysTenantName = this.getSysTenantName();
		result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
		return result;
	}

	@Override
	public String toString() {
		// Prints all nine fields in declaration order, and nulls appear as "null".
		return "FscAccountLegalCompanyBO(subAccountNo=" + this.getSubAccountNo() + ", legalOrgId=" + this.getLegalOrgId() + ", accountNo=" + this.getAccountNo()
				 + ", orgId=" + this.getOrgId() + ", orgCode=" + this.getOrgCode() + ", legalOrgName=" + this.getLegalOrgName() + ", recvSubLedgerAcctNo=" + this.getRecvSubLedgerAcctNo() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
	}
}
