/*
 * Describes a balance adjustment between two sub-accounts under one main account: mrchCode,
 * thirdVoucher, the main account and its name, an out sub-account and its name, the amount, an in
 * sub-account and its name, and the tenant id and name. The class only holds these eleven values;
 * it does not check that the two sub-accounts differ or that the amount is numeric. equals,
 * hashCode and toString each walk all eleven fields in the same declared order, so a new field has
 * to be added to all three to keep them consistent.
 */
package com.zenronix.fsc.busibase.external.api.pay.bo;

import java.io.Serializable;

/**
 * 2.1子账户账户间余额调整Request
 */

public class FscBToBPingAnBankSubAcctBalanceAdjustReqBO implements Serializable {

	/**
	 * 版本号
	 */
	private static final long serialVersionUID = -5587600782651299399L;
    
	/**
	 * No field carries a JSON name or validation; whatever the caller sets, including null, is
	 * kept as given.
	 */
	private String mrchCode;
	
	private String thirdVoucher;
	
	private String mainAccount;
	
	private String mainAccountName;
	
	/**
	 * outSubAccount pairs with outSubAccountName and inSubAccNo with inSubAccName; the two sides
	 * use differently shaped names, so code mapping them must use these exact getters.
	 */
	private String outSubAccount;
	
	private String outSubAccountName;
	
	/**
	 * The amount is held as text, so no rounding or parsing happens here and equals compares it
	 * literally: "100.00" and "100" make two requests unequal.
	 */
	private String tranAmount;
	
	private String inSubAccNo;
	
	private String inSubAccName;

	private Long sysTenantId;

	private String sysTenantName;

	public String getMrchCode() {
		return this.mrchCode;
	}

	public String getThirdVoucher() {
		return this.thirdVoucher;
	}

	public String getMainAccount() {
		return this.mainAccount;
	}

	public String getMainAccountName() {
		return this.mainAccountName;
	}

	public String getOutSubAccount() {
		return this.outSubAccount;
	}

	public String getOutSubAccountName() {
		return this.outSubAccountName;
	}

	public String getTranAmount() {
		return this.tranAmount;
	}

	public String getInSubAccNo() {
		return this.inSubAccNo;
	}

	public String getInSubAccName() {
		return this.inSubAccName;
	}

	public Long getSysTenantId() {
		return this.sysTenantId;
	}

	public String getSysTenantName() {
		return this.sysTenantName;
	}

	public void setMrchCode(final String mrchCode) {
		this.mrchCode = mrchCode;
	}

	public void setThirdVoucher(final String thirdVoucher) {
		this.thirdVoucher = thirdVoucher;
	}

	public void setMainAccount(final String mainAccount) {
		this.mainAccount = mainAccount;
	}

	public void setMainAccountName(final String mainAccountName) {
		this.mainAccountName = mainAccountName;
	}

	public void setOutSubAccount(final String outSubAccount) {
		this.outSubAccount = outSubAccount;
	}

	public void setOutSubAccountName(final String outSubAccountName) {
		this.outSubAccountName = outSubAccountName;
	}

	public void setTranAmount(final String tranAmount) {
		this.tranAmount = tranAmount;
	}

	public void setInSubAccNo(final String inSubAccNo) {
		this.inSubAccNo = inSubAccNo;
	}

	public void setInSubAccName(final String inSubAccName) {
		this.inSubAccName = inSubAccName;
	}

	public void setSysTenantId(final Long sysTenantId) {
		this.sysTenantId = sysTenantId;
	}

	public void setSysTenantName(final String sysTenantName) {
		this.sysTenantName = sysTenantName;
	}

	// 实现equals()方法
	@Override
	public boolean equals(final  Object o) {
		// The same reference returns true before any field is read.
		if (o == this) {
			return true;
		}
		// instanceof is false for null, so equals(null) returns false.
		if (!(o instanceof FscBToBPingAnBankSubAcctBalanceAdjustReqBO)) {
			return false;
		}
		FscBToBPingAnBankSubAcctBalanceAdjustReqBO other = (FscBToBPingAnBankSubAcctBalanceAdjustReqBO) o;
		// Deferring to the other object's canEqual keeps equals symmetric when a subclass narrows
		// what it can equal.
		if (!other.canEqual((Object) this)) {
			return false;
		}

		// Null-safe per field: two nulls match, null against non-null fails, and otherwise
		// String.equals or Long.equals decides; the first mismatch returns at once.
		Object this$mrchCode = this.getMrchCode(), other$mrchCode = other.getMrchCode();
		if (this$mrchCode == null ? other$mrchCode != null : !this$mrchCode.equals(other$mrchCode)) {
			return false;
		}

		Object this$thirdVoucher = this.getThirdVoucher(), other$thirdVoucher = other.getThirdVoucher();
		if (this$thirdVoucher == null ? other$thirdVoucher != null : !this$thirdVoucher.equals(other$thirdVoucher)) {
			return false;
		}

		Object this$mainAccount = this.getMainAccount(), other$mainAccount = other.getMainAccount();
		if (this$mainAccount == null ? other$mainAccount != null : !this$mainAccount.equals(other$mainAccount)) {
			return false;
		}

		Object this$mainAccountName = this.getMainAccountName(), other$mainAccountName = other.getMainAccountName();
		if (this$mainAccountName == null ? other$mainAccountName != null : !this$mainAccountName.equals(other$mainAccountName)) {
			return false;
		}

		Object this$outSubAccount = this.getOutSubAccount(), other$outSubAccount = other.getOutSubAccount();
		if (this$outSubAccount == null ? other$outSubAccount != null : !this$outSubAccount.equals(other$outSubAccount)) {
			return false;
		}

		Object this$outSubAccountName = this.getOutSubAccountName(), other$outSubAccountName = other.getOutSubAccountName();
		if (this$outSubAccountName == null ? other$outSubAccountName != null : !this$outSubAccountName.equals(other$outSubAccountName)) {
			return false;
		}

		Object this$tranAmount = this.getTranAmount(), other$tranAmount = other.getTranAmount();
		if (this$tranAmount == null ? other$tranAmount != null : !this$tranAmount.equals(other$tranAmount)) {
			return false;
		}

		Object this$inSubAccNo = this.getInSubAccNo(), other$inSubAccNo = other.getInSubAccNo();
		if (this$inSubAccNo == null ? other$inSubAccNo != null : !this$inSubAccNo.equals(other$inSubAccNo)) {
			return false;
		}

		Object this$inSubAccName = this.getInSubAccName(), other$inSubAccName = other.getInSubAccName();
		if (this$inSubAccName == null ? other$inSubAccName != null : !this$inSubAccName.equals(other$inSubAccName)) {
			return false;
		}

		// Long.equals compares numeric values, so two distinct Long objects holding the same id
		// still match.
		Object this$sysTenantId = this.getSysTenantId(), other$sysTenantId = other.getSysTenantId();
		if (this$sysTenantId == null ? other$sysTenantId != null : !this$sysTenantId.equals(other$sysTenantId)) {
			return false;
		}

		Object this$sysTenantName = this.getSysTenantName(), other$sysTenantName = other.getSysTenantName();
		if (this$sysTenantName == null ? other$sysTenantName != null : !this$sysTenantName.equals(other$sysTenantName)) {
			return false;
		}
		return true;
	}

	/**
	 * Returns true for this class and any subclass.
	 */
	protected boolean canEqual(final Object other) {
		return other instanceof FscBToBPingAnBankSubAcctBalanceAdjustReqBO;
	}

	@Override
	public int hashCode() {
		// Starts at 1, and for each of the eleven fields multiplies by 59 and adds the field's
		// hash, or 43 when it is null. For example, if mrchCode and thirdVoucher are both null,
		// the first two steps give 102 and 6061; later steps may wrap past the int range silently.
		int PRIME = 59;
		int result = 1;

		final Object $mrchCode = this.getMrchCode();
		result = result * PRIME + ($mrchCode == null ? 43 : $mrchCode.hashCode());

		final Object $thirdVoucher = this.getThirdVoucher();
		result = result * PRIME + ($thirdVoucher == null ? 43 : $thirdVoucher.hashCode());

		final Object $mainAccount = this.getMainAccount();
		result = result * PRIME + ($mainAccount == null ? 43 : $mainAccount.hashCode());

		final Object $mainAccountName = this.getMainAccountName();
		result = result * PRIME + ($mainAccountName == null ? 43 : $mainAccountName.hashCode());

		final Object $outSubAccount = this.getOutSubAccount();
		result = result * PRIME + ($outSubAccount == null ? 43 : $outSubAccount.hashCode());

		final Object $outSubAccountName = this.getOutSubAccountName();
		result = result * PRIME + ($outSubAccountName == null ? 43 : $outSubAccountName.hashCode());

		final Object $tranAmount = this.getTranAmount();
		result = result * PRIME + ($tranAmount == null ? 43 : $tranAmount.hashCode());

		final Object $inSubAccNo = this.getInSubAccNo();
		result = result * PRIME + ($inSubAccNo == null ? 43 : $inSubAccNo.hashCode());

		final Object $inSubAccName = this.getInSubAccName();
		result = result * PRIME + ($inSubAccName == null ? 43 : $inSubAccName.hashCode());

		// Long.hashCode folds the high and low 32 bits of the value together, so ids that differ
		// only above bit 31 still change the hash.
		final Object $sysTenantId = this.getSysTenantId();
		result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());

		final Object $sysTenantName = this.getSysTenantName();
		result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
		return result;
	}

	@Override
	public String toString() {
		// Every field, including account numbers and the amount, appears in the text as stored,
		// and null fields appear as "null".
		return "FscBToBPingAnBankSubAcctBalanceAdjustReqBO(mrchCode=" + this.getMrchCode() + ", thirdVoucher=" + this.getThirdVoucher() + ", mainAccount=" + this.getMainAccount() + ", mainAccountName=" + this.getMainAccountName() + ", outSubAccount=" + this.getOutSubAccount() + ", outSubAccountName=" + this.getOutSubAccountName() + ", tranAmount=" + this.getTranAmount() + ", inSubAccNo=" + this.getInSubAccNo() + ", inSubAccName=" + this.getInSubAccName() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
	}
}
