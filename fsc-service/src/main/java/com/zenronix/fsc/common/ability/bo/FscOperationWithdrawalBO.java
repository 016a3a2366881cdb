/*
 * Holds the data for one withdrawal: payee account name, bank and number, a trade mode, the
 * amount, a project name, the account withdrawn from, an object name, and the tenant id and name.
 * It has no base class, so equals and hashCode cover exactly these ten fields. Each value is set
 * and read one at a time through its setter and getter. No method checks or converts a value, so
 * any field may be null or empty.
 */
package com.zenronix.fsc.common.ability.bo;

import java.io.Serializable;
import java.math.BigDecimal;

public class FscOperationWithdrawalBO implements Serializable {
	/**
	 * Fixed serialization id; altering it breaks deserialization of instances written before the
	 * change.
	 */
	private static final long serialVersionUID = -2995647298228461000L;
	
	private String payeeAccountName;
	private String payeeBankName;
	private String payeeAccountNo;
	/**
	 * The name keeps its capital letter everywhere: the accessors are getTradeMode and
	 * setTradeMode, and toString prints it as TradeMode.
	 */
	private String TradeMode;
	/**
	 * Kept as BigDecimal so the amount keeps exact decimal digits; no rounding or scale is applied
	 * when it is set.
	 */
	private BigDecimal tradeAmt;
	private String projectName;
	private String withdrawalAccountNo;
	private String objectName;

    private Long sysTenantId;
    private String sysTenantName;

	public String getPayeeAccountName() {
		return payeeAccountName;
	}

	public String getPayeeBankName() {
		return payeeBankName;
	}

	public String getPayeeAccountNo() {
		return payeeAccountNo;
	}

	public String getTradeMode() {
		return TradeMode;
	}

	public BigDecimal getTradeAmt() {
		return tradeAmt;
	}

	public String getProjectName() {
		return projectName;
	}

	public String getWithdrawalAccountNo() {
		return withdrawalAccountNo;
	}

	public String getObjectName() {
		return objectName;
	}

    public Long getSysTenantId() {
        return this.sysTenantId;
    }

    public String getSysTenantName() {
        return this.sysTenantName;
    }

	public void setPayeeAccountName(final String payeeAccountName) {
		this.payeeAccountName = payeeAccountName;
	}

	public void setPayeeBankName(final String payeeBankName) {
		this.payeeBankName = payeeBankName;
	}

	public void setPayeeAccountNo(final String payeeAccountNo) {
		this.payeeAccountNo = payeeAccountNo;
	}

	public void setTradeMode(final String TradeMode) {
		this.TradeMode = TradeMode;
	}

	public void setTradeAmt(final BigDecimal tradeAmt) {
		this.tradeAmt = tradeAmt;
	}

	public void setProjectName(final String projectName) {
		this.projectName = projectName;
	}

	public void setWithdrawalAccountNo(final String withdrawalAccountNo) {
		this.withdrawalAccountNo = withdrawalAccountNo;
	}

	public void setObjectName(final String objectName) {
		this.objectName = objectName;
	}

    public void setSysTenantId(final Long sysTenantId) {
        this.sysTenantId = sysTenantId;
    }

    public void setSysTenantName(final String sysTenantName) {
        this.sysTenantName = sysTenantName;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        // Rejects null and every object not of this type before any field is read.
        if (!(o instanceof FscOperationWithdrawalBO)) return false;
        final FscOperationWithdrawalBO other = (FscOperationWithdrawalBO) o;
        // The other object's canEqual is consulted so that a subclass overriding it can decline
        // equality, keeping the result the same in both directions.
        if (!other.canEqual((Object) this)) return false;
        // No super.equals call is made, because the class extends only Object; comparing the ten
        // fields is the whole check.
        final Object this$payeeAccountName = this.getPayeeAccountName();
        final Object other$payeeAccountName = other.getPayeeAccountName();
        if (this$payeeAccountName == null ? other$payeeAccountName != null : !this$payeeAccountName.equals(other$payeeAccountName))
            return false;
        final Object this$payeeBankName = this.getPayeeBankName();
        final Object other$payeeBankName = other.getPayeeBankName();
        if (this$payeeBankName == null ? other$payeeBankName != null : !this$payeeBankName.equals(other$payeeBankName))
            return false;
        final Object this$payeeAccountNo = this.getPayeeAccountNo();
        final Object other$payeeAccountNo = other.getPayeeAccountNo();
        if (this$payeeAccountNo == null ? other$payeeAccountNo != null : !this$payeeAccountNo.equals(other$payeeAccountNo))
            return false;
        final Object this$TradeMode = this.getTradeMode();
        final Object other$TradeMode = other.getTradeMode();
        if (this$TradeMode == null ? other$TradeMode != null : !this$TradeMode.equals(other$TradeMode)) return false;
        final Object this$tradeAmt = this.getTradeAmt();
        final Object other$tradeAmt = other.getTradeAmt();
        // BigDecimal.equals compares scale too, so amounts of 10.0 and 10.00 make two withdrawals
        // unequal even though the numbers are the same.
        if (this$tradeAmt == null ? other$tradeAmt != null : !this$tradeAmt.equals(other$tradeAmt)) return false;
        final Object this$projectName = this.getProjectName();
        final Object other$projectName = other.getProjectName();
        if (this$projectName == null ? other$projectName != null : !this$projectName.equals(other$projectName))
            return false;
        final Object this$withdrawalAccountNo = this.getWithdrawalAccountNo();
        final Object other$withdrawalAccountNo = other.getWithdrawalAccountNo();
        if (this$withdrawalAccountNo == null ? other$withdrawalAccountNo != null : !this$withdrawalAccountNo.equals(other$withdrawalAccountNo))
            return false;
        final Object this$objectName = this.getObjectName();
        final Object other$objectName = other.getObjectName();
        if (this$objectName == null ? other$objectName != null : !this$objectName.equals(other$objectName))
            return false;
        // Null-safe: both null counts as a match, and exactly one null counts as a mismatch.
        final Object this$sysTenantId = this.getSysTenantId();
        final Object other$sysTenantId = other.getSysTenantId();
        if (this$sysTenantId == null ? other$sysTenantId != null : !this$sysTenantId.equals(other$sysTenantId))
            return false;
        final Object this$sysTenantName = this.getSysTenantName();
        final Object other$sysTenantName = other.getSysTenantName();
        if (this$sysTenantName == null ? other$sysTenantName != null : !this$sysTenantName.equals(other$sysTenantName))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscOperationWithdrawalBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        // Starts at 1 because there is no base class hash to fold in. Each of the ten fields
        // multiplies the running value by 59 and adds its hash, or 43 for a null, with int
        // overflow wrapping silently. With every field null, the first two steps give 1*59+43 =
        // 102 and 102*59+43 = 6061.
        int result = 1;
        final Object $payeeAccountName = this.getPayeeAccountName();
        result = result * PRIME + ($payeeAccountName == null ? 43 : $payeeAccountName.hashCode());
        final Object $payeeBankName = this.getPayeeBankName();
        result = result * PRIME + ($payeeBankName == null ? 43 : $payeeBankName.hashCode());
        final Object $payeeAccountNo = this.getPayeeAccountNo();
        result = result * PRIME + ($payeeAccountNo == null ? 43 : $payeeAccountNo.hashCode());
        final Object $TradeMode = this.getTradeMode();
        result = result * PRIME + ($TradeMode == null ? 43 : $TradeMode.hashCode());
        final Object $tradeAmt = this.getTradeAmt();
        // BigDecimal's hash depends on scale, which matches equals: 10.0 and 10.00 may hash
        // differently and are also unequal there.
        result = result * PRIME + ($tradeAmt == null ? 43 : $tradeAmt.hashCode());
        final Object $projectName = this.getProjectName();
        result = result * PRIME + ($projectName == null ? 43 : $projectName.hashCode());
        final Object $withdrawalAccountNo = this.getWithdrawalAccountNo();
        result = result * PRIME + ($withdrawalAccountNo == null ? 43 : $withdrawalAccountNo.hashCode());
        final Object $objectName = this.getObjectName();
        result = result * PRIME + ($objectName == null ? 43 : $objectName.hashCode());
        final Object $sysTenantId = this.getSysTenantId();
        result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
        final Object $sysTenantName = this.getSysTenantName();
        result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
        return result;
    }

    public String toString() {
        // Prints every field in declaration order, amount included, with null shown as the word
        // null; payee account numbers appear exactly as stored.
        return "FscOperationWithdrawalBO(payeeAccountName=" + this.getPayeeAccountName() + ", payeeBankName=" + this.getPayeeBankName() + ", payeeAccountNo=" + this.getPayeeAccountNo() + ", TradeMode=" + this.getTradeMode() + ", tradeAmt=" + this.getTradeAmt() + ", projectName=" + this.getProjectName() + ", withdrawalAccountNo=" + this.getWithdrawalAccountNo() + ", objectName=" + this.getObjectName() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
    }
}
