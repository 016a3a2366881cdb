/*
 * Carries the result of a purchase-account advance-funds query: the total and available prepayment
 * amounts, the total and available pre-authorised (overdraft) amounts, the settlement-type
 * restriction, the purchase account number and the payee organisation name. The fields are mutable
 * and set one by one through the setters. equals, hashCode and toString all read through the
 * getters over the same seven fields, so two results with the same values compare equal and hash
 * alike.
 */
package com.zenronix.fsc.pay.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

import java.math.BigDecimal;

public class FscPurAdvanceInfoQryAbilityRspBO extends FscRspBaseBO {
    /**
     * Fixed serial id, so serialized instances stay readable while the class shape is unchanged.
     */
    private static final long serialVersionUID = 9067430778759546689L;
    //预付款总额度
    private BigDecimal advanceAmt;
    //账号可用预付款额度
    private BigDecimal availableAdvanceAmt;
    //预授权总额度
    private BigDecimal overdraftAmt;
    //账号可用预授权额度
    private BigDecimal availableOverdraftAmt;
    //结算方式限制
    private Integer payType;
    //采购账号
    private String accountNo;

    //收款方名称 临时采购计划的 采购组织名称
    private String purOrgName;

    public BigDecimal getAdvanceAmt() {
        return advanceAmt;
    }

    public BigDecimal getAvailableAdvanceAmt() {
        return availableAdvanceAmt;
    }

    public BigDecimal getOverdraftAmt() {
        return overdraftAmt;
    }

    public BigDecimal getAvailableOverdraftAmt() {
        return availableOverdraftAmt;
    }

    public Integer getPayType() {
        return payType;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public String getPurOrgName() {
        return purOrgName;
    }

    public void setAdvanceAmt(BigDecimal advanceAmt) {
        this.advanceAmt = advanceAmt;
    }

    public void setAvailableAdvanceAmt(BigDecimal availableAdvanceAmt) {
        this.availableAdvanceAmt = availableAdvanceAmt;
    }

    public void setOverdraftAmt(BigDecimal overdraftAmt) {
        this.overdraftAmt = overdraftAmt;
    }

    public void setAvailableOverdraftAmt(BigDecimal availableOverdraftAmt) {
        this.availableOverdraftAmt = availableOverdraftAmt;
    }

    public void setPayType(Integer payType) {
        this.payType = payType;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public void setPurOrgName(String purOrgName) {
        this.purOrgName = purOrgName;
    }

    /**
     * Two results are equal only when all seven fields match pairwise. A pair of nulls counts as a
     * match; null against a value does not.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof FscPurAdvanceInfoQryAbilityRspBO)) return false;
        FscPurAdvanceInfoQryAbilityRspBO other = (FscPurAdvanceInfoQryAbilityRspBO) o;
        // Asking the other object's canEqual keeps the check symmetric when a subclass narrows
        // equality.
        if (!other.canEqual(this)) return false;
        Object this$advanceAmt = this.getAdvanceAmt();
        Object other$advanceAmt = other.getAdvanceAmt();
        // BigDecimal.equals also compares scale, so an amount of 1.0 is not equal to 1.00 here
        // even though compareTo would call them equal.
        if (this$advanceAmt == null ? other$advanceAmt != null : !this$advanceAmt.equals(other$advanceAmt))
            return false;
        Object this$availableAdvanceAmt = this.getAvailableAdvanceAmt();
        Object other$availableAdvanceAmt = other.getAvailableAdvanceAmt();
        if (this$availableAdvanceAmt == null ? other$availableAdvanceAmt != null : !this$availableAdvanceAmt.equals(other$availableAdvanceAmt))
            return false;
        Object this$overdraftAmt = this.getOverdraftAmt();
        Object other$overdraftAmt = other.getOverdraftAmt();
        if (this$overdraftAmt == null ? other$overdraftAmt != null : !this$overdraftAmt.equals(other$overdraftAmt))
            return false;
        Object this$availableOverdraftAmt = this.getAvailableOverdraftAmt();
        Object other$availableOverdraftAmt = other.getAvailableOverdraftAmt();
        if (this$availableOverdraftAmt == null ? other$availableOverdraftAmt != null : !this$availableOverdraftAmt.equals(other$availableOverdraftAmt))
            return false;
        Object this$payType = this.getPayType();
        Object other$payType = other.getPayType();
        if (this$payType == null ? other$payType != null : !this$payType.equals(other$payType)) return false;
        Object this$accountNo = this.getAccountNo();
        Object other$accountNo = other.getAccountNo();
        if (this$accountNo == null ? other$accountNo != null : !this$accountNo.equals(other$accountNo)) return false;
        Object this$purOrgName = this.getPurOrgName();
        Object other$purOrgName = other.getPurOrgName();
        if (this$purOrgName == null ? other$purOrgName != null : !this$purOrgName.equals(other$purOrgName))
            return false;
        return true;
    }

    /**
     * A subclass can override this to refuse equality with plain instances of this class. equals
     * consults it on the other side.
     */
    protected boolean canEqual(Object other) {
        return other instanceof FscPurAdvanceInfoQryAbilityRspBO;
    }

    /**
     * Folds the same seven fields as equals, in the same order, so equal objects get equal hashes.
     * A null field adds 43.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        Object $advanceAmt = this.getAdvanceAmt();
        // With advanceAmt null, the first step gives 1*59+43 = 102. Int overflow in later steps
        // wraps silently, which is harmless for a hash.
        result = result * PRIME + ($advanceAmt == null ? 43 : $advanceAmt.hashCode());
        Object $availableAdvanceAmt = this.getAvailableAdvanceAmt();
        result = result * PRIME + ($availableAdvanceAmt == null ? 43 : $availableAdvanceAmt.hashCode());
        Object $overdraftAmt = this.getOverdraftAmt();
        result = result * PRIME + ($overdraftAmt == null ? 43 : $overdraftAmt.hashCode());
        Object $availableOverdraftAmt = this.getAvailableOverdraftAmt();
        result = result * PRIME + ($availableOverdraftAmt == null ? 43 : $availableOverdraftAmt.hashCode());
        Object $payType = this.getPayType();
        result = result * PRIME + ($payType == null ? 43 : $payType.hashCode());
        Object $accountNo = this.getAccountNo();
        result = result * PRIME + ($accountNo == null ? 43 : $accountNo.hashCode());
        Object $purOrgName = this.getPurOrgName();
        result = result * PRIME + ($purOrgName == null ? 43 : $purOrgName.hashCode());
        return result;
    }

    /**
     * Prints the seven own fields through their getters. A null prints as "null".
     */
    @Override
    public String toString() {
        return "FscPurAdvanceInfoQryAbilityRspBO(advanceAmt=" + this.getAdvanceAmt() + ", availableAdvanceAmt=" + this.getAvailableAdvanceAmt() + ", overdraftAmt=" + this.getOverdraftAmt() + ", availableOverdraftAmt=" + this.getAvailableOverdraftAmt() + ", payType=" + this.getPayType() + ", accountNo=" + this.getAccountNo() + ", purOrgName=" + this.getPurOrgName() + ")";
    }
}
