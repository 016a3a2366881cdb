/*
 * Carries the input for an advance payment check on a purchase order: the order's id and code, the
 * supplier id, a pay business value and a total amount. Accessors are plain. equals, hashCode and
 * toString cover exactly these five fields in one order, so adding a field means updating all
 * three together.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

import java.math.BigDecimal;

/**
 * 采购单预付款校验 Req
 */
public class FscPurchaseAdvanceCheckAbilityReqBO extends FscReqBaseBO {
    private Long purId;
    private String purCode;
    private Long supplierId;
    private String payBusiness;
    private BigDecimal totalAmt;

    public Long getPurId() {
        return purId;
    }

    public String getPurCode() {
        return purCode;
    }

    public Long getSupplierId() {
        return supplierId;
    }

    public String getPayBusiness() {
        return payBusiness;
    }

    public BigDecimal getTotalAmt() {
        return totalAmt;
    }

    public void setPurId(final Long purId) {
        this.purId = purId;
    }

    public void setPurCode(final String purCode) {
        this.purCode = purCode;
    }

    public void setSupplierId(final Long supplierId) {
        this.supplierId = supplierId;
    }

    public void setPayBusiness(final String payBusiness) {
        this.payBusiness = payBusiness;
    }

    public void setTotalAmt(final BigDecimal totalAmt) {
        this.totalAmt = totalAmt;
    }

    /**
     * Only the five fields declared here take part. Fields inherited from FscReqBaseBO are neither
     * compared nor hashed, so two requests that differ only there are equal.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscPurchaseAdvanceCheckAbilityReqBO)) return false;
        final FscPurchaseAdvanceCheckAbilityReqBO other = (FscPurchaseAdvanceCheckAbilityReqBO) o;
        // Checking the other side's canEqual keeps equality symmetric when a subclass narrows
        // canEqual.
        if (!other.canEqual((Object) this)) return false;
        final Object this$purId = this.getPurId();
        final Object other$purId = other.getPurId();
        if (this$purId == null ? other$purId != null : !this$purId.equals(other$purId)) return false;
        final Object this$purCode = this.getPurCode();
        final Object other$purCode = other.getPurCode();
        if (this$purCode == null ? other$purCode != null : !this$purCode.equals(other$purCode)) return false;
        final Object this$supplierId = this.getSupplierId();
        final Object other$supplierId = other.getSupplierId();
        if (this$supplierId == null ? other$supplierId != null : !this$supplierId.equals(other$supplierId)) return false;
        final Object this$payBusiness = this.getPayBusiness();
        final Object other$payBusiness = other.getPayBusiness();
        if (this$payBusiness == null ? other$payBusiness != null : !this$payBusiness.equals(other$payBusiness)) return false;
        final Object this$totalAmt = this.getTotalAmt();
        final Object other$totalAmt = other.getTotalAmt();
        // BigDecimal.equals includes scale, so a total of 100 and one of 100.00 make the requests
        // unequal.
        if (this$totalAmt == null ? other$totalAmt != null : !this$totalAmt.equals(other$totalAmt)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscPurchaseAdvanceCheckAbilityReqBO;
    }

    /**
     * Each field is folded as result * 59 + hash, with 43 for a null field. With all five fields
     * null the steps give 102, 6061, 357642, 21100921 and 1244954382.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $purId = this.getPurId();
        result = result * PRIME + ($purId == null ? 43 : $purId.hashCode());
        final Object $purCode = this.getPurCode();
        result = result * PRIME + ($purCode == null ? 43 : $purCode.hashCode());
        final Object $supplierId = this.getSupplierId();
        result = result * PRIME + ($supplierId == null ? 43 : $supplierId.hashCode());
        final Object $payBusiness = this.getPayBusiness();
        result = result * PRIME + ($payBusiness == null ? 43 : $payBusiness.hashCode());
        final Object $totalAmt = this.getTotalAmt();
        result = result * PRIME + ($totalAmt == null ? 43 : $totalAmt.hashCode());
        return result;
    }

    /**
     * Fields print in declaration order, and null prints as the text null. Inherited fields are
     * not included.
     */
    public String toString() {
        return "FscPurchaseAdvanceCheckAbilityReqBO(purId=" + this.getPurId() + ", purCode=" + this.getPurCode() + ", supplierId=" + this.getSupplierId() + ", payBusiness=" + this.getPayBusiness() + ", totalAmt=" + this.getTotalAmt() + ")";
    }
}
