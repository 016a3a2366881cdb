/*
 * Request holding an order number, an order id, and a tenant id and name in plain fields behind
 * getters and setters. Unlike the check-result types, equals and hashCode here do not call the
 * superclass methods and use only these four fields. Two requests with the same four values are
 * therefore equal and hash alike, even when their inherited base-request fields differ.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

public class FscEcomReapplyBillInvoiceAbilityReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = -3335940241807413001L;

    private  String fscOrderNo;

    private  Long fscOrderId;

    private  Long sysTenantId;

    private  String sysTenantName;

    public  String getFscOrderNo() {
        return this.fscOrderNo;
    }

    public  Long getFscOrderId() {
        return this.fscOrderId;
    }

    public  Long getSysTenantId() {
        return this.sysTenantId;
    }

    public  String getSysTenantName() {
        return this.sysTenantName;
    }

    public  void setFscOrderNo(final String fscOrderNo) {
        this.fscOrderNo = fscOrderNo;
    }

    public  void setFscOrderId(final Long fscOrderId) {
        this.fscOrderId = fscOrderId;
    }

    public  void setSysTenantId(final Long sysTenantId) {
        this.sysTenantId = sysTenantId;
    }

    public  void setSysTenantName(final String sysTenantName) {
        this.sysTenantName = sysTenantName;
    }

    /**
     * The checks run as identity, type, then other.canEqual(this), then each field null-safely:
     * two nulls match, one null fails, and otherwise the value's equals decides. fscOrderNo is a
     * String, so the match is exact and case-sensitive.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscEcomReapplyBillInvoiceAbilityReqBO)) return false;
        final FscEcomReapplyBillInvoiceAbilityReqBO other = (FscEcomReapplyBillInvoiceAbilityReqBO) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$fscOrderNo = this.getFscOrderNo();
        final Object other$fscOrderNo = other.getFscOrderNo();
        if (this$fscOrderNo == null ? other$fscOrderNo != null : !this$fscOrderNo.equals(other$fscOrderNo))
            return false;
        final Object this$fscOrderId = this.getFscOrderId();
        final Object other$fscOrderId = other.getFscOrderId();
        if (this$fscOrderId == null ? other$fscOrderId != null : !this$fscOrderId.equals(other$fscOrderId))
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

    protected boolean canEqual(final Object other) {
        return other instanceof FscEcomReapplyBillInvoiceAbilityReqBO;
    }

    /**
     * Starts from 1 rather than super.hashCode(), matching equals, which ignores base fields. With
     * all four fields null: 1*59+43 = 102, 102*59+43 = 6061, 6061*59+43 = 357642, 357642*59+43 =
     * 21100921.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $fscOrderNo = this.getFscOrderNo();
        result = result * PRIME + ($fscOrderNo == null ? 43 : $fscOrderNo.hashCode());
        final Object $fscOrderId = this.getFscOrderId();
        result = result * PRIME + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
        final Object $sysTenantId = this.getSysTenantId();
        result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
        final Object $sysTenantName = this.getSysTenantName();
        result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
        return result;
    }

    /**
     * Shows only these four fields; base-request state does not appear.
     */
    @Override
    public String toString() {
        return "FscEcomReapplyBillInvoiceAbilityReqBO(fscOrderNo=" + this.getFscOrderNo() + ", fscOrderId=" + this.getFscOrderId() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
    }
}
