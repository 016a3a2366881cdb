/*
 * Carries one payee's name, account, bank name, account-type text and default marker as a
 * serializable bean, filled through setters and read through getters with no checks. Equality,
 * hashing and the text form all cover the same five fields in the same order, so a new field must
 * be added to all three together.
 */
package com.zenronix.fsc.busibase.busi.bo;

import java.io.Serializable;

public class FscBillPayOrderCreatePdfPayeeInfoBO implements Serializable {

	/**
	 * Serialization checks this value against the stream, so changing the fields without changing
	 * it affects whether stored copies still load.
	 */
	private static final long serialVersionUID = -7588318820790533593L;

	private String payeeName;

	private String payeeAccount;

	private String payeeBankName;

	/**
	 * Kept as ready-made text rather than a code; nothing here converts between the two.
	 */
	private String payAccountTypeStr;

	/**
	 * 是否默认标识
	 */
	private Integer isDefalt;
	public String getPayeeName() {
		return payeeName;
	}

	public String getPayeeAccount() {
		return payeeAccount;
	}

	public String getPayeeBankName() {
		return payeeBankName;
	}

	public String getPayAccountTypeStr() {
		return payAccountTypeStr;
	}

	/**
	 * A boxed Integer, so an unset marker stays null, and equals treats null as different from any
	 * number.
	 */
	public Integer getIsDefalt() {
		return isDefalt;
	}

	public void setPayeeName(final String payeeName) {
		this.payeeName = payeeName;
	}

	public void setPayeeAccount(final String payeeAccount) {
		this.payeeAccount = payeeAccount;
	}

	public void setPayeeBankName(final String payeeBankName) {
		this.payeeBankName = payeeBankName;
	}

	public void setPayAccountTypeStr(final String payAccountTypeStr) {
		this.payAccountTypeStr = payAccountTypeStr;
	}

	public void setIsDefalt(final Integer isDefalt) {
		this.isDefalt = isDefalt;
	}

	/**
	 * Returns false at the first field that differs; two null fields count as equal, and canEqual
	 * keeps the result symmetric when a subclass is involved.
	 */
	@Override
	public boolean equals(final Object o) {
		if (o == this) return true;
		if (!(o instanceof FscBillPayOrderCreatePdfPayeeInfoBO)) return false;
		final FscBillPayOrderCreatePdfPayeeInfoBO other = (FscBillPayOrderCreatePdfPayeeInfoBO) o;
		if (!other.canEqual((Object) this)) return false;
		final Object this$payeeName = this.getPayeeName();
		final Object other$payeeName = other.getPayeeName();
		if (this$payeeName == null ? other$payeeName != null : !this$payeeName.equals(other$payeeName))
			return false;
		final Object this$payeeAccount = this.getPayeeAccount();
		final Object other$payeeAccount = other.getPayeeAccount();
		if (this$payeeAccount == null ? other$payeeAccount != null : !this$payeeAccount.equals(other$payeeAccount))
			return false;
		final Object this$payeeBankName = this.getPayeeBankName();
		final Object other$payeeBankName = other.getPayeeBankName();
		if (this$payeeBankName == null ? other$payeeBankName != null : !this$payeeBankName.equals(other$payeeBankName))
			return false;
		final Object this$payAccountTypeStr = this.getPayAccountTypeStr();
		final Object other$payAccountTypeStr = other.getPayAccountTypeStr();
		if (this$payAccountTypeStr == null ? other$payAccountTypeStr != null : !this$payAccountTypeStr.equals(other$payAccountTypeStr))
			return false;
		final Object this$isDefalt = this.getIsDefalt();
		final Object other$isDefalt = other.getIsDefalt();
		if (this$isDefalt == null ? other$isDefalt != null : !this$isDefalt.equals(other$isDefalt))
			return false;
		return true;
	}

	protected boolean canEqual(final Object other) {
		return other instanceof FscBillPayOrderCreatePdfPayeeInfoBO;
	}

	/**
	 * Starts at 1 and for each field multiplies by 59 and adds the field's hash, or 43 if the
	 * field is null; with all five null this gives 102, 6061, 357642, 21100921 and finally
	 * 1244954382.
	 */
	@Override
	public int hashCode() {
		final int PRIME = 59;
		int result = 1;
		final Object $payeeName = this.getPayeeName();
		result = result * PRIME + ($payeeName == null ? 43 : $payeeName.hashCode());
		final Object $payeeAccount = this.getPayeeAccount();
		result = result * PRIME + ($payeeAccount == null ? 43 : $payeeAccount.hashCode());
		final Object $payeeBankName = this.getPayeeBankName();
		result = result * PRIME + ($payeeBankName == null ? 43 : $payeeBankName.hashCode());
		final Object $payAccountTypeStr = this.getPayAccountTypeStr();
		result = result * PRIME + ($payAccountTypeStr == null ? 43 : $payAccountTypeStr.hashCode());
		final Object $isDefalt = this.getIsDefalt();
		result = result * PRIME + ($isDefalt == null ? 43 : $isDefalt.hashCode());
		return result;
	}

	/**
	 * Prints every field in full, including the payee account, and null fields appear as "null".
	 */
	@Override
	public String toString() {
		return "FscBillPayOrderCreatePdfPayeeInfoBO(payeeName=" + this.getPayeeName() + ", payeeAccount=" + this.getPayeeAccount() + ", payeeBankName=" + this.getPayeeBankName() + ", payAccountTypeStr=" + this.getPayAccountTypeStr() + ", isDefalt=" + this.getIsDefalt() + ")";
	}
}
