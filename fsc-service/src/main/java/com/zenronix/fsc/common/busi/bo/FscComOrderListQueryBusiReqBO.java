/*
 * Holds a query request keyed by fscOrderId and the tenant id and name, with hand-written
 * accessors and value semantics. Equality, hashing and the string form are built from those three
 * fields only, while objType, declared last, has accessors but takes no part in them.
 */
package com.zenronix.fsc.common.busi.bo;

import java.io.Serializable;

import lombok.Data;
public class FscComOrderListQueryBusiReqBO implements Serializable {


    private static final long serialVersionUID = -552570633879753604L;


    // 查询条件 ID
    private Long fscOrderId;

    // 租户ID
    private Long sysTenantId;
    // 租户名称
    private String sysTenantName;


    public Long getFscOrderId() {
        return fscOrderId;
    }

    public Long getSysTenantId() {
        return sysTenantId;
    }

    public String getSysTenantName() {
        return sysTenantName;
    }

    public void setFscOrderId(Long fscOrderId) {
        this.fscOrderId = fscOrderId;
    }

    public void setSysTenantId(Long sysTenantId) {
        this.sysTenantId = sysTenantId;
    }

    public void setSysTenantName(String sysTenantName) {
        this.sysTenantName = sysTenantName;
    }

    /**
     * Two instances are equal when each of the three fields is null on both sides or equal by
     * equals; the same reference returns true at once, and anything that is not an instance
     * returns false.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof FscComOrderListQueryBusiReqBO)) return false;
        final FscComOrderListQueryBusiReqBO other = (FscComOrderListQueryBusiReqBO) o;
        // Asks the other object whether it accepts this one, so a subclass that overrides canEqual
        // can refuse equality in both directions and equals stays symmetric.
        if (!other.canEqual((Object) this)) return false;
        final Object this$fscOrderId = this.getFscOrderId();
        final Object other$fscOrderId = other.getFscOrderId();
        if (this$fscOrderId == null ? other$fscOrderId != null : !this$fscOrderId.equals(other$fscOrderId)) return false;
        final Object this$sysTenantId = this.getSysTenantId();
        final Object other$sysTenantId = other.getSysTenantId();
        if (this$sysTenantId == null ? other$sysTenantId != null : !this$sysTenantId.equals(other$sysTenantId)) return false;
        final Object this$sysTenantName = this.getSysTenantName();
        final Object other$sysTenantName = other.getSysTenantName();
        if (this$sysTenantName == null ? other$sysTenantName != null : !this$sysTenantName.equals(other$sysTenantName)) return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof FscComOrderListQueryBusiReqBO;
    }

    @Override
    public int hashCode() {
        // Each field multiplies the running result by 59 and adds its hash, or 43 when null; with
        // all three fields null the result is ((1*59+43)*59+43)*59+43 = 357642, and larger values
        // wrap in int arithmetic.
        final int PRIME = 59;
        int result = 1;
        final Object $fscOrderId = this.getFscOrderId();
        result = result * PRIME + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
        final Object $sysTenantId = this.getSysTenantId();
        result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
        final Object $sysTenantName = this.getSysTenantName();
        result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "FscComOrderListQueryBusiReqBO(fscOrderId=" + this.getFscOrderId() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
    }

    /**
     * Left out of equals, hashCode and toString, so two requests that differ only here compare
     * equal and print alike.
     */
    private Integer objType;

    public Integer getObjType() {
        return objType;
    }

    public void setObjType(Integer objType) {
        this.objType = objType;
    }
}
