/*
 * Holds one cancellation line as a serializable value object: an accepted-order id, a SKU id, a
 * requested cancel count, and the tenant id and name. Equality, hashing and toString each walk
 * those five fields in the same order, so two lines with the same values act as one key in
 * hash-based sets and maps. FscCancelOrderAbilityReqBO keeps a list of these, and its own equality
 * compares that list element by element through this class's equals.
 */
package com.zenronix.fsc.common.ability.bo;

import java.io.Serializable;

public class FscCancelAcceptOrderBO implements Serializable {
    /**
     * Fixed serialization id; changing it makes previously serialized instances of this class fail
     * to deserialize.
     */
    private static final long serialVersionUID = 3461945349343787940L;

    //接单Id
    private Long accepctOrderId;

    //skuId
    private String skuId;

    //申请取消数量
    private Integer cancelNum;

    /**
     * 租户id
     */
    private Long sysTenantId;
    /**
     * 租户名称
     */
    private String sysTenantName;

    public Long getAccepctOrderId() {
        return accepctOrderId;
    }

    public String getSkuId() {
        return skuId;
    }

    public Integer getCancelNum() {
        return cancelNum;
    }

    public Long getSysTenantId() {
        return sysTenantId;
    }

    public String getSysTenantName() {
        return sysTenantName;
    }

    public void setAccepctOrderId(Long accepctOrderId) {
        this.accepctOrderId = accepctOrderId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public void setCancelNum(Integer cancelNum) {
        this.cancelNum = cancelNum;
    }

    public void setSysTenantId(Long sysTenantId) {
        this.sysTenantId = sysTenantId;
    }

    public void setSysTenantName(String sysTenantName) {
        this.sysTenantName = sysTenantName;
    }

    /**
     * Fields are compared in declaration order and the first mismatch returns false; each pair
     * counts as equal when both are null or when equals holds, so a null field never matches a
     * non-null one.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof FscCancelAcceptOrderBO)) return false;
        FscCancelAcceptOrderBO other = (FscCancelAcceptOrderBO) o;
        // canEqual is asked of the other object so that a subclass overriding it can refuse
        // equality in both directions.
        if (!other.canEqual((Object) this)) return false;
        Object this$accepctOrderId = this.getAccepctOrderId();
        Object other$accepctOrderId = other.getAccepctOrderId();
        if (this$accepctOrderId == null ? other$accepctOrderId != null : !this$accepctOrderId.equals(other$accepctOrderId))
            return false;
        Object this$skuId = this.getSkuId();
        Object other$skuId = other.getSkuId();
        if (this$skuId == null ? other$skuId != null : !this$skuId.equals(other$skuId)) return false;
        Object this$cancelNum = this.getCancelNum();
        Object other$cancelNum = other.getCancelNum();
        // Integer.equals compares values, so two distinct boxed counts of 5 still match.
        if (this$cancelNum == null ? other$cancelNum != null : !this$cancelNum.equals(other$cancelNum)) return false;
        Object this$sysTenantId = this.getSysTenantId();
        Object other$sysTenantId = other.getSysTenantId();
        if (this$sysTenantId == null ? other$sysTenantId != null : !this$sysTenantId.equals(other$sysTenantId))
            return false;
        Object this$sysTenantName = this.getSysTenantName();
        Object other$sysTenantName = other.getSysTenantName();
        if (this$sysTenantName == null ? other$sysTenantName != null : !this$sysTenantName.equals(other$sysTenantName))
            return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof FscCancelAcceptOrderBO;
    }

    @Override
    public int hashCode() {
        // With all five fields null the hash runs 1 → 102 → 6061 → 357642 → 21100921 → 1244954382;
        // each step is result*59 plus the field hash, or 43 for null, and int overflow wraps
        // silently on larger values.
        final int PRIME = 59;
        int result = 1;
        Object $accepctOrderId = this.getAccepctOrderId();
        result = result * PRIME + ($accepctOrderId == null ? 43 : $accepctOrderId.hashCode());
        Object $skuId = this.getSkuId();
        result = result * PRIME + ($skuId == null ? 43 : $skuId.hashCode());
        Object $cancelNum = this.getCancelNum();
        result = result * PRIME + ($cancelNum == null ? 43 : $cancelNum.hashCode());
        Object $sysTenantId = this.getSysTenantId();
        result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
        Object $sysTenantName = this.getSysTenantName();
        result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "FscCancelAcceptOrderBO(accepctOrderId=" + this.getAccepctOrderId() + ", skuId=" + this.getSkuId() + ", cancelNum=" + this.getCancelNum() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
    }
}
