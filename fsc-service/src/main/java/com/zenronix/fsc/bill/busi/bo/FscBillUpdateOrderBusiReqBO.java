/*
 * Carries the inputs for updating a sale order during billing: the order id, an order total and
 * tenant data, on top of the request fields from FscReqBaseBO. Every member is written by hand and
 * no Lombok annotation is used. The tenant accessors override supertype methods, so reads and
 * writes through the base request type use this class's fields. equals and hashCode check the
 * inherited state first and then the four fields in the same order.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

import java.math.BigDecimal;

public class FscBillUpdateOrderBusiReqBO extends FscReqBaseBO {
    private static final long serialVersionUID = 2082859666932415807L;
    //销售单id
    private Long       fscOrderId;

    // 订单总金额
    private BigDecimal totalCharge;

    // 所属租户ID
    private Long sysTenantId;

    // 所属租户名称
    private String sysTenantName;
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false without reading any field.
        if (!(o instanceof FscBillUpdateOrderBusiReqBO)) return false;
        final FscBillUpdateOrderBusiReqBO other = (FscBillUpdateOrderBusiReqBO) o;
        if (!other.canEqual((Object) this)) return false;
        // The inherited request fields must match before the fields of this class are compared.
        if (!super.equals(o)) return false;
        final Object this$fscOrderId = this.getFscOrderId();
        final Object other$fscOrderId = other.getFscOrderId();
        if (this$fscOrderId == null ? other$fscOrderId != null : !this$fscOrderId.equals(other$fscOrderId))
            return false;
        final Object this$totalCharge = this.getTotalCharge();
        final Object other$totalCharge = other.getTotalCharge();
        // totalCharge is compared with BigDecimal.equals, which also checks scale, so totals of
        // 100.0 and 100.00 count as different.
        if (this$totalCharge == null ? other$totalCharge != null : !this$totalCharge.equals(other$totalCharge))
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
        return other instanceof FscBillUpdateOrderBusiReqBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        // Seeding with the superclass hash keeps hashCode consistent with equals, which also
        // checks the inherited state.
        int result = super.hashCode();
        final Object $fscOrderId = this.getFscOrderId();
        // With a superclass hash of 1, fscOrderId 7 and the other three fields null, the steps
        // give 1*59+7 = 66, 66*59+43 = 3937, 3937*59+43 = 232326 and 232326*59+43 = 13707277.
        result = result * PRIME + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
        final Object $totalCharge = this.getTotalCharge();
        result = result * PRIME + ($totalCharge == null ? 43 : $totalCharge.hashCode());
        final Object $sysTenantId = this.getSysTenantId();
        result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
        final Object $sysTenantName = this.getSysTenantName();
        result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
        return result;
    }

    public Long getFscOrderId() {
        return this.fscOrderId;
    }

    public BigDecimal getTotalCharge() {
        return this.totalCharge;
    }

    /**
     * Because this overrides the supertype getter, reads through the base request type return this
     * class's field.
     */
    @Override
    public Long getSysTenantId() {
        return this.sysTenantId;
    }

    @Override
    public String getSysTenantName() {
        return this.sysTenantName;
    }

    public void setFscOrderId(final Long fscOrderId) {
        this.fscOrderId = fscOrderId;
    }

    public void setTotalCharge(final BigDecimal totalCharge) {
        this.totalCharge = totalCharge;
    }

    /**
     * The superclass setter is not called, so only this class's field changes.
     */
    @Override
    public void setSysTenantId(final Long sysTenantId) {
        this.sysTenantId = sysTenantId;
    }

    @Override
    public void setSysTenantName(final String sysTenantName) {
        this.sysTenantName = sysTenantName;
    }

    @Override
    public String toString() {
        // Only the four fields of this class appear; the inherited request state is not shown.
        return "FscBillUpdateOrderBusiReqBO(fscOrderId=" + this.getFscOrderId() + ", totalCharge=" + this.getTotalCharge() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
    }
}
