/*
 * Holds a payment status report as nine fields: source document type and number, claim number,
 * currency, pay date, amount, status, and tenant id and name. Each field is read and written
 * through its own getter and setter. The equals, hashCode and toString methods are written out by
 * hand over these same nine fields, in one fixed order. None of the three look at fields inherited
 * from the request base class. The hash is built to agree with equals, so two reports that compare
 * equal fall in the same bucket of a hash-based collection.
 */
package com.zenronix.fsc.pay.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

import lombok.Data;
/**
 * Carries a payment status report keyed by source type and number, and by claim number. Date,
 * amount and status are all kept as strings with no parsing.
 */
public class FscPaymentStatusReturnBusiReqBO extends FscReqBaseBO {
    /**
     * While this number stays the same, Java serialization treats streams written before and after
     * a change to the class as compatible.
     */
    private static final long serialVersionUID = 8792526744063859530L;
    /**
     * 来源单据类型
     */
    private String sourceType;
    /**
     * 来源单据号
     */
    private String sourceNo;
    /**
     * 理赔单号
     */
    private String claimNo;
    /**
     * 币种信息
     */
    private String currencyCode;
    /**
     * 付款时间
     */
    private String payDate;
    /**
     * 付款金额
     */
    private String payAmount;
    /**
     * 付款状态
     */
    private String payStatus;
    /**
     * 租户id
     */
    private Long sysTenantId;
    /**
     * 租户名称
     */
    private String sysTenantName;

    /**
     * Each getter returns the stored reference directly; every field starts as null because no
     * default is assigned anywhere in the class.
     */
    public String getSourceType() {
        return this.sourceType;
    }

    public String getSourceNo() {
        return this.sourceNo;
    }

    public String getClaimNo() {
        return this.claimNo;
    }

    public String getCurrencyCode() {
        return this.currencyCode;
    }

    public String getPayDate() {
        return this.payDate;
    }

    public String getPayAmount() {
        return this.payAmount;
    }

    public String getPayStatus() {
        return this.payStatus;
    }

    public Long getSysTenantId() {
        return this.sysTenantId;
    }

    public String getSysTenantName() {
        return this.sysTenantName;
    }

    /**
     * Setters store the argument as given, null or empty included; a null later hashes as 43 and
     * equals only another null.
     */
    public void setSourceType(final String sourceType) {
        this.sourceType = sourceType;
    }

    public void setSourceNo(final String sourceNo) {
        this.sourceNo = sourceNo;
    }

    public void setClaimNo(final String claimNo) {
        this.claimNo = claimNo;
    }

    public void setCurrencyCode(final String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public void setPayDate(final String payDate) {
        this.payDate = payDate;
    }

    public void setPayAmount(final String payAmount) {
        this.payAmount = payAmount;
    }

    public void setPayStatus(final String payStatus) {
        this.payStatus = payStatus;
    }

    public void setSysTenantId(final Long sysTenantId) {
        this.sysTenantId = sysTenantId;
    }

    public void setSysTenantName(final String sysTenantName) {
        this.sysTenantName = sysTenantName;
    }

    @Override
    public boolean equals(final Object o) {
        // Comparing an object with itself returns true at once, before any field is read.
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false without a separate null
        // check.
        if (!(o instanceof FscPaymentStatusReturnBusiReqBO)) return false;
        final FscPaymentStatusReturnBusiReqBO other = (FscPaymentStatusReturnBusiReqBO) o;
        // Lets a subclass refuse equality with this class by overriding canEqual.
        if (!other.canEqual((Object) this)) return false;
        // Unlike the should-pay objects, equality here skips super.equals, so two requests that
        // differ only in inherited base fields still compare equal.
        final Object this$sourceType = this.getSourceType();
        final Object other$sourceType = other.getSourceType();
        // Each field follows the same rule: a null on this side matches only a null on the other,
        // and otherwise String.equals decides.
        if (this$sourceType == null ? other$sourceType != null : !this$sourceType.equals(other$sourceType))
            return false;
        final Object this$sourceNo = this.getSourceNo();
        final Object other$sourceNo = other.getSourceNo();
        if (this$sourceNo == null ? other$sourceNo != null : !this$sourceNo.equals(other$sourceNo)) return false;
        final Object this$claimNo = this.getClaimNo();
        final Object other$claimNo = other.getClaimNo();
        if (this$claimNo == null ? other$claimNo != null : !this$claimNo.equals(other$claimNo)) return false;
        final Object this$currencyCode = this.getCurrencyCode();
        final Object other$currencyCode = other.getCurrencyCode();
        // String.equals is case-sensitive, so currency codes "usd" and "USD" make two reports
        // unequal.
        if (this$currencyCode == null ? other$currencyCode != null : !this$currencyCode.equals(other$currencyCode))
            return false;
        final Object this$payDate = this.getPayDate();
        final Object other$payDate = other.getPayDate();
        // The date is compared as raw text; two strings for the same instant in different formats
        // are not equal.
        if (this$payDate == null ? other$payDate != null : !this$payDate.equals(other$payDate)) return false;
        final Object this$payAmount = this.getPayAmount();
        final Object other$payAmount = other.getPayAmount();
        // The amount is compared as a string, so "100" and "100.00" count as different values.
        if (this$payAmount == null ? other$payAmount != null : !this$payAmount.equals(other$payAmount)) return false;
        final Object this$payStatus = this.getPayStatus();
        final Object other$payStatus = other.getPayStatus();
        // Status is matched as exact text, so no mapping between different status spellings takes
        // place.
        if (this$payStatus == null ? other$payStatus != null : !this$payStatus.equals(other$payStatus)) return false;
        final Object this$sysTenantId = this.getSysTenantId();
        final Object other$sysTenantId = other.getSysTenantId();
        // Long.equals compares by value, so two separate Long objects that both hold 5 count as
        // the same tenant.
        if (this$sysTenantId == null ? other$sysTenantId != null : !this$sysTenantId.equals(other$sysTenantId))
            return false;
        final Object this$sysTenantName = this.getSysTenantName();
        final Object other$sysTenantName = other.getSysTenantName();
        if (this$sysTenantName == null ? other$sysTenantName != null : !this$sysTenantName.equals(other$sysTenantName))
            return false;
        // Reaching this line means all nine fields matched in turn; the first mismatch returns
        // false and skips the rest.
        return true;
    }

    /**
     * Returns true for this class and any subclass; equals calls it on the other object, so each
     * side must accept the other.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscPaymentStatusReturnBusiReqBO;
    }

    @Override
    public int hashCode() {
        // Multiplying by 59 at each step can overflow int and wrap around, which is harmless for a
        // hash but may give a negative result. For example, with sourceType null the first step
        // gives 1*59+43 = 102.
        final int PRIME = 59;
        // The seed is 1 rather than super.hashCode(), which matches equals ignoring the base
        // fields.
        int result = 1;
        final Object $sourceType = this.getSourceType();
        // Each field in turn gives result * 59 plus its hash, with 43 for null; the order of the
        // fields changes the result.
        result = result * PRIME + ($sourceType == null ? 43 : $sourceType.hashCode());
        final Object $sourceNo = this.getSourceNo();
        result = result * PRIME + ($sourceNo == null ? 43 : $sourceNo.hashCode());
        final Object $claimNo = this.getClaimNo();
        result = result * PRIME + ($claimNo == null ? 43 : $claimNo.hashCode());
        final Object $currencyCode = this.getCurrencyCode();
        result = result * PRIME + ($currencyCode == null ? 43 : $currencyCode.hashCode());
        final Object $payDate = this.getPayDate();
        result = result * PRIME + ($payDate == null ? 43 : $payDate.hashCode());
        final Object $payAmount = this.getPayAmount();
        result = result * PRIME + ($payAmount == null ? 43 : $payAmount.hashCode());
        final Object $payStatus = this.getPayStatus();
        result = result * PRIME + ($payStatus == null ? 43 : $payStatus.hashCode());
        final Object $sysTenantId = this.getSysTenantId();
        result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
        final Object $sysTenantName = this.getSysTenantName();
        result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
        // Changing any of the nine fields changes the value returned here, so a report should not
        // be modified while it is a key in a hash-based collection.
        return result;
    }

    @Override
    public String toString() {
        // String concatenation prints a null field as the text "null", so this never throws on
        // unset fields; inherited fields are not printed.
        return "FscPaymentStatusReturnBusiReqBO(sourceType=" + this.getSourceType() + ", sourceNo=" + this.getSourceNo() + ", claimNo=" + this.getClaimNo() + ", currencyCode=" + this.getCurrencyCode() + ", payDate=" + this.getPayDate() + ", payAmount=" + this.getPayAmount() + ", payStatus=" + this.getPayStatus() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
    }
}
