/*
 * Holds the input for maintaining a member sub-account's binding to another account: the
 * sub-account number, the bound account number, the opening-branch name, two branch identifiers,
 * reserved text, and the tenant id and name. It implements Serializable directly with no base
 * class, and each field is a plain nullable value set through its setter. equals, hashCode and
 * toString all walk the same eight fields in the same order, so adding a field means updating each
 * of them to keep equal objects hashing alike.
 */
package com.zenronix.fsc.busibase.external.api.pay.bo;

import java.io.Serializable;

/**
 * No checks run here: every setter accepts null or empty strings, so any required-field rules
 * belong to the code that builds or consumes this request.
 */
public class FscBToBPingAnBankMntMbrBindRelateAcctBankCodeReqBO implements Serializable {

	/**
	 * A fixed serial id keeps serialized forms readable across rebuilds as long as the field
	 * layout stays compatible.
	 */
	private static final long serialVersionUID = -3862893553933987615L;
	
	private String subAcctNo;
	private String memberBindAcctNo;
	private String acctOpenBranchName;
    private String cnapsBranchId;
    private String eiconBankBranchId;
	private String reservedMsg;
	/**
	 * Boxed tenant id: null means unset and hashes as 43, which keeps it apart from an id whose
	 * own hash is something else.
	 */
	private Long sysTenantId;
	private String sysTenantName;

	public String getSubAcctNo() {
		return subAcctNo;
	}

	public String getMemberBindAcctNo() {
		return memberBindAcctNo;
	}

	public String getAcctOpenBranchName() {
		return acctOpenBranchName;
	}

	public String getCnapsBranchId() {
		return cnapsBranchId;
	}

	public String getEiconBankBranchId() {
		return eiconBankBranchId;
	}

	public String getReservedMsg() {
		return reservedMsg;
	}

	public Long getSysTenantId() {
		return sysTenantId;
	}

	public String getSysTenantName() {
		return sysTenantName;
	}

	public void setSubAcctNo(String subAcctNo) {
		this.subAcctNo = subAcctNo;
	}

	public void setMemberBindAcctNo(String memberBindAcctNo) {
		this.memberBindAcctNo = memberBindAcctNo;
	}

	public void setAcctOpenBranchName(String acctOpenBranchName) {
		this.acctOpenBranchName = acctOpenBranchName;
	}

	public void setCnapsBranchId(String cnapsBranchId) {
		this.cnapsBranchId = cnapsBranchId;
	}

	public void setEiconBankBranchId(String eiconBankBranchId) {
		this.eiconBankBranchId = eiconBankBranchId;
	}

	public void setReservedMsg(String reservedMsg) {
		this.reservedMsg = reservedMsg;
	}

	public void setSysTenantId(Long sysTenantId) {
		this.sysTenantId = sysTenantId;
	}

	public void setSysTenantName(String sysTenantName) {
		this.sysTenantName = sysTenantName;
	}

	@Override
	public boolean equals(Object o) {
		// A same-reference check returns true at once; a null or foreign-typed argument fails the
		// instanceof test and returns false.
		if (o == this) return true;
		if (!(o instanceof FscBToBPingAnBankMntMbrBindRelateAcctBankCodeReqBO)) return false;
		FscBToBPingAnBankMntMbrBindRelateAcctBankCodeReqBO other = (FscBToBPingAnBankMntMbrBindRelateAcctBankCodeReqBO) o;
		// The reverse canEqual call stops a subclass that overrides canEqual from being equal to a
		// base instance in one direction only.
		if (!other.canEqual((Object) this)) return false;
		// Comparison is null-safe and field by field in declaration order; for example, two
		// requests that differ only in reservedMsg, one "a" and one null, are unequal and the walk
		// stops there.
		Object this$subAcctNo = this.getSubAcctNo();
		Object other$subAcctNo = other.getSubAcctNo();
		if (this$subAcctNo == null ? other$subAcctNo != null : !this$subAcctNo.equals(other$subAcctNo)) return false;
		Object this$memberBindAcctNo = this.getMemberBindAcctNo();
		Object other$memberBindAcctNo = other.getMemberBindAcctNo();
		if (this$memberBindAcctNo == null ? other$memberBindAcctNo != null : !this$memberBindAcctNo.equals(other$memberBindAcctNo))
			return false;
		Object this$acctOpenBranchName = this.getAcctOpenBranchName();
		Object other$acctOpenBranchName = other.getAcctOpenBranchName();
		if (this$acctOpenBranchName == null ? other$acctOpenBranchName != null : !this$acctOpenBranchName.equals(other$acctOpenBranchName))
			return false;
		Object this$cnapsBranchId = this.getCnapsBranchId();
		Object other$cnapsBranchId = other.getCnapsBranchId();
		if (this$cnapsBranchId == null ? other$cnapsBranchId != null : !this$cnapsBranchId.equals(other$cnapsBranchId))
			return false;
		Object this$eiconBankBranchId = this.getEiconBankBranchId();
		Object other$eiconBankBranchId = other.getEiconBankBranchId();
		if (this$eiconBankBranchId == null ? other$eiconBankBranchId != null : !this$eiconBankBranchId.equals(other$eiconBankBranchId))
			return false;
		Object this$reservedMsg = this.getReservedMsg();
		Object other$reservedMsg = other.getReservedMsg();
		if (this$reservedMsg == null ? other$reservedMsg != null : !this$reservedMsg.equals(other$reservedMsg))
			return false;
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
	 * A subclass can override this to narrow which objects it accepts as equals partners.
	 */
	protected boolean canEqual(Object other) {
		return other instanceof FscBToBPingAnBankMntMbrBindRelateAcctBankCodeReqBO;
	}

	@Override
	public int hashCode() {
		// Hash combines the fields as result * 59 plus each field's hash, null counting as 43; a
		// sysTenantId of 5L contributes 5 at its step, because Long.hashCode of a small positive
		// value is the value itself. Overflow wraps silently.
		final int PRIME = 59;
		int result = 1;
		Object $subAcctNo = this.getSubAcctNo();
		result = result * PRIME + ($subAcctNo == null ? 43 : $subAcctNo.hashCode());
		Object $memberBindAcctNo = this.getMemberBindAcctNo();
		result = result * PRIME + ($memberBindAcctNo == null ? 43 : $memberBindAcctNo.hashCode());
		Object $acctOpenBranchName = this.getAcctOpenBranchName();
		result = result * PRIME + ($acctOpenBranchName == null ? 43 : $acctOpenBranchName.hashCode());
		Object $cnapsBranchId = this.getCnapsBranchId();
		result = result * PRIME + ($cnapsBranchId == null ? 43 : $cnapsBranchId.hashCode());
		Object $eiconBankBranchId = this.getEiconBankBranchId();
		result = result * PRIME + ($eiconBankBranchId == null ? 43 : $eiconBankBranchId.hashCode());
		Object $reservedMsg = this.getReservedMsg();
		result = result * PRIME + ($reservedMsg == null ? 43 : $reservedMsg.hashCode());
		Object $sysTenantId = this.getSysTenantId();
		result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
		Object $sysTenantName = this.getSysTenantName();
		result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
		return result;
	}

	@Override
	public String toString() {
		// Prints all eight fields, both account numbers included exactly as stored, with null
		// shown as the text null.
		return "FscBToBPingAnBankMntMbrBindRelateAcctBankCodeReqBO(subAcctNo=" + this.getSubAcctNo() + ", memberBindAcctNo=" + this.getMemberBindAcctNo() + ", acctOpenBranchName=" + this.getAcctOpenBranchName() + ", cnapsBranchId=" + this.getCnapsBranchId() + ", eiconBankBranchId=" + this.getEiconBankBranchId() + ", reservedMsg=" + this.getReservedMsg() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
	}
}
