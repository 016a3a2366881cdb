/*
 * Carries the values for an account update request as a bean with eighteen fields: names, numbers,
 * organization links, bank details, three balance amounts, a reminder amount and invoice data. The
 * setters do no validation, so null, negative amounts or a blank account number pass through
 * unchanged. The equals, hashCode and toString methods each walk all eighteen fields in
 * declaration order and call no superclass method. A field added here must therefore go into all
 * three, or equal requests could hash apart.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

import java.math.BigDecimal;

/**
 * Anything FscReqBaseBO holds plays no part in this class's equals, hashCode or toString.
 */
public class FscAccountUpdateAbilityReqBO extends FscReqBaseBO {

	private String accountName;

	private String accountNo;

	private Long id;

	private Long mechanismOrgId;

	private String mechanismOrgName;

	private Integer createMethod;

	private Integer accountCategory;

	private String bankAccount;

	private String bankName;

	private String busiType;

	/**
	 * The setters store each amount BigDecimal as passed, so its scale is kept. equals below then
	 * tells 100 apart from 100.00.
	 */
	private BigDecimal advanceAmount;

	private BigDecimal freezeAmount;

	private BigDecimal useAmount;

	private String orgCode;

	private String orgTreePath;
	/**
	 * 提醒金额
	 */
	private BigDecimal remindAmount;
	/**
	 * 发票抬头
	 */
	private String invoiceTitle;
	/**
	 * 发票ID
	 */
	private Long invoiceId;

	public String getAccountName() {
		return accountName;
	}

	public String getAccountNo() {
		return accountNo;
	}

	public Long getId() {
		return id;
	}

	public Long getMechanismOrgId() {
		return mechanismOrgId;
	}

	public String getMechanismOrgName() {
		return mechanismOrgName;
	}

	public Integer getCreateMethod() {
		return createMethod;
	}

	public Integer getAccountCategory() {
		return accountCategory;
	}

	public String getBankAccount() {
		return bankAccount;
	}

	public String getBankName() {
		return bankName;
	}

	public String getBusiType() {
		return busiType;
	}

	/**
	 * BigDecimal is immutable, so handing out the stored reference gives callers no way to alter
	 * the amount held here.
	 */
	public BigDecimal getAdvanceAmount() {
		return advanceAmount;
	}

	public BigDecimal getFreezeAmount() {
		return freezeAmount;
	}

	public BigDecimal getUseAmount() {
		return useAmount;
	}

	public String getOrgCode() {
		return orgCode;
	}

	public String getOrgTreePath() {
		return orgTreePath;
	}

	public BigDecimal getRemindAmount() {
		return remindAmount;
	}

	public String getInvoiceTitle() {
		return invoiceTitle;
	}

	public Long getInvoiceId() {
		return invoiceId;
	}

	public void setAccountName(String accountName) {
		this.accountName = accountName;
	}

	public void setAccountNo(String accountNo) {
		this.accountNo = accountNo;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public void setMechanismOrgId(Long mechanismOrgId) {
		this.mechanismOrgId = mechanismOrgId;
	}

	public void setMechanismOrgName(String mechanismOrgName) {
		this.mechanismOrgName = mechanismOrgName;
	}

	public void setCreateMethod(Integer createMethod) {
		this.createMethod = createMethod;
	}

	public void setAccountCategory(Integer accountCategory) {
		this.accountCategory = accountCategory;
	}

	public void setBankAccount(String bankAccount) {
		this.bankAccount = bankAccount;
	}

	public void setBankName(String bankName) {
		this.bankName = bankName;
	}

	public void setBusiType(String busiType) {
		this.busiType = busiType;
	}

	/**
	 * Accepts null and any sign or scale. No rounding is applied at this point.
	 */
	public void setAdvanceAmount(BigDecimal advanceAmount) {
		this.advanceAmount = advanceAmount;
	}

	public void setFreezeAmount(BigDecimal freezeAmount) {
		this.freezeAmount = freezeAmount;
	}

	public void setUseAmount(BigDecimal useAmount) {
		this.useAmount = useAmount;
	}

	public void setOrgCode(String orgCode) {
		this.orgCode = orgCode;
	}

	public void setOrgTreePath(String orgTreePath) {
		this.orgTreePath = orgTreePath;
	}

	/**
	 * Stored as given, with no check against the other amounts.
	 */
	public void setRemindAmount(BigDecimal remindAmount) {
		this.remindAmount = remindAmount;
	}

	public void setInvoiceTitle(String invoiceTitle) {
		this.invoiceTitle = invoiceTitle;
	}

	public void setInvoiceId(Long invoiceId) {
		this.invoiceId = invoiceId;
	}

	@Override
	public boolean equals(final Object o) {
		// Same instance is equal at once, without comparing any field.
		if (o == this) return true;
		if (!(o instanceof FscAccountUpdateAbilityReqBO)) return false;
		final FscAccountUpdateAbilityReqBO other = (FscAccountUpdateAbilityReqBO) o;
		// Asks the other object whether it accepts this one. A subclass overriding canEqual is
		// then unequal to a plain instance from both sides, which keeps equals symmetric.
		if (!other.canEqual((Object) this)) return false;
		final Object this$accountName = this.getAccountName();
		final Object other$accountName = other.getAccountName();
		// Each field is compared null-safely: two nulls match, a null against a value fails, and
		// otherwise the value's own equals decides.
		if (this$accountName == null ? other$accountName != null : !this$accountName.equals(other$accountName))
			return false;
		final Object this$accountNo = this.getAccountNo();
		final Object other$accountNo = other.getAccountNo();
		if (this$accountNo == null ? other$accountNo != null : !this$accountNo.equals(other$accountNo)) return false;
		final Object this$id = this.getId();
		final Object other$id = other.getId();
		if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
		final Object this$mechanismOrgId = this.getMechanismOrgId();
		final Object other$mechanismOrgId = other.getMechanismOrgId();
		if (this$mechanismOrgId == null ? other$mechanismOrgId != null : !this$mechanismOrgId.equals(other$mechanismOrgId))
			return false;
		final Object this$mechanismOrgName = this.getMechanismOrgName();
		final Object other$mechanismOrgName = other.getMechanismOrgName();
		if (this$mechanismOrgName == null ? other$mechanismOrgName != null : !this$mechanismOrgName.equals(other$mechanismOrgName))
			return false;
		final Object this$createMethod = this.getCreateMethod();
		final Object other$createMethod = other.getCreateMethod();
		if (this$createMethod == null ? other$createMethod != null : !this$createMethod.equals(other$createMethod))
			return false;
		final Object this$accountCategory = this.getAccountCategory();
		final Object other$accountCategory = other.getAccountCategory();
		if (this$accountCategory == null ? other$accountCategory != null : !this$accountCategory.equals(other$accountCategory))
			return false;
		final Object this$bankAccount = this.getBankAccount();
		final Object other$bankAccount = other.getBankAccount();
		if (this$bankAccount == null ? other$bankAccount != null : !this$bankAccount.equals(other$bankAccount))
			return false;
		final Object this$bankName = this.getBankName();
		final Object other$bankName = other.getBankName();
		if (this$bankName == null ? other$bankName != null : !this$bankName.equals(other$bankName)) return false;
		final Object this$busiType = this.getBusiType();
		final Object other$busiType = other.getBusiType();
		if (this$busiType == null ? other$busiType != null : !this$busiType.equals(other$busiType)) return false;
		final Object this$advanceAmount = this.getAdvanceAmount();
		final Object other$advanceAmount = other.getAdvanceAmount();
		// BigDecimal.equals compares both value and scale, so an advanceAmount of 10.0 against
		// 10.00 makes the two requests unequal. compareTo would treat them alike but is not used.
		if (this$advanceAmount == null ? other$advanceAmount != null : !this$advanceAmount.equals(other$advanceAmount))
			return false;
		final Object this$freezeAmount = this.getFreezeAmount();
		final Object other$freezeAmount = other.getFreezeAmount();
		if (this$freezeAmount == null ? other$freezeAmount != null : !this$freezeAmount.equals(other$freezeAmount))
			return false;
		final Object this$useAmount = this.getUseAmount();
		final Object other$useAmount = other.getUseAmount();
		if (this$useAmount == null ? other$useAmount != null : !this$useAmount.equals(other$useAmount)) return false;
		final Object this$orgCode = this.getOrgCode();
		final Object other$orgCode = other.getOrgCode();
		if (this$orgCode == null ? other$orgCode != null : !this$orgCode.equals(other$orgCode)) return false;
		final Object this$orgTreePath = this.getOrgTreePath();
		final Object other$orgTreePath = other.getOrgTreePath();
		if (this$orgTreePath == null ? other$orgTreePath != null : !this$orgTreePath.equals(other$orgTreePath))
			return false;
		final Object this$remindAmount = this.getRemindAmount();
		final Object other$remindAmount = other.getRemindAmount();
		if (this$remindAmount == null ? other$remindAmount != null : !this$remindAmount.equals(other$remindAmount))
			return false;
		final Object this$invoiceTitle = this.getInvoiceTitle();
		final Object other$invoiceTitle = other.getInvoiceTitle();
		if (this$invoiceTitle == null ? other$invoiceTitle != null : !this$invoiceTitle.equals(other$invoiceTitle))
			return false;
		final Object this$invoiceId = this.getInvoiceId();
		final Object other$invoiceId = other.getInvoiceId();
		// Long.equals compares values, so two distinct Long objects both holding 7 match.
		if (this$invoiceId == null ? other$invoiceId != null : !this$invoiceId.equals(other$invoiceId)) return false;
		// Reached only after all eighteen fields matched.
		return true;
	}

	/**
	 * Hook that equals consults on the other object, for subclasses that add state.
	 */
	protected boolean canEqual(final Object other) {
		return other instanceof FscAccountUpdateAbilityReqBO;
	}

	@Override
	public int hashCode() {
		// Multiplies by 59 and adds 43 for a null field, in the same order as equals, so requests
		// that equals accepts always produce the same hash.
		final int PRIME = 59;
		int result = 1;
		final Object $accountName = this.getAccountName();
		// Worked start: with accountName null the result becomes 1 * 59 + 43 = 102. If accountNo
		// is then "A", whose hash is 65, the next step gives 102 * 59 + 65 = 6083.
		result = result * PRIME + ($accountName == null ? 43 : $accountName.hashCode());
		final Object $accountNo = this.getAccountNo();
		result = result * PRIME + ($accountNo == null ? 43 : $accountNo.hashCode());
		final Object $id = this.getId();
		result = result * PRIME + ($id == null ? 43 : $id.hashCode());
		final Object $mechanismOrgId = this.getMechanismOrgId();
		result = result * PRIME + ($mechanismOrgId == null ? 43 : $mechanismOrgId.hashCode());
		final Object $mechanismOrgName = this.getMechanismOrgName();
		result = result * PRIME + ($mechanismOrgName == null ? 43 : $mechanismOrgName.hashCode());
		final Object $createMethod = this.getCreateMethod();
		result = result * PRIME + ($createMethod == null ? 43 : $createMethod.hashCode());
		final Object $accountCategory = this.getAccountCategory();
		result = result * PRIME + ($accountCategory == null ? 43 : $accountCategory.hashCode());
		final Object $bankAccount = this.getBankAccount();
		result = result * PRIME + ($bankAccount == null ? 43 : $bankAccount.hashCode());
		final Object $bankName = this.getBankName();
		result = result * PRIME + ($bankName == null ? 43 : $bankName.hashCode());
		final Object $busiType = this.getBusiType();
		result = result * PRIME + ($busiType == null ? 43 : $busiType.hashCode());
		final Object $advanceAmount = this.getAdvanceAmount();
		// BigDecimal.hashCode also depends on scale, which keeps it consistent with the
		// scale-sensitive equals above.
		result = result * PRIME + ($advanceAmount == null ? 43 : $advanceAmount.hashCode());
		final Object $freezeAmount = this.getFreezeAmount();
		result = result * PRIME + ($freezeAmount == null ? 43 : $freezeAmount.hashCode());
		final Object $useAmount = this.getUseAmount();
		result = result * PRIME + ($useAmount == null ? 43 : $useAmount.hashCode());
		final Object $orgCode = this.getOrgCode();
		result = result * PRIME + ($orgCode == null ? 43 : $orgCode.hashCode());
		final Object $orgTreePath = this.getOrgTreePath();
		result = result * PRIME + ($orgTreePath == null ? 43 : $orgTreePath.hashCode());
		final Object $remindAmount = this.getRemindAmount();
		result = result * PRIME + ($remindAmount == null ? 43 : $remindAmount.hashCode());
		final Object $invoiceTitle = this.getInvoiceTitle();
		result = result * PRIME + ($invoiceTitle == null ? 43 : $invoiceTitle.hashCode());
		final Object $invoiceId = this.getInvoiceId();
		result = result * PRIME + ($invoiceId == null ? 43 : $invoiceId.hashCode());
		// Intermediate products overflow int and wrap silently. The value stays deterministic for
		// the same field values.
		return result;
	}

	@Override
	public String toString() {
		// Each BigDecimal prints through its own toString, which can use exponent form. For
		// example, new BigDecimal("1E+3") prints as 1E+3 rather than 1000.
		return "FscAccountUpdateAbilityReqBO(accountName=" + this.getAccountName() + ", accountNo=" + this.getAccountNo() + ", id=" + this.getId() + ", mechanismOrgId=" + this.getMechanismOrgId() + ", mechanismOrgName=" + this.getMechanismOrgName() + ", createMethod=" + this.getCreateMethod() + ", accountCategory=" + this.getAccountCategory() + ", bankAccount=" + this.getBankAccount() + ", bankName=" + this.getBankName() + ", busiType=" + this.getBusiType() + ", advanceAmount=" + this.getAdvanceAmount() + ", freezeAmount=" + this.getFreezeAmount() + ", useAmount=" + this.getUseAmount() + ", orgCode=" + this.getOrgCode() + ", orgTreePath=" + this.getOrgTreePath() + ", remindAmount=" + this.getRemindAmount() + ", invoiceTitle=" + this.getInvoiceTitle() + ", invoiceId=" + this.getInvoiceId() + ")";
	}
}
