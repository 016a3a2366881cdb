/*
 * Holds one per-SKU result line of an order cancellation: the SKU id, an inspId, the cancelled
 * amount, a count, and the tenant id and name. Instances are compared, hashed and printed by all
 * six fields. This lets lists of them, such as the one in FscCancelOrderBySkuBusiRspBO, be
 * compared by content. The fixed serialVersionUID keeps the deserialization identity check
 * independent of the class's current shape.
 */
package com.zenronix.fsc.common.busi.bo;

import java.io.Serializable;
import java.math.BigDecimal;

public class FscCancelOrderBySkuReturnBusiBO implements Serializable {

    private static final long serialVersionUID = 2482804900763046996L;
    private Long skuId;
    private Long inspId;
    /**
     * BigDecimal equality includes scale, so amounts of 1.0 and 1.00 make two entries unequal and
     * usually give them different hash codes.
     */
    private BigDecimal cancelAmount;
    private Integer num;

    private Long sysTenantId;

    private String sysTenantName;

    public Long getSkuId() {
        return skuId;
    }

    public Long getInspId() {
        return inspId;
    }

    public BigDecimal getCancelAmount() {
        return cancelAmount;
    }

    public Integer getNum() {
        return num;
    }

    public Long getSysTenantId() {
        return sysTenantId;
    }

    public String getSysTenantName() {
        return sysTenantName;
    }

    public void setSkuId(Long skuId) {
        this.skuId = skuId;
    }

    public void setInspId(Long inspId) {
        this.inspId = inspId;
    }

    public void setCancelAmount(BigDecimal cancelAmount) {
        this.cancelAmount = cancelAmount;
    }

    public void setNum(Integer num) {
        this.num = num;
    }

    public void setSysTenantId(Long sysTenantId) {
        this.sysTenantId = sysTenantId;
    }

    public void setSysTenantName(String sysTenantName) {
        this.sysTenantName = sysTenantName;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscCancelOrderBySkuReturnBusiBO)) return false;
        final FscCancelOrderBySkuReturnBusiBO other = (FscCancelOrderBySkuReturnBusiBO) o;
        // The reverse canEqual check means both classes must accept each other before any field is
        // compared. Instances of a subclass that narrows canEqual are therefore never reported
        // equal to a plain instance.
        if (!other.canEqual((Object) this)) return false;
        final Object this$skuId = this.getSkuId();
        final Object other$skuId = other.getSkuId();
        // Each field test passes only if both values are null or both are non-null and equal. The
        // first field that fails ends the comparison.
        if (this$skuId == null ? other$skuId != null : !this$skuId.equals(other$skuId)) return false;
        final Object this$inspId = this.getInspId();
        final Object other$inspId = other.getInspId();
        if (this$inspId == null ? other$inspId != null : !this$inspId.equals(other$inspId)) return false;
        final Object this$cancelAmount = this.getCancelAmount();
        final Object other$cancelAmount = other.getCancelAmount();
        if (this$cancelAmount == null ? other$cancelAmount != null : !this$cancelAmount.equals(other$cancelAmount))
            return false;
        final Object this$num = this.getNum();
        final Object other$num = other.getNum();
        if (this$num == null ? other$num != null : !this$num.equals(other$num)) return false;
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
        return other instanceof FscCancelOrderBySkuReturnBusiBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $skuId = this.getSkuId();
        // The running value uses int arithmetic and wraps silently. With all six fields null it
        // goes 1, 102, 6061, 357642, 21100921, 1244954382, and the last step passes the int range
        // and wraps to 437864549.
        result = result * PRIME + ($skuId == null ? 43 : $skuId.hashCode());
        final Object $inspId = this.getInspId();
        result = result * PRIME + ($inspId == null ? 43 : $inspId.hashCode());
        final Object $cancelAmount = this.getCancelAmount();
        result = result * PRIME + ($cancelAmount == null ? 43 : $cancelAmount.hashCode());
        final Object $num = this.getNum();
        // Integer hashes to its own value, so a num of 3 adds exactly 3 at this step.
        result = result * PRIME + ($num == null ? 43 : $num.hashCode());
        final Object $sysTenantId = this.getSysTenantId();
        result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
        final Object $sysTenantName = this.getSysTenantName();
        result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Null fields print as the word null, and strings print without quotes.
        return "FscCancelOrderBySkuReturnBusiBO(skuId=" + this.getSkuId() + ", inspId=" + this.getInspId() + ", cancelAmount=" + this.getCancelAmount() + ", num=" + this.getNum() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
    }
}
