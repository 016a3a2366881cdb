/*
 * Response object that adds a tenant ID and tenant name to what FscRspBaseBO holds. Its equals and
 * hashCode both fold in the parent's result before the two tenant fields, so objects that are
 * equal also hash the same. Its toString prints only the tenant fields.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;
public class FscBillMailOperAbilityRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = -7203311644314324564L;
    /**
     * 租户ID
     */
    private Long sysTenantId;

    /**
     * 租户名称
     */
    private String sysTenantName;

    /**
     * Returns true only when the other object is of this type, accepts this one through canEqual,
     * passes the parent's equals, and has an equal tenant ID and name. Two nulls count as equal.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscBillMailOperAbilityRspBO)) return false;
        final FscBillMailOperAbilityRspBO other = (FscBillMailOperAbilityRspBO) o;
        // Asking the other side lets a subclass that narrows canEqual refuse the match, so
        // a.equals(b) and b.equals(a) agree.
        if (!other.canEqual((Object) this)) return false;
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

    protected boolean canEqual(final Object other) {
        return other instanceof FscBillMailOperAbilityRspBO;
    }

    /**
     * Starts from the parent's hash h and folds in each field as result*59 plus its hash, or 43
     * for null. With both fields null that gives (h*59+43)*59+43, which wraps on int overflow.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = super.hashCode();
        final Object $sysTenantId = this.getSysTenantId();
        result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
        final Object $sysTenantName = this.getSysTenantName();
        result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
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

    /**
     * Inherited fields are left out, so responses with different parent data can print the same.
     */
    @Override
    public String toString() {
        return "FscBillMailOperAbilityRspBO(sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
    }


}
