/*
 * Carries one relation record between a settlement bill, a contract and a receivable document as a
 * mutable, serializable bean, holding two amounts and an exchange rate. Fields are read and
 * written only through plain accessors with no checks, so any field may be null. Equality, hashing
 * and the text form each cover all ten fields in declaration order. Two instances are therefore
 * equal only when every field matches, and for the BigDecimal fields that includes their scale.
 */
package com.zenronix.fsc.bo;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Implements Serializable so an instance can be written out whole. Every instance field is a
 * String or a BigDecimal, and both are serializable, so no field needs special handling.
 */
public class FscPushFinancePayRelationBO implements Serializable {
    /**
     * Fixed version tag for Java serialization. Changing it makes instances serialized earlier
     * fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 34112378759546689L;
    /**
     * guid
     */
    private String guid;

    /**
     * 结算单guid
     */
    private String settleBillGuid;

    /**
     * 付款结算单单号
     */
    private String settleBillCode;

    /**
     * 应付付款单推送付款申请系统合同号字段
     */
    private String contractCode;

    /**
     * 合同名称
     */
    private String contractName;

    /**
     * 本年累计支付金额(含税)
     */
    private BigDecimal payAmt;

    /**
     * 本年累计支付金额(本位币)
     */
    private BigDecimal payLocalAmt;

    /**
     * 应收单guid
     */
    private String cmRpGuid;

    /**
     * 应收单号
     */
    private String cmRpCode;

    /**
     * 汇率
     */
    private BigDecimal exchangeRate;

    public String getGuid() {
        return guid;
    }

    public String getSettleBillGuid() {
        return settleBillGuid;
    }

    public String getSettleBillCode() {
        return settleBillCode;
    }

    public String getContractCode() {
        return contractCode;
    }

    public String getContractName() {
        return contractName;
    }

    public BigDecimal getPayAmt() {
        return payAmt;
    }

    public BigDecimal getPayLocalAmt() {
        return payLocalAmt;
    }

    public String getCmRpGuid() {
        return cmRpGuid;
    }

    public String getCmRpCode() {
        return cmRpCode;
    }

    public BigDecimal getExchangeRate() {
        return exchangeRate;
    }

    /**
     * Setters store the reference as given, with no null check or rounding. Because equals and
     * hashCode read every field, changing any field of an instance held in a HashSet, or used as a
     * HashMap key, leaves it in the wrong bucket.
     */
    public void setGuid(final String guid) {
        this.guid = guid;
    }

    public void setSettleBillGuid(final String settleBillGuid) {
        this.settleBillGuid = settleBillGuid;
    }

    public void setSettleBillCode(final String settleBillCode) {
        this.settleBillCode = settleBillCode;
    }

    public void setContractCode(final String contractCode) {
        this.contractCode = contractCode;
    }

    public void setContractName(final String contractName) {
        this.contractName = contractName;
    }

    public void setPayAmt(final BigDecimal payAmt) {
        this.payAmt = payAmt;
    }

    public void setPayLocalAmt(final BigDecimal payLocalAmt) {
        this.payLocalAmt = payLocalAmt;
    }

    public void setCmRpGuid(final String cmRpGuid) {
        this.cmRpGuid = cmRpGuid;
    }

    public void setCmRpCode(final String cmRpCode) {
        this.cmRpCode = cmRpCode;
    }

    public void setExchangeRate(final BigDecimal exchangeRate) {
        this.exchangeRate = exchangeRate;
    }

    @Override
    public boolean equals(final Object o) {
        // Identity shortcut: the same instance is equal without reading any field.
        if (o == this) return true;
        if (!(o instanceof FscPushFinancePayRelationBO)) return false;
        final FscPushFinancePayRelationBO other = (FscPushFinancePayRelationBO) o;
        // Asks the other object whether it accepts this one. A subclass that overrides canEqual
        // can then refuse equality from both sides, which keeps equals symmetric.
        if (!other.canEqual((Object) this)) return false;
        final Object this$guid = this.getGuid();
        final Object other$guid = other.getGuid();
        // Each field check counts two nulls as equal and a null against a non-null as unequal. It
        // returns false at the first mismatch, so later fields are not read.
        if (this$guid == null ? other$guid != null : !this$guid.equals(other$guid)) return false;
        final Object this$settleBillGuid = this.getSettleBillGuid();
        final Object other$settleBillGuid = other.getSettleBillGuid();
        if (this$settleBillGuid == null ? other$settleBillGuid != null : !this$settleBillGuid.equals(other$settleBillGuid))
            return false;
        final Object this$settleBillCode = this.getSettleBillCode();
        final Object other$settleBillCode = other.getSettleBillCode();
        if (this$settleBillCode == null ? other$settleBillCode != null : !this$settleBillCode.equals(other$settleBillCode))
            return false;
        final Object this$contractCode = this.getContractCode();
        final Object other$contractCode = other.getContractCode();
        if (this$contractCode == null ? other$contractCode != null : !this$contractCode.equals(other$contractCode))
            return false;
        final Object this$contractName = this.getContractName();
        final Object other$contractName = other.getContractName();
        if (this$contractName == null ? other$contractName != null : !this$contractName.equals(other$contractName))
            return false;
        final Object this$payAmt = this.getPayAmt();
        final Object other$payAmt = other.getPayAmt();
        // BigDecimal.equals compares scale as well as value. A payAmt of 1.0 against one of 1.00
        // therefore makes the two beans unequal.
        if (this$payAmt == null ? other$payAmt != null : !this$payAmt.equals(other$payAmt)) return false;
        final Object this$payLocalAmt = this.getPayLocalAmt();
        final Object other$payLocalAmt = other.getPayLocalAmt();
        if (this$payLocalAmt == null ? other$payLocalAmt != null : !this$payLocalAmt.equals(other$payLocalAmt))
            return false;
        final Object this$cmRpGuid = this.getCmRpGuid();
        final Object other$cmRpGuid = other.getCmRpGuid();
        if (this$cmRpGuid == null ? other$cmRpGuid != null : !this$cmRpGuid.equals(other$cmRpGuid)) return false;
        final Object this$cmRpCode = this.getCmRpCode();
        final Object other$cmRpCode = other.getCmRpCode();
        if (this$cmRpCode == null ? other$cmRpCode != null : !this$cmRpCode.equals(other$cmRpCode)) return false;
        final Object this$exchangeRate = this.getExchangeRate();
        final Object other$exchangeRate = other.getExchangeRate();
        if (this$exchangeRate == null ? other$exchangeRate != null : !this$exchangeRate.equals(other$exchangeRate))
            return false;
        // Reached only when all ten fields matched under the rules above.
        return true;
    }

    /**
     * Returns true for this class and for any subclass. A subclass that adds fields can override
     * it to accept only its own type.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscPushFinancePayRelationBO;
    }

    @Override
    public int hashCode() {
        // Each field is folded in as result times 59 plus the field's hash, and 43 stands in for a
        // null field. With guid and settleBillGuid both null, the result goes from 1 to
        // 1*59+43=102, then to 102*59+43=6061. Int overflow on longer chains wraps silently.
        final int PRIME = 59;
        int result = 1;
        final Object $guid = this.getGuid();
        result = result * PRIME + ($guid == null ? 43 : $guid.hashCode());
        final Object $settleBillGuid = this.getSettleBillGuid();
        result = result * PRIME + ($settleBillGuid == null ? 43 : $settleBillGuid.hashCode());
        final Object $settleBillCode = this.getSettleBillCode();
        result = result * PRIME + ($settleBillCode == null ? 43 : $settleBillCode.hashCode());
        final Object $contractCode = this.getContractCode();
        result = result * PRIME + ($contractCode == null ? 43 : $contractCode.hashCode());
        final Object $contractName = this.getContractName();
        result = result * PRIME + ($contractName == null ? 43 : $contractName.hashCode());
        final Object $payAmt = this.getPayAmt();
        // BigDecimal.hashCode also depends on scale, so 1.0 and 1.00 hash differently, which stays
        // consistent with equals above.
        result = result * PRIME + ($payAmt == null ? 43 : $payAmt.hashCode());
        final Object $payLocalAmt = this.getPayLocalAmt();
        result = result * PRIME + ($payLocalAmt == null ? 43 : $payLocalAmt.hashCode());
        final Object $cmRpGuid = this.getCmRpGuid();
        result = result * PRIME + ($cmRpGuid == null ? 43 : $cmRpGuid.hashCode());
        final Object $cmRpCode = this.getCmRpCode();
        result = result * PRIME + ($cmRpCode == null ? 43 : $cmRpCode.hashCode());
        final Object $exchangeRate = this.getExchangeRate();
        result = result * PRIME + ($exchangeRate == null ? 43 : $exchangeRate.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Joins every field in declaration order, and null fields print as null. BigDecimals use
        // their toString form, which switches to exponent notation for negative scales or very
        // small magnitudes.
        return "FscPushFinancePayRelationBO(guid=" + this.getGuid() + ", settleBillGuid=" + this.getSettleBillGuid() + ", settleBillCode=" + this.getSettleBillCode() + ", contractCode=" + this.getContractCode() + ", contractName=" + this.getContractName() + ", payAmt=" + this.getPayAmt() + ", payLocalAmt=" + this.getPayLocalAmt() + ", cmRpGuid=" + this.getCmRpGuid() + ", cmRpCode=" + this.getCmRpCode() + ", exchangeRate=" + this.getExchangeRate() + ")";
    }
}
