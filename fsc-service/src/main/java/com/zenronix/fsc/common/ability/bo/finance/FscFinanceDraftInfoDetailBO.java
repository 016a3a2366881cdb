/*
 * Carries the details of one bill: its identifiers, its issue, due and accept dates held as text,
 * its face, remaining and occupied amounts, the drawer, acceptor and payee with the payee's bank
 * data, and the platform it came through. Callers fill it through the setters and read it through
 * the getters. Nothing checks or links the values, so a type code and its name, or an amount and
 * its remainder, agree only if the caller keeps them so. Equality and hashing compare all 22
 * fields by value, in declaration order.
 */
package com.zenronix.fsc.common.ability.bo.finance;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Every field is a String, BigDecimal or Integer, and all of these are Serializable, so instances
 * serialize without extra handling.
 */
public class FscFinanceDraftInfoDetailBO implements Serializable {

	/**
	 * Fixed so that serialized instances stay readable after recompiling; changing it makes data
	 * serialized under the old value fail to deserialize with an InvalidClassException.
	 */
	private static final long serialVersionUID = 100000000716480714L;

	/**
	 * PayApplyDetailId
	 */
	private String payDetailId;

	/**
	 * 票据全球唯一 ID
	 */
	private String guid;

	/**
	 * 票据签发日期-格式：yyyy-MM-dd HH:mm:ss
	 */
	private String billDate;

	/**
	 * 票据号码
	 */
	private String billNo;

	/**
	 * 票据金额
	 */
	private BigDecimal billAmount;

	// 票据余额
	private BigDecimal remainingAmount;

	/**
	 * 票据类型：1-银行承兑汇票；2-商业承兑汇票
	 */
	private String billType;

	/**
	 * 票据类型名称：1-银行承兑汇票；2-商业承兑汇票
	 */
	private String billTypeName;

	/**
	 * 出票人全称
	 */
	private String payName;

	/**
	 * 承兑人全称
	 */
	private String acceptName;

	/**
	 * 收款人全称
	 */
	private String holderName;

	/**
	 * 收款人行号
	 */
	private String holderNameCode;

	/**
	 * 收款人开户银行
	 */
	private String holderBranchBankName;

	/**
	 * 收款人账户
	 */
	private String holderAccountNo;

	/**
	 * 汇票起始日
	 */
	private String issueDate;

	/**
	 * 汇票到期日
	 */
	private String dueDate;

	/**
	 * 承兑日
	 */
	private String acceptDate;

	/**
	 * 票据类型 1：纸票，2：电票
	 */
	private Integer draftType;

	/**
	 * 占用外币金额
	 */
	private BigDecimal occAmt;

	/**
	 * 占用本币金额
	 */
	private BigDecimal occAmtLocal;

	/**
	 * 网上银行接口平台编码(融易联平台编码，苏宁网银，中企云链，建行)
	 */
	private String financePlatformCode;

	/**
	 * 网上银行接口平台名称(融易联平台，苏宁网银，中企云链，建行)
	 */
	private String financePlatformName;

	/**
	 * Getters return the stored references unchanged. Every field starts as null and stays null
	 * until its setter runs, so callers must handle null for any value the source did not supply.
	 */
	public String getPayDetailId() {
		return payDetailId;
	}

	public String getGuid() {
		return guid;
	}

	public String getBillDate() {
		return billDate;
	}

	public String getBillNo() {
		return billNo;
	}

	/**
	 * The face amount is separate from the remaining amount, and this class never computes one
	 * from the other, so using part of the bill leaves this value as it was set.
	 */
	public BigDecimal getBillAmount() {
		return billAmount;
	}

	public BigDecimal getRemainingAmount() {
		return remainingAmount;
	}

	/**
	 * The type code is text ("1" or "2" per the field's note), so comparing it with the Integer 1
	 * through equals gives false.
	 */
	public String getBillType() {
		return billType;
	}

	/**
	 * The display name is stored apart from the type code; setting one does not update the other.
	 */
	public String getBillTypeName() {
		return billTypeName;
	}

	public String getPayName() {
		return payName;
	}

	public String getAcceptName() {
		return acceptName;
	}

	public String getHolderName() {
		return holderName;
	}

	public String getHolderNameCode() {
		return holderNameCode;
	}

	public String getHolderBranchBankName() {
		return holderBranchBankName;
	}

	public String getHolderAccountNo() {
		return holderAccountNo;
	}

	/**
	 * The issue, due and accept dates are plain strings, so ordering or range checks need parsing
	 * first. String equality also treats the same moment written in two formats as different.
	 */
	public String getIssueDate() {
		return issueDate;
	}

	public String getDueDate() {
		return dueDate;
	}

	public String getAcceptDate() {
		return acceptDate;
	}

	/**
	 * The paper-or-electronic flag is an Integer, unlike the String type code, and may be null;
	 * compare it with Integer values, not text.
	 */
	public Integer getDraftType() {
		return draftType;
	}

	/**
	 * The occupied amounts in foreign and local currency are held separately and no exchange rate
	 * is applied here; they agree only as far as the caller makes them.
	 */
	public BigDecimal getOccAmt() {
		return occAmt;
	}

	public BigDecimal getOccAmtLocal() {
		return occAmtLocal;
	}

	public String getFinancePlatformCode() {
		return financePlatformCode;
	}

	public String getFinancePlatformName() {
		return financePlatformName;
	}

	/**
	 * Setters store the argument as given, with no validation or trimming; passing null clears the
	 * field.
	 */
	public void setPayDetailId(final String payDetailId) {
		this.payDetailId = payDetailId;
	}

	public void setGuid(final String guid) {
		this.guid = guid;
	}

	public void setBillDate(final String billDate) {
		this.billDate = billDate;
	}

	public void setBillNo(final String billNo) {
		this.billNo = billNo;
	}

	/**
	 * BigDecimal is immutable, so sharing the caller's instance cannot let later arithmetic change
	 * the amount held here.
	 */
	public void setBillAmount(final BigDecimal billAmount) {
		this.billAmount = billAmount;
	}

	public void setRemainingAmount(final BigDecimal remainingAmount) {
		this.remainingAmount = remainingAmount;
	}

	public void setBillType(final String billType) {
		this.billType = billType;
	}

	public void setBillTypeName(final String billTypeName) {
		this.billTypeName = billTypeName;
	}

	public void setPayName(final String payName) {
		this.payName = payName;
	}

	public void setAcceptName(final String acceptName) {
		this.acceptName = acceptName;
	}

	public void setHolderName(final String holderName) {
		this.holderName = holderName;
	}

	public void setHolderNameCode(final String holderNameCode) {
		this.holderNameCode = holderNameCode;
	}

	public void setHolderBranchBankName(final String holderBranchBankName) {
		this.holderBranchBankName = holderBranchBankName;
	}

	public void setHolderAccountNo(final String holderAccountNo) {
		this.holderAccountNo = holderAccountNo;
	}

	public void setIssueDate(final String issueDate) {
		this.issueDate = issueDate;
	}

	public void setDueDate(final String dueDate) {
		this.dueDate = dueDate;
	}

	public void setAcceptDate(final String acceptDate) {
		this.acceptDate = acceptDate;
	}

	public void setDraftType(final Integer draftType) {
		this.draftType = draftType;
	}

	public void setOccAmt(final BigDecimal occAmt) {
		this.occAmt = occAmt;
	}

	public void setOccAmtLocal(final BigDecimal occAmtLocal) {
		this.occAmtLocal = occAmtLocal;
	}

	public void setFinancePlatformCode(final String financePlatformCode) {
		this.financePlatformCode = financePlatformCode;
	}

	public void setFinancePlatformName(final String financePlatformName) {
		this.financePlatformName = financePlatformName;
	}

	@Override
	public boolean equals(final Object o) {
		// The same reference is equal at once, so the field checks are skipped.
		if (o == this)
			return true;
		// instanceof is false for null, so equals(null) returns false here.
		if (!(o instanceof FscFinanceDraftInfoDetailBO))
			return false;
		final FscFinanceDraftInfoDetailBO other = (FscFinanceDraftInfoDetailBO) o;
		// Asking the other object as well lets a subclass that overrides canEqual refuse equality
		// with a plain instance, which keeps equals symmetric.
		if (!other.canEqual(this))
			return false;
		// Each field follows one pattern: two nulls match, a null and a non-null differ, and
		// otherwise the field's own equals decides. The first mismatch returns false.
		final Object this$payDetailId = this.getPayDetailId();
		final Object other$payDetailId = other.getPayDetailId();
		if (this$payDetailId == null ? other$payDetailId != null : !this$payDetailId.equals(other$payDetailId))
			return false;
		final Object this$guid = this.getGuid();
		final Object other$guid = other.getGuid();
		if (this$guid == null ? other$guid != null : !this$guid.equals(other$guid))
			return false;
		final Object this$billDate = this.getBillDate();
		final Object other$billDate = other.getBillDate();
		if (this$billDate == null ? other$billDate != null : !this$billDate.equals(other$billDate))
			return false;
		final Object this$billNo = this.getBillNo();
		final Object other$billNo = other.getBillNo();
		if (this$billNo == null ? other$billNo != null : !this$billNo.equals(other$billNo))
			return false;
		final Object this$billAmount = this.getBillAmount();
		final Object other$billAmount = other.getBillAmount();
		// BigDecimal equals also compares scale, so face amounts of 100.0 and 100.00 make two
		// otherwise identical bills unequal.
		if (this$billAmount == null ? other$billAmount != null : !this$billAmount.equals(other$billAmount))
			return false;
		final Object this$remainingAmount = this.getRemainingAmount();
		final Object other$remainingAmount = other.getRemainingAmount();
		// The same scale rule applies here and to the two occupied amounts further down.
		if (this$remainingAmount == null ? other$remainingAmount != null
				: !this$remainingAmount.equals(other$remainingAmount))
			return false;
		final Object this$billType = this.getBillType();
		final Object other$billType = other.getBillType();
		if (this$billType == null ? other$billType != null : !this$billType.equals(other$billType))
			return false;
		final Object this$billTypeName = this.getBillTypeName();
		final Object other$billTypeName = other.getBillTypeName();
		if (this$billTypeName == null ? other$billTypeName != null : !this$billTypeName.equals(other$billTypeName))
			return false;
		final Object this$payName = this.getPayName();
		final Object other$payName = other.getPayName();
		if (this$payName == null ? other$payName != null : !this$payName.equals(other$payName))
			return false;
		final Object this$acceptName = this.getAcceptName();
		final Object other$acceptName = other.getAcceptName();
		if (this$acceptName == null ? other$acceptName != null : !this$acceptName.equals(other$acceptName))
			return false;
		final Object this$holderName = this.getHolderName();
		final Object other$holderName = other.getHolderName();
		if (this$holderName == null ? other$holderName != null : !this$holderName.equals(other$holderName))
			return false;
		final Object this$holderNameCode = this.getHolderNameCode();
		final Object other$holderNameCode = other.getHolderNameCode();
		if (this$holderNameCode == null ? other$holderNameCode != null
				: !this$holderNameCode.equals(other$holderNameCode))
			return false;
		final Object this$holderBranchBankName = this.getHolderBranchBankName();
		final Object other$holderBranchBankName = other.getHolderBranchBankName();
		if (this$holderBranchBankName == null ? other$holderBranchBankName != null
				: !this$holderBranchBankName.equals(other$holderBranchBankName))
			return false;
		final Object this$holderAccountNo = this.getHolderAccountNo();
		final Object other$holderAccountNo = other.getHolderAccountNo();
		if (this$holderAccountNo == null ? other$holderAccountNo != null
				: !this$holderAccountNo.equals(other$holderAccountNo))
			return false;
		final Object this$issueDate = this.getIssueDate();
		final Object other$issueDate = other.getIssueDate();
		if (this$issueDate == null ? other$issueDate != null : !this$issueDate.equals(other$issueDate))
			return false;
		final Object this$dueDate = this.getDueDate();
		final Object other$dueDate = other.getDueDate();
		if (this$dueDate == null ? other$dueDate != null : !this$dueDate.equals(other$dueDate))
			return false;
		final Object this$acceptDate = this.getAcceptDate();
		final Object other$acceptDate = other.getAcceptDate();
		if (this$acceptDate == null ? other$acceptDate != null : !this$acceptDate.equals(other$acceptDate))
			return false;
		final Object this$draftType = this.getDraftType();
		final Object other$draftType = other.getDraftType();
		// Integer equals compares values, so two separately boxed 2s match even when they are
		// different objects.
		if (this$draftType == null ? other$draftType != null : !this$draftType.equals(other$draftType))
			return false;
		final Object this$occAmt = this.getOccAmt();
		final Object other$occAmt = other.getOccAmt();
		if (this$occAmt == null ? other$occAmt != null : !this$occAmt.equals(other$occAmt))
			return false;
		final Object this$occAmtLocal = this.getOccAmtLocal();
		final Object other$occAmtLocal = other.getOccAmtLocal();
		if (this$occAmtLocal == null ? other$occAmtLocal != null : !this$occAmtLocal.equals(other$occAmtLocal))
			return false;
		final Object this$financePlatformCode = this.getFinancePlatformCode();
		final Object other$financePlatformCode = other.getFinancePlatformCode();
		if (this$financePlatformCode == null ? other$financePlatformCode != null
				: !this$financePlatformCode.equals(other$financePlatformCode))
			return false;
		final Object this$financePlatformName = this.getFinancePlatformName();
		final Object other$financePlatformName = other.getFinancePlatformName();
		if (this$financePlatformName == null ? other$financePlatformName != null
				: !this$financePlatformName.equals(other$financePlatformName))
			return false;
		// Reached only when all 22 fields matched.
		return true;
	}

	/**
	 * A subclass that adds fields should override this to test for its own type; otherwise a base
	 * instance could equal a subclass instance.
	 */
	protected boolean canEqual(final Object other) {
		return other instanceof FscFinanceDraftInfoDetailBO;
	}

	@Override
	public int hashCode() {
		// Each field is folded in declaration order as result * 59 + fieldHash, with 43 used for a
		// null field. With every field null, the first step gives 1*59+43 = 102 and the second
		// gives 102*59+43 = 6061. Later steps overflow int and wrap silently, which does no harm
		// to a hash.
		final int PRIME = 59;
		int result = 1;
		final Object $payDetailId = this.getPayDetailId();
		result = result * PRIME + ($payDetailId == null ? 43 : $payDetailId.hashCode());
		final Object $guid = this.getGuid();
		result = result * PRIME + ($guid == null ? 43 : $guid.hashCode());
		final Object $billDate = this.getBillDate();
		result = result * PRIME + ($billDate == null ? 43 : $billDate.hashCode());
		final Object $billNo = this.getBillNo();
		result = result * PRIME + ($billNo == null ? 43 : $billNo.hashCode());
		final Object $billAmount = this.getBillAmount();
		// BigDecimal hashCode also depends on scale, so 100.0 and 100.00 hash differently, in line
		// with equals.
		result = result * PRIME + ($billAmount == null ? 43 : $billAmount.hashCode());
		final Object $remainingAmount = this.getRemainingAmount();
		result = result * PRIME + ($remainingAmount == null ? 43 : $remainingAmount.hashCode());
		final Object $billType = this.getBillType();
		result = result * PRIME + ($billType == null ? 43 : $billType.hashCode());
		final Object $billTypeName = this.getBillTypeName();
		result = result * PRIME + ($billTypeName == null ? 43 : $billTypeName.hashCode());
		final Object $payName = this.getPayName();
		result = result * PRIME + ($payName == null ? 43 : $payName.hashCode());
		final Object $acceptName = this.getAcceptName();
		result = result * PRIME + ($acceptName == null ? 43 : $acceptName.hashCode());
		final Object $holderName = this.getHolderName();
		result = result * PRIME + ($holderName == null ? 43 : $holderName.hashCode());
		final Object $holderNameCode = this.getHolderNameCode();
		result = result * PRIME + ($holderNameCode == null ? 43 : $holderNameCode.hashCode());
		final Object $holderBranchBankName = this.getHolderBranchBankName();
		result = result * PRIME + ($holderBranchBankName == null ? 43 : $holderBranchBankName.hashCode());
		final Object $holderAccountNo = this.getHolderAccountNo();
		result = result * PRIME + ($holderAccountNo == null ? 43 : $holderAccountNo.hashCode());
		final Object $issueDate = this.getIssueDate();
		result = result * PRIME + ($issueDate == null ? 43 : $issueDate.hashCode());
		final Object $dueDate = this.getDueDate();
		result = result * PRIME + ($dueDate == null ? 43 : $dueDate.hashCode());
		final Object $acceptDate = this.getAcceptDate();
		result = result * PRIME + ($acceptDate == null ? 43 : $acceptDate.hashCode());
		final Object $draftType = this.getDraftType();
		result = result * PRIME + ($draftType == null ? 43 : $draftType.hashCode());
		final Object $occAmt = this.getOccAmt();
		result = result * PRIME + ($occAmt == null ? 43 : $occAmt.hashCode());
		final Object $occAmtLocal = this.getOccAmtLocal();
		result = result * PRIME + ($occAmtLocal == null ? 43 : $occAmtLocal.hashCode());
		final Object $financePlatformCode = this.getFinancePlatformCode();
		result = result * PRIME + ($financePlatformCode == null ? 43 : $financePlatformCode.hashCode());
		final Object $financePlatformName = this.getFinancePlatformName();
		result = result * PRIME + ($financePlatformName == null ? 43 : $financePlatformName.hashCode());
		// Equal objects give equal results because the same fields feed both methods. Changing any
		// field after the object is used as a HashMap key or stored in a HashSet changes its hash,
		// and the entry can no longer be found.
		return result;
	}

	@Override
	public String toString() {
		// Lists all 22 fields in declaration order. Null fields print as the text null, and
		// amounts print through BigDecimal.toString, which can use exponent notation for some
		// scales.
		return "FscFinanceDraftInfoDetailBO(payDetailId=" + this.getPayDetailId() + ", guid=" + this.getGuid()
				+ ", billDate=" + this.getBillDate() + ", billNo=" + this.getBillNo() + ", billAmount="
				+ this.getBillAmount() + ", remainingAmount=" + this.getRemainingAmount() + ", billType="
				+ this.getBillType() + ", billTypeName=" + this.getBillTypeName() + ", payName=" + this.getPayName()
				+ ", acceptName=" + this.getAcceptName() + ", holderName=" + this.getHolderName() + ", holderNameCode="
				+ this.getHolderNameCode() + ", holderBranchBankName=" + this.getHolderBranchBankName()
				+ ", holderAccountNo=" + this.getHolderAccountNo() + ", issueDate=" + this.getIssueDate() + ", dueDate="
				+ this.getDueDate() + ", acceptDate=" + this.getAcceptDate() + ", draftType=" + this.getDraftType()
				+ ", occAmt=" + this.getOccAmt() + ", occAmtLocal=" + this.getOccAmtLocal() + ", financePlatformCode="
				+ this.getFinancePlatformCode() + ", financePlatformName=" + this.getFinancePlatformName() + ")";
	}
}
