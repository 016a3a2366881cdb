/*
 * Holds the input for creating a bank account record: the main account, its owning organization,
 * status codes, sub-ledger account details, freeze and bank line numbers, a memo and the tenant.
 * It is a plain mutable holder with hand-written getters and setters. Nothing here validates,
 * trims or defaults a value, so a request with every field null is accepted as built. equals and
 * hashCode combine FscReqBaseBO's result with all seventeen fields in declaration order, while
 * toString lists only those seventeen fields.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

public class FscPurAccountCreateAbilityReqBO extends FscReqBaseBO {

	/**
	 * Fixed serial id so serialized requests stay readable across compiles while the fields stay
	 * compatible; changing it breaks deserialization of existing payloads.
	 */
	private static final long serialVersionUID = 67767207855788890L;
	/**
	 * 银行账号
	 */
	private String accountNo;
	/**
	 * 户名
	 */
	private String accountName;
	/**
	 * 开户行
	 */
	private String depositBankName;
	/**
	 * 账户类别
	 */
	private Integer accountCategory;
	/**
	 * 账号主体
	 */
	private Long orgId;
	/**
	 * 执行主体名称
	 */
	private String orgName;
	/**
	 * 账户状态
	 */
	private Integer status;
	/**
	 * 人行查询是否成功
	 */
	private Integer isPabc;
	/**
	 * 账号类型
	 */
	private String accountNoType;
	/**
	 * 银行子账号
	 */
	private String recvSubLedgerAcctNo;
	/**
	 * 银行子账号户名
	 */
	private String recvSubLedgerAcctName;
	/**
	 * 子账号开户行名称
	 */
	private String recvSubLedgerBankName;
	/**
	 * 冻结编号
	 */
	private String freezeNo;
	/**
	 * 行号
	 */
	private String pbcLineNumber;
	/**
	 * 备注
	 */
	private String memo;
	/**
	 * 租户id
	 */
	private Long sysTenantId;
	/**
	 * 租户名称
	 */
	private String sysTenantName;

	/**
	 * The account number is kept as a String, so leading zeros and long digit runs survive; it is
	 * also the first local field equals compares.
	 */
	public String getAccountNo() {
		return accountNo;
	}
	public String getAccountName() {
		return accountName;
	}
	public String getDepositBankName() {
		return depositBankName;
	}
	public Integer getAccountCategory() {
		return accountCategory;
	}
	public Long getOrgId() {
		return orgId;
	}
	public String getOrgName() {
		return orgName;
	}
	public Integer getStatus() {
		return status;
	}
	/**
	 * Integer rather than boolean, so null (nothing recorded) stays distinct from any code.
	 */
	public Integer getIsPabc() {
		return isPabc;
	}
	/**
	 * A String code, unlike accountCategory and status which are Integers, so equality here is an
	 * exact text match including case and spaces.
	 */
	public String getAccountNoType() {
		return accountNoType;
	}
	/**
	 * The three sub-ledger fields are independent; setting one neither requires nor fills the
	 * others.
	 */
	public String getRecvSubLedgerAcctNo() {
		return recvSubLedgerAcctNo;
	}
	public String getRecvSubLedgerAcctName() {
		return recvSubLedgerAcctName;
	}
	public String getRecvSubLedgerBankName() {
		return recvSubLedgerBankName;
	}
	public String getFreezeNo() {
		return freezeNo;
	}
	public String getPbcLineNumber() {
		return pbcLineNumber;
	}
	public String getMemo() {
		return memo;
	}
	public Long getSysTenantId() {
		return sysTenantId;
	}
	public String getSysTenantName() {
		return sysTenantName;
	}
	/**
	 * Stores the value verbatim with no trimming, so " 123" and "123" make unequal requests with
	 * different hash codes.
	 */
	public void setAccountNo(String accountNo) {
		this.accountNo = accountNo;
	}
	public void setAccountName(String accountName) {
		this.accountName = accountName;
	}
	public void setDepositBankName(String depositBankName) {
		this.depositBankName = depositBankName;
	}
	/**
	 * Any Integer, including null, is stored unchecked; the same holds for setStatus and
	 * setIsPabc.
	 */
	public void setAccountCategory(Integer accountCategory) {
		this.accountCategory = accountCategory;
	}
	/**
	 * orgId and orgName are set separately and never cross-checked against each other.
	 */
	public void setOrgId(Long orgId) {
		this.orgId = orgId;
	}
	public void setOrgName(String orgName) {
		this.orgName = orgName;
	}
	public void setStatus(Integer status) {
		this.status = status;
	}
	public void setIsPabc(Integer isPabc) {
		this.isPabc = isPabc;
	}
	public void setAccountNoType(String accountNoType) {
		this.accountNoType = accountNoType;
	}
	public void setRecvSubLedgerAcctNo(String recvSubLedgerAcctNo) {
		this.recvSubLedgerAcctNo = recvSubLedgerAcctNo;
	}
	public void setRecvSubLedgerAcctName(String recvSubLedgerAcctName) {
		this.recvSubLedgerAcctName = recvSubLedgerAcctName;
	}
	public void setRecvSubLedgerBankName(String recvSubLedgerBankName) {
		this.recvSubLedgerBankName = recvSubLedgerBankName;
	}
	/**
	 * Empty and null are different values here, both to equals and to hashCode.
	 */
	public void setFreezeNo(String freezeNo) {
		this.freezeNo = freezeNo;
	}
	public void setPbcLineNumber(String pbcLineNumber) {
		this.pbcLineNumber = pbcLineNumber;
	}
	public void setMemo(String memo) {
		this.memo = memo;
	}
	public void setSysTenantId(Long sysTenantId) {
		this.sysTenantId = sysTenantId;
	}
	public void setSysTenantName(String sysTenantName) {
		this.sysTenantName = sysTenantName;
	}
	@Override
	public String toString() {
		// Prints every local field in full, account number and names included; a null field
		// appears as the text null, and base-class state is not shown.
		return "FscPurAccountCreateAbilityReqBO(accountNo=" + this.getAccountNo() + ", accountName="
				+ this.getAccountName() + ", depositBankName=" + this.getDepositBankName() + ", accountCategory="
				+ this.getAccountCategory() + ", orgId=" + this.getOrgId() + ", orgName=" + this.getOrgName()
				+ ", status=" + this.getStatus() + ", isPabc=" + this.getIsPabc() + ", accountNoType="
				+ this.getAccountNoType() + ", recvSubLedgerAcctNo=" + this.getRecvSubLedgerAcctNo()
				+ ", recvSubLedgerAcctName=" + this.getRecvSubLedgerAcctName() + ", recvSubLedgerBankName="
				+ this.getRecvSubLedgerBankName() + ", freezeNo=" + this.getFreezeNo() + ", pbcLineNumber="
				+ this.getPbcLineNumber() + ", memo=" + this.getMemo() + ", sysTenantId=" + this.getSysTenantId()
				+ ", sysTenantName=" + this.getSysTenantName() + ")";
	}
	/**
	 * Overridable hook: equals asks the other object whether it accepts this one, so a subclass
	 * that adds state can refuse and equality stays symmetric.
	 */
	protected boolean canEqual(final Object other) {
		return other instanceof FscPurAccountCreateAbilityReqBO;
	}
	@Override
	public boolean equals(final Object o) {
		if (o == this) return true;
		if (!(o instanceof FscPurAccountCreateAbilityReqBO)) return false;
		final FscPurAccountCreateAbilityReqBO other = (FscPurAccountCreateAbilityReqBO) o;
		// Runs before any field comparison, so a mismatched subclass fails fast.
		if (!other.canEqual((Object) this)) return false;
		// Base request state is compared first; a difference there ends the check before any local
		// field is read.
		if (!super.equals(o)) return false;
		final Object this$accountNo = this.getAccountNo();
		final Object other$accountNo = other.getAccountNo();
		// Each pair is null-safe: two nulls match, one null does not, otherwise the value's own
		// equals decides, and the first mismatch returns false.
		if (this$accountNo == null ? other$accountNo != null : !this$accountNo.equals(other$accountNo)) return false;
		final Object this$accountName = this.getAccountName();
		final Object other$accountName = other.getAccountName();
		if (this$accountName == null ? other$accountName != null : !this$accountName.equals(other$accountName)) return false;
		final Object this$depositBankName = this.getDepositBankName();
		final Object other$depositBankName = other.getDepositBankName();
		if (this$depositBankName == null ? other$depositBankName != null : !this$depositBankName.equals(other$depositBankName)) return false;
		final Object this$accountCategory = this.getAccountCategory();
		final Object other$accountCategory = other.getAccountCategory();
		// Integer.equals compares by value, so a category of 1 matches any other Integer 1
		// whatever the instance.
		if (this$accountCategory == null ? other$accountCategory != null : !this$accountCategory.equals(other$accountCategory)) return false;
		final Object this$orgId = this.getOrgId();
		final Object other$orgId = other.getOrgId();
		if (this$orgId == null ? other$orgId != null : !this$orgId.equals(other$orgId)) return false;
		final Object this$orgName = this.getOrgName();
		final Object other$orgName = other.getOrgName();
		if (this$orgName == null ? other$orgName != null : !this$orgName.equals(other$orgName)) return false;
		final Object this$status = this.getStatus();
		final Object other$status = other.getStatus();
		if (this$status == null ? other$status != null : !this$status.equals(other$status)) return false;
		final Object this$isPabc = this.getIsPabc();
		final Object other$isPabc = other.getIsPabc();
		if (this$isPabc == null ? other$isPabc != null : !this$isPabc.equals(other$isPabc)) return false;
		final Object this$accountNoType = this.getAccountNoType();
		final Object other$accountNoType = other.getAccountNoType();
		if (this$accountNoType == null ? other$accountNoType != null : !this$accountNoType.equals(other$accountNoType)) return false;
		final Object this$recvSubLedgerAcctNo = this.getRecvSubLedgerAcctNo();
		final Object other$recvSubLedgerAcctNo = other.getRecvSubLedgerAcctNo();
		if (this$recvSubLedgerAcctNo == null ? other$recvSubLedgerAcctNo != null : !this$recvSubLedgerAcctNo.equals(other$recvSubLedgerAcctNo)) return false;
		final Object this$recvSubLedgerAcctName = this.getRecvSubLedgerAcctName();
		final Object other$recvSubLedgerAcctName = other.getRecvSubLedgerAcctName();
		if (this$recvSubLedgerAcctName == null ? other$recvSubLedgerAcctName != null : !this$recvSubLedgerAcctName.equals(other$recvSubLedgerAcctName)) return false;
		final Object this$recvSubLedgerBankName = this.getRecvSubLedgerBankName();
		final Object other$recvSubLedgerBankName = other.getRecvSubLedgerBankName();
		if (this$recvSubLedgerBankName == null ? other$recvSubLedgerBankName != null : !this$recvSubLedgerBankName.equals(other$recvSubLedgerBankName)) return false;
		final Object this$freezeNo = this.getFreezeNo();
		final Object other$freezeNo = other.getFreezeNo();
		if (this$freezeNo == null ? other$freezeNo != null : !this$freezeNo.equals(other$freezeNo)) return false;
		final Object this$pbcLineNumber = this.getPbcLineNumber();
		final Object other$pbcLineNumber = other.getPbcLineNumber();
		if (this$pbcLineNumber == null ? other$pbcLineNumber != null : !this$pbcLineNumber.equals(other$pbcLineNumber)) return false;
		final Object this$memo = this.getMemo();
		final Object other$memo = other.getMemo();
		if (this$memo == null ? other$memo != null : !this$memo.equals(other$memo)) return false;
		final Object this$sysTenantId = this.getSysTenantId();
		final Object other$sysTenantId = other.getSysTenantId();
		if (this$sysTenantId == null ? other$sysTenantId != null : !this$sysTenantId.equals(other$sysTenantId)) return false;
		final Object this$sysTenantName = this.getSysTenantName();
		final Object other$sysTenantName = other.getSysTenantName();
		// Reaching here means the base state and all seventeen fields matched.
		if (this$sysTenantName == null ? other$sysTenantName != null : !this$sysTenantName.equals(other$sysTenantName)) return false;
		return true;
	}
	@Override
	public int hashCode() {
		// Seeds from the base hash, then each field applies result = result*59 + hash, using 43
		// when the field is null, so field order changes the outcome.
		final int PRIME = 59;
		int result = super.hashCode();
		final Object $accountNo = this.getAccountNo();
		// Worked step: with base hash 0 and accountNo "1" (String hash 49) this gives 0*59+49 =
		// 49; a null accountNo would give 43.
		result = result * PRIME + ($accountNo == null ? 43 : $accountNo.hashCode());
		final Object $accountName = this.getAccountName();
		// Continuing, a null accountName makes 49*59+43 = 2934; later fields keep multiplying, and
		// int overflow wraps without error.
		result = result * PRIME + ($accountName == null ? 43 : $accountName.hashCode());
		final Object $depositBankName = this.getDepositBankName();
		result = result * PRIME + ($depositBankName == null ? 43 : $depositBankName.hashCode());
		final Object $accountCategory = this.getAccountCategory();
		result = result * PRIME + ($accountCategory == null ? 43 : $accountCategory.hashCode());
		final Object $orgId = this.getOrgId();
		// Long.hashCode folds the high and low 32 bits together, so ids beyond int range still
		// affect the hash.
		result = result * PRIME + ($orgId == null ? 43 : $orgId.hashCode());
		final Object $orgName = this.getOrgName();
		result = result * PRIME + ($orgName == null ? 43 : $orgName.hashCode());
		final Object $status = this.getStatus();
		result = result * PRIME + ($status == null ? 43 : $status.hashCode());
		final Object $isPabc = this.getIsPabc();
		result = result * PRIME + ($isPabc == null ? 43 : $isPabc.hashCode());
		final Object $accountNoType = this.getAccountNoType();
		result = result * PRIME + ($accountNoType == null ? 43 : $accountNoType.hashCode());
		final Object $recvSubLedgerAcctNo = this.getRecvSubLedgerAcctNo();
		result = result * PRIME + ($recvSubLedgerAcctNo == null ? 43 : $recvSubLedgerAcctNo.hashCode());
		final Object $recvSubLedgerAcctName = this.getRecvSubLedgerAcctName();
		result = result * PRIME + ($recvSubLedgerAcctName == null ? 43 : $recvSubLedgerAcctName.hashCode());
		final Object $recvSubLedgerBankName = this.getRecvSubLedgerBankName();
		result = result * PRIME + ($recvSubLedgerBankName == null ? 43 : $recvSubLedgerBankName.hashCode());
		final Object $freezeNo = this.getFreezeNo();
		result = result * PRIME + ($freezeNo == null ? 43 : $freezeNo.hashCode());
		final Object $pbcLineNumber = this.getPbcLineNumber();
		result = result * PRIME + ($pbcLineNumber == null ? 43 : $pbcLineNumber.hashCode());
		final Object $memo = this.getMemo();
		result = result * PRIME + ($memo == null ? 43 : $memo.hashCode());
		final Object $sysTenantId = this.getSysTenantId();
		result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
		final Object $sysTenantName = this.getSysTenantName();
		// Tenant fields are hashed last; changing any field after the object is used as a HashSet
		// entry or HashMap key leaves it filed under a stale hash.
		result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
		return result;
	}
}
