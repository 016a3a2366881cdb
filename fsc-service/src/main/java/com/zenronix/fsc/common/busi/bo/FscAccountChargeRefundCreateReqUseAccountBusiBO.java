/*
 * Describes one organization's share of the charge in a charge refund creation request. It holds
 * the organization's code, name and id, three amounts and the charging account. It is a
 * serializable mutable value type. equals, hashCode and toString all walk the same seven fields in
 * declaration order: code, name, id, chargeAmount, companyChargeAmount, unionChargeAmount,
 * chargeAccount. No checks are made on the values, so any field may be null, and the amounts may
 * be negative or of any scale.
 */
package com.zenronix.fsc.common.busi.bo;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 账务退回申请使用账户信息
 */
public class FscAccountChargeRefundCreateReqUseAccountBusiBO implements Serializable {
    /**
     * Fixed so Java serialization does not compute an id from the class shape. Changing it makes
     * previously serialized instances unreadable.
     */
    private static final long serialVersionUID = 100000000478865707L;
    /**
     * 资源归属方组织编码
     */
    private String useDeptCode;
    /**
     * 资源归属方组织名称
     */
    private String useDeptName;
    /**
     * 资源归属方组织ID
     */
    private Long useDeptId;
    /**
     * 计费账户金额
     */
    private BigDecimal chargeAmount;
    /**
     * 共享集团分摊计费金额
     */
    private BigDecimal companyChargeAmount;
    /**
     * union计费金额
     */
    private BigDecimal unionChargeAmount;
    /**
     * 计费账户
     */
    private Long chargeAccount;

    public String getUseDeptCode() {
        return useDeptCode;
    }

    public String getUseDeptName() {
        return useDeptName;
    }

    public Long getUseDeptId() {
        return useDeptId;
    }

    /**
     * Returned as the stored BigDecimal. Because BigDecimal is immutable, callers cannot change
     * the amount through it.
     */
    public BigDecimal getChargeAmount() {
        return chargeAmount;
    }

    public BigDecimal getCompanyChargeAmount() {
        return companyChargeAmount;
    }

    public BigDecimal getUnionChargeAmount() {
        return unionChargeAmount;
    }

    public Long getChargeAccount() {
        return chargeAccount;
    }

    public void setUseDeptCode(final String useDeptCode) {
        this.useDeptCode = useDeptCode;
    }

    public void setUseDeptName(final String useDeptName) {
        this.useDeptName = useDeptName;
    }

    public void setUseDeptId(final Long useDeptId) {
        this.useDeptId = useDeptId;
    }

    public void setChargeAmount(final BigDecimal chargeAmount) {
        this.chargeAmount = chargeAmount;
    }

    public void setCompanyChargeAmount(final BigDecimal companyChargeAmount) {
        this.companyChargeAmount = companyChargeAmount;
    }

    public void setUnionChargeAmount(final BigDecimal unionChargeAmount) {
        this.unionChargeAmount = unionChargeAmount;
    }

    public void setChargeAccount(final Long chargeAccount) {
        this.chargeAccount = chargeAccount;
    }

    /**
     * Checks the fields in declaration order and returns false at the first one that differs. Null
     * equals only null for each field.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscAccountChargeRefundCreateReqUseAccountBusiBO))
            return false;
        final FscAccountChargeRefundCreateReqUseAccountBusiBO other = (FscAccountChargeRefundCreateReqUseAccountBusiBO) o;
        // Requires the other object's canEqual to accept this one, so a subclass that narrows
        // canEqual cannot be equal in one direction only.
        if (!other.canEqual((Object) this)) return false;
        final Object this$useDeptCode = this.getUseDeptCode();
        final Object other$useDeptCode = other.getUseDeptCode();
        if (this$useDeptCode == null ? other$useDeptCode != null : !this$useDeptCode.equals(other$useDeptCode))
            return false;
        final Object this$useDeptName = this.getUseDeptName();
        final Object other$useDeptName = other.getUseDeptName();
        if (this$useDeptName == null ? other$useDeptName != null : !this$useDeptName.equals(other$useDeptName))
            return false;
        final Object this$useDeptId = this.getUseDeptId();
        final Object other$useDeptId = other.getUseDeptId();
        if (this$useDeptId == null ? other$useDeptId != null : !this$useDeptId.equals(other$useDeptId))
            return false;
        final Object this$chargeAmount = this.getChargeAmount();
        final Object other$chargeAmount = other.getChargeAmount();
        // BigDecimal.equals also compares scale. An amount of 10.0 and one of 10.00 are therefore
        // unequal here, even though compareTo would call them the same.
        if (this$chargeAmount == null ? other$chargeAmount != null : !this$chargeAmount.equals(other$chargeAmount))
            return false;
        final Object this$companyChargeAmount = this.getCompanyChargeAmount();
        final Object other$companyChargeAmount = other.getCompanyChargeAmount();
        // The same scale rule applies to the shared-group amount, so amounts should be built with
        // one scale if equality is meant to match by value.
        if (this$companyChargeAmount == null ? other$companyChargeAmount != null : !this$companyChargeAmount.equals(other$companyChargeAmount))
            return false;
        final Object this$unionChargeAmount = this.getUnionChargeAmount();
        final Object other$unionChargeAmount = other.getUnionChargeAmount();
        if (this$unionChargeAmount == null ? other$unionChargeAmount != null : !this$unionChargeAmount.equals(other$unionChargeAmount))
            return false;
        final Object this$chargeAccount = this.getChargeAccount();
        final Object other$chargeAccount = other.getChargeAccount();
        // chargeAccount is a Long, so it is compared by value, not by reference.
        if (this$chargeAccount == null ? other$chargeAccount != null : !this$chargeAccount.equals(other$chargeAccount))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscAccountChargeRefundCreateReqUseAccountBusiBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $useDeptCode = this.getUseDeptCode();
        result = result * PRIME + ($useDeptCode == null ? 43 : $useDeptCode.hashCode());
        final Object $useDeptName = this.getUseDeptName();
        result = result * PRIME + ($useDeptName == null ? 43 : $useDeptName.hashCode());
        final Object $useDeptId = this.getUseDeptId();
        result = result * PRIME + ($useDeptId == null ? 43 : $useDeptId.hashCode());
        final Object $chargeAmount = this.getChargeAmount();
        // BigDecimal.hashCode also depends on scale, which keeps it consistent with equals: 10.0
        // and 10.00 usually hash differently.
        result = result * PRIME + ($chargeAmount == null ? 43 : $chargeAmount.hashCode());
        final Object $companyChargeAmount = this.getCompanyChargeAmount();
        result = result * PRIME + ($companyChargeAmount == null ? 43 : $companyChargeAmount.hashCode());
        final Object $unionChargeAmount = this.getUnionChargeAmount();
        result = result * PRIME + ($unionChargeAmount == null ? 43 : $unionChargeAmount.hashCode());
        final Object $chargeAccount = this.getChargeAccount();
        result = result * PRIME + ($chargeAccount == null ? 43 : $chargeAccount.hashCode());
        // Each step multiplies by 59 and adds the field hash, or 43 for null. With the first three
        // fields null the running value is 357642 before the amounts are folded in. int arithmetic
        // wraps silently on overflow, so the result can be negative.
        return result;
    }

    @Override
    public String toString() {
        // Amounts are printed with BigDecimal.toString, which may use exponent notation for very
        // large or very small values.
        return "FscAccountChargeRefundCreateReqUseAccountBusiBO(useDeptCode=" + this.getUseDeptCode() + ", useDeptName=" + this.getUseDeptName() + ", useDeptId=" + this.getUseDeptId() + ", chargeAmount=" + this.getChargeAmount() + ", companyChargeAmount=" + this.getCompanyChargeAmount() + ", unionChargeAmount=" + this.getUnionChargeAmount() + ", chargeAccount=" + this.getChargeAccount() + ")";
    }
}
