/*
 * Response object that adds a tenant id and tenant name to the fields of FscRspBaseBO. Its equals,
 * hashCode and toString are built only from those two tenant fields.
 */
package com.zenronix.fsc.pay.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

public class FscShouldPayTerminationAbilityRspBO extends FscRspBaseBO {
    /**
     * The serialization version is fixed so that compatible class changes do not break reading
     * older serialized data.
     */
    private static final long serialVersionUID = -3982321984010365069L;

    /**
     * 租户Id
     */
    private Long sysTenantId;
    /**
     * 租户名
     */
    private String sysTenantName;

    public Long getSysTenantId() {
        return sysTenantId;
    }

    public String getSysTenantName() {
        return sysTenantName;
    }

    public void setSysTenantId(final Long sysTenantId) {
        this.sysTenantId = sysTenantId;
    }

    public void setSysTenantName(final String sysTenantName) {
        this.sysTenantName = sysTenantName;
    }

    /**
     * Both tenant fields must match for equality, where null equals only null; nothing inherited
     * from FscRspBaseBO takes part.
     */
    @Override
    public boolean equals(final Object o) {
        if ( o == this ) return true;
        if ( !(o instanceof FscShouldPayTerminationAbilityRspBO) ) return false;
        final FscShouldPayTerminationAbilityRspBO other = (FscShouldPayTerminationAbilityRspBO) o;
        // The canEqual call on the other object keeps equality symmetric if a subclass narrows
        // which types it accepts.
        if ( !other.canEqual( (Object) this ) ) return false;
        final Object this$sysTenantId = this.getSysTenantId();
        final Object other$sysTenantId = other.getSysTenantId();
        if ( this$sysTenantId == null ? other$sysTenantId != null : !this$sysTenantId.equals( other$sysTenantId ) )
            return false;
        final Object this$sysTenantName = this.getSysTenantName();
        final Object other$sysTenantName = other.getSysTenantName();
        if ( this$sysTenantName == null ? other$sysTenantName != null : !this$sysTenantName.equals( other$sysTenantName ) )
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscShouldPayTerminationAbilityRspBO;
    }

    /**
     * The multiplier is 59 and 43 is used for a null field, so an instance with both fields unset
     * hashes to (1*59+43)*59+43 = 6061, the same as any other such instance.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $sysTenantId = this.getSysTenantId();
        result = result * PRIME + ( $sysTenantId == null ? 43 : $sysTenantId.hashCode() );
        final Object $sysTenantName = this.getSysTenantName();
        result = result * PRIME + ( $sysTenantName == null ? 43 : $sysTenantName.hashCode() );
        return result;
    }

    @Override
    public String toString() {
        return "FscShouldPayTerminationAbilityRspBO(sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
    }
}
