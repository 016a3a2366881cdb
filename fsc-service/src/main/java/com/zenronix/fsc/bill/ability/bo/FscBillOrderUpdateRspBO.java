/*
 * Carries a tenant id and tenant name over the inherited FscRspBaseBO fields. equals first
 * requires that the base class considers the inherited state equal, then compares the two tenant
 * fields. hashCode mixes the same values in the same order, and toString prints only the tenant
 * fields.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

/**
 * @Description 付款单修改 返回参数
 */
public class FscBillOrderUpdateRspBO extends FscRspBaseBO {

    /**
     * Fixed serialization id; changing it breaks deserializing instances stored earlier.
     */
    private static final long serialVersionUID = 4404346105136747651L;
    /** 租户标识 */
    private Long sysTenantId;

    /** 租户名称 */
    private String sysTenantName;

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof FscBillOrderUpdateRspBO)) {
            return false;
        }
        final FscBillOrderUpdateRspBO other = (FscBillOrderUpdateRspBO) o;
        // The reverse canEqual call stops an instance of a subclass that narrows canEqual from
        // matching this class in only one direction.
        if (!other.canEqual((Object) this)) {
            return false;
        }
        // Inherited state must be equal by the base rule before the tenant fields count.
        if(!super.equals(o)){
            return false;
        }
        final Object this$sysTenantId = this.getSysTenantId();
        final Object other$sysTenantId = other.getSysTenantId();
        if (this$sysTenantId == null ? other$sysTenantId != null : !this$sysTenantId.equals(other$sysTenantId)) {
            return false;
        }
        final Object this$sysTenantName = this.getSysTenantName();
        final Object other$sysTenantName = other.getSysTenantName();
        if (this$sysTenantName == null ? other$sysTenantName != null : !this$sysTenantName.equals(other$sysTenantName)) {
            return false;
        }
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscBillOrderUpdateRspBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        // With base hash h, a tenant id of 5 and a null name, the result is (h*59 + 5)*59 + 43 =
        // h*3481 + 338.
        int result = super.hashCode();
        final Object $sysTenantId = this.getSysTenantId();
        result = result * 59 + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
        final Object $sysTenantName = this.getSysTenantName();
        result = result * 59 + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
        return result;
    }

    public Long getSysTenantId() {
        return this.sysTenantId;
    }

    public String getSysTenantName() {
        return this.sysTenantName;
    }

    public void setSysTenantId(final Long sysTenantId) {
        this.sysTenantId = sysTenantId;
    }

    public void setSysTenantName(final String sysTenantName) {
        this.sysTenantName = sysTenantName;
    }

    @Override
    public String toString() {
        return "FscBillOrderUpdateRspBO(sysTenantId=" + this.getSysTenantId() + ", sysTenantName="
                + this.getSysTenantName() + ")";
    }

}
