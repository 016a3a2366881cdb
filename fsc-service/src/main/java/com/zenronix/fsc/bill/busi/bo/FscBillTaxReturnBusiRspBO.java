/*
 * Response of the tax-return service. It adds the tenant id and name to whatever FscRspBaseBO
 * carries. equals first checks canEqual and FscRspBaseBO's equals and then compares the two tenant
 * fields. hashCode starts from the superclass hash, so the two methods stay consistent.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

/**
 * 税金返回服务出参
 */

public class FscBillTaxReturnBusiRspBO extends FscRspBaseBO {

    /**
     * Fixed serialization id; changing it makes instances serialized with the old value fail to
     * deserialize.
     */
    private static final long serialVersionUID = 7644050939368049584L;
    /**
     * 租户ID
     */
    private Long sysTenantId;

    /**
     * 租户名称
     */
    private String sysTenantName;


    public Long getSysTenantId() {return sysTenantId;}

    public String getSysTenantName() {return sysTenantName;}

    public void setSysTenantId(Long sysTenantId) {this.sysTenantId = sysTenantId;}

    public void setSysTenantName(String sysTenantName) {this.sysTenantName = sysTenantName;}

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof FscBillTaxReturnBusiRspBO)) return false;
        final FscBillTaxReturnBusiRspBO other = (FscBillTaxReturnBusiRspBO) o;
        // Consulting the other object's canEqual lets a subclass refuse equality and keeps equals
        // symmetric.
        if (!other.canEqual((Object) this)) return false;
        // Inherited response state must also be equal, and that is checked before the tenant
        // fields.
        if (!super.equals(o)) return false;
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

    protected boolean canEqual(Object other) {return other instanceof FscBillTaxReturnBusiRspBO;}

    @Override
    public int hashCode() {
        final int PRIME = 59;
        // Seeded with the superclass hash. With both tenant fields null, a seed s becomes
        // s*3481+2580, and overflow wraps silently.
        int result = super.hashCode();
        final Object $sysTenantId = this.getSysTenantId();
        result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
        final Object $sysTenantName = this.getSysTenantName();
        result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
        return result;
    }

    /**
     * Only the tenant fields appear in the output, and nulls print as "null".
     */
    public String toString() {
        return "FscBillTaxReturnBusiRspBO(sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
    }
}
