/*
 * Paged query request for accounts that adds filters by buyer number, a remaining-balance range,
 * organization ID and code, bank account, signing entity ID and payee name. Every filter is a
 * nullable object, and nothing in this class requires any of them to be set. equals and hashCode
 * cover all eight local fields but not the fields inherited from FscReqPageBaseBO.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqPageBaseBO;

import java.math.BigDecimal;

public class FscComAccountListByBuyNoAbilityReqBO extends FscReqPageBaseBO{

	
	private static final long serialVersionUID = 2810896405236260689L;
	// 采购员编号
	private String buyerNo;

	// 账户余额开始
	private BigDecimal remainAmountBegin;

	// 账户余额结束
	private BigDecimal remainAmountEnd;

	// 机构ID
	private Long orgId;

	// 账号
	private String bankAccount;

	// 机构编号
	private String orgCode;

	// 签约主体ID
	private Long ownOrgId;

	// 收款方名称
	private String customerName;

	public String getBuyerNo() {
		return buyerNo;
	}

	public BigDecimal getRemainAmountBegin() {
		return remainAmountBegin;
	}

	public BigDecimal getRemainAmountEnd() {
		return remainAmountEnd;
	}

	public Long getOrgId() {
		return orgId;
	}

	public String getBankAccount() {
		return bankAccount;
	}

	public String getOrgCode() {
		return orgCode;
	}

	public Long getOwnOrgId() {
		return ownOrgId;
	}

	public String getCustomerName() {
		return customerName;
	}

	public void setBuyerNo(String buyerNo) {
		this.buyerNo = buyerNo;
	}

	/**
	 * No ordering check against the end bound is made, so a begin value above the end is stored as
	 * given.
	 */
	public void setRemainAmountBegin(BigDecimal remainAmountBegin) {
		this.remainAmountBegin = remainAmountBegin;
	}

	public void setRemainAmountEnd(BigDecimal remainAmountEnd) {
		this.remainAmountEnd = remainAmountEnd;
	}

	public void setOrgId(Long orgId) {
		this.orgId = orgId;
	}

	public void setBankAccount(String bankAccount) {
		this.bankAccount = bankAccount;
	}

	public void setOrgCode(String orgCode) {
		this.orgCode = orgCode;
	}

	public void setOwnOrgId(Long ownOrgId) {
		this.ownOrgId = ownOrgId;
	}

	public void setCustomerName(String customerName) {
		this.customerName = customerName;
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) return true;
		if (!(o instanceof FscComAccountListByBuyNoAbilityReqBO)) return false;
		FscComAccountListByBuyNoAbilityReqBO other = (FscComAccountListByBuyNoAbilityReqBO) o;
		if (!other.canEqual(this)) return false;
		Object this$buyerNo = this.getBuyerNo();
		Object other$buyerNo = other.getBuyerNo();
		if (this$buyerNo == null ? other$buyerNo != null : !this$buyerNo.equals(other$buyerNo)) return false;
		Object this$remainAmountBegin = this.getRemainAmountBegin();
		Object other$remainAmountBegin = other.getRemainAmountBegin();
		// BigDecimal.equals also compares scale, so bounds of 100.0 and 100.00 make two requests
		// unequal even though compareTo treats them as the same amount.
		if (this$remainAmountBegin == null ? other$remainAmountBegin != null : !this$remainAmountBegin.equals(other$remainAmountBegin)) return false;
		Object this$remainAmountEnd = this.getRemainAmountEnd();
		Object other$remainAmountEnd = other.getRemainAmountEnd();
		if (this$remainAmountEnd == null ? other$remainAmountEnd != null : !this$remainAmountEnd.equals(other$remainAmountEnd)) return false;
		Object this$orgId = this.getOrgId();
		Object other$orgId = other.getOrgId();
		if (this$orgId == null ? other$orgId != null : !this$orgId.equals(other$orgId)) return false;
		Object this$bankAccount = this.getBankAccount();
		Object other$bankAccount = other.getBankAccount();
		if (this$bankAccount == null ? other$bankAccount != null : !this$bankAccount.equals(other$bankAccount)) return false;
		Object this$orgCode = this.getOrgCode();
		Object other$orgCode = other.getOrgCode();
		if (this$orgCode == null ? other$orgCode != null : !this$orgCode.equals(other$orgCode)) return false;
		Object this$ownOrgId = this.getOwnOrgId();
		Object other$ownOrgId = other.getOwnOrgId();
		if (this$ownOrgId == null ? other$ownOrgId != null : !this$ownOrgId.equals(other$ownOrgId)) return false;
		Object this$customerName = this.getCustomerName();
		Object other$customerName = other.getCustomerName();
		if (this$customerName == null ? other$customerName != null : !this$customerName.equals(other$customerName)) return false;
		return true;
	}

	protected boolean canEqual(Object other) {
		return other instanceof FscComAccountListByBuyNoAbilityReqBO;
	}

	@Override
	public int hashCode() {
		final int PRIME = 59;
		// Each field folds in as result*59 plus its hash, or 43 when null. With all fields null
		// the running value is 1,244,954,382 after five fields, and the next multiplication passes
		// the int range and wraps, as ordinary int arithmetic does in Java.
		int result = 1;
		Object $buyerNo = this.getBuyerNo();
		result = result * PRIME + ($buyerNo == null ? 43 : $buyerNo.hashCode());
		Object $remainAmountBegin = this.getRemainAmountBegin();
		// BigDecimal.hashCode also depends on scale, which keeps the hash in line with equals
		// above.
		result = result * PRIME + ($remainAmountBegin == null ? 43 : $remainAmountBegin.hashCode());
		Object $remainAmountEnd = this.getRemainAmountEnd();
		result = result * PRIME + ($remainAmountEnd == null ? 43 : $remainAmountEnd.hashCode());
		Object $orgId = this.getOrgId();
		result = result * PRIME + ($orgId == null ? 43 : $orgId.hashCode());
		Object $bankAccount = this.getBankAccount();
		result = result * PRIME + ($bankAccount == null ? 43 : $bankAccount.hashCode());
		Object $orgCode = this.getOrgCode();
		result = result * PRIME + ($orgCode == null ? 43 : $orgCode.hashCode());
		Object $ownOrgId = this.getOwnOrgId();
		result = result * PRIME + ($ownOrgId == null ? 43 : $ownOrgId.hashCode());
		Object $customerName = this.getCustomerName();
		result = result * PRIME + ($customerName == null ? 43 : $customerName.hashCode());
		return result;
	}

	public String toString() {
		// Prints all eight filters, the bank account and payee name among them, but none of the
		// inherited fields.
		return "FscComAccountListByBuyNoAbilityReqBO(buyerNo=" + this.getBuyerNo() + ", remainAmountBegin=" + this.getRemainAmountBegin() + ", remainAmountEnd=" + this.getRemainAmountEnd() + ", orgId=" + this.getOrgId() + ", bankAccount=" + this.getBankAccount() + ", orgCode=" + this.getOrgCode() + ", ownOrgId=" + this.getOwnOrgId() + ", customerName=" + this.getCustomerName() + ")";
	}
	
}
