/*
 * Carries a payment status report as one request object: where the payment came from (source type
 * and number), the claim and payment-request numbers, currency, pay date, amount and status, the
 * appyId key and the tenant id and name. Every value except the two Long ids is held as plain
 * text, and nothing here parses, checks or converts it, so format rules belong to whoever fills or
 * reads the object. Callers fill it through the setters and read it through the getters. equals,
 * hashCode and toString are built from the same eleven getters, so two requests match only when
 * every one of those values matches, with null matching only null.
 */
package com.zenronix.fsc.pay.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

/**
 * Extends FscReqBaseBO, so whatever that base class declares travels with these values; the
 * equals, hashCode and toString below read the getters of this class.
 */
public class FscPaymentStatusReturnAbilityReqBO extends FscReqBaseBO {


    /**
     * Fixed serialization version id; changing it makes serialized forms written with the old
     * value fail to read back.
     */
    private static final long serialVersionUID = 5011557536345178719L;


    private String sourceType;	//	来源类型
    private String sourceNo;	//	来源单号
    private String claimNo;	//	对征单号
    private String currencyCode;	//	结算币种代码
    /**
     * Kept as a String with no date format enforced here, so the text is stored and compared
     * exactly as given.
     */
    private String payDate;	//	付款完成日期
    /**
     * Kept as a String rather than a number, so no rounding or scale is applied and any text is
     * accepted.
     */
    private String payAmount;	//	付款金额
    private String payStatus;	//	付款状态
    /**
     * A boxed Long, so null is a legal value and is handled by every null check in equals and
     * hashCode.
     */
    private Long appyId;	//	审批流用主键
    private String payRequestClaimNo;	//	付款申请单号
    private Long sysTenantId;// 租户ID
    private String sysTenantName;// 租户名称

    public String getSourceType() {
        return sourceType;
    }

    public String getSourceNo() {
        return sourceNo;
    }

    public String getClaimNo() {
        return claimNo;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public String getPayDate() {
        return payDate;
    }

    public String getPayAmount() {
        return payAmount;
    }

    public String getPayStatus() {
        return payStatus;
    }

    public Long getAppyId() {
        return appyId;
    }

    public String getPayRequestClaimNo() {
        return payRequestClaimNo;
    }

    public Long getSysTenantId() {
        return sysTenantId;
    }

    public String getSysTenantName() {
        return sysTenantName;
    }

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

    public void setAppyId(final Long appyId) {
        this.appyId = appyId;
    }

    public void setPayRequestClaimNo(final String payRequestClaimNo) {
        this.payRequestClaimNo = payRequestClaimNo;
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
        if (!(o instanceof FscPaymentStatusReturnAbilityReqBO)) return false;
        final FscPaymentStatusReturnAbilityReqBO other = (FscPaymentStatusReturnAbilityReqBO) o;
        // Asking the other object's canEqual keeps the result symmetric: a subclass that narrows
        // canEqual refuses to equal a plain instance from either side.
        if (!other.canEqual((Object) this)) return false;
        final Object this$sourceType = this.getSourceType();
        final Object other$sourceType = other.getSourceType();
        // Null-safe comparison used for every value: two nulls are equal, null against a value is
        // unequal, otherwise String.equals or Long.equals decides.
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
        if (this$currencyCode == null ? other$currencyCode != null : !this$currencyCode.equals(other$currencyCode))
            return false;
        final Object this$payDate = this.getPayDate();
        final Object other$payDate = other.getPayDate();
        if (this$payDate == null ? other$payDate != null : !this$payDate.equals(other$payDate)) return false;
        final Object this$payAmount = this.getPayAmount();
        final Object other$payAmount = other.getPayAmount();
        // Amounts compare as text, so "100.00" and "100" are different even though they name the
        // same sum.
        if (this$payAmount == null ? other$payAmount != null : !this$payAmount.equals(other$payAmount)) return false;
        final Object this$payStatus = this.getPayStatus();
        final Object other$payStatus = other.getPayStatus();
        if (this$payStatus == null ? other$payStatus != null : !this$payStatus.equals(other$payStatus)) return false;
        final Object this$appyId = this.getAppyId();
        final Object other$appyId = other.getAppyId();
        if (this$appyId == null ? other$appyId != null : !this$appyId.equals(other$appyId)) return false;
        final Object this$payRequestClaimNo = this.getPayRequestClaimNo();
        final Object other$payRequestClaimNo = other.getPayRequestClaimNo();
        if (this$payRequestClaimNo == null ? other$payRequestClaimNo != null : !this$payRequestClaimNo.equals(other$payRequestClaimNo))
            return false;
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

    /**
     * Returns true for this type and any subclass; a subclass that adds values can override it to
     * stop mixed comparisons.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscPaymentStatusReturnAbilityReqBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $sourceType = this.getSourceType();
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
        final Object $appyId = this.getAppyId();
        result = result * PRIME + ($appyId == null ? 43 : $appyId.hashCode());
        final Object $payRequestClaimNo = this.getPayRequestClaimNo();
        result = result * PRIME + ($payRequestClaimNo == null ? 43 : $payRequestClaimNo.hashCode());
        final Object $sysTenantId = this.getSysTenantId();
        result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
        final Object $sysTenantName = this.getSysTenantName();
        result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
        // The int arithmetic wraps on overflow, which is harmless because only consistency with
        // equals matters.
        return result;
    }

    @Override
    public String toString() {
        return "FscPaymentStatusReturnAbilityReqBO(sourceType=" + this.getSourceType() + ", sourceNo=" + this.getSourceNo() + ", claimNo=" + this.getClaimNo() + ", currencyCode=" + this.getCurrencyCode() + ", payDate=" + this.getPayDate() + ", payAmount=" + this.getPayAmount() + ", payStatus=" + this.getPayStatus() + ", appyId=" + this.getAppyId() + ", payRequestClaimNo=" + this.getPayRequestClaimNo() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
    }
}
