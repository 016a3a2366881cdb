/*
 * Response object with a tenant id and tenant name added to FscRspBaseBO. The two fields are set
 * and read through plain accessors and are the only state that equals, hashCode and toString look
 * at.
 */
package com.zenronix.fsc.pay.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

public class FscSyncPayOrderToUocRspBO extends FscRspBaseBO {
    /**
     * A fixed serialization version keeps previously serialized instances readable while the
     * fields stay compatible.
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
     * Equal only when tenant id and tenant name both match, null matching only null; inherited
     * response fields are ignored.
     */
    @Override
    public boolean equals(final Object o) {
        if ( o == this ) return true;
        if ( !(o instanceof FscSyncPayOrderToUocRspBO) ) return false;
        final FscSyncPayOrderToUocRspBO other = (FscSyncPayOrderToUocRspBO) o;
        // Deferring to the other object's canEqual keeps equality symmetric across subclasses.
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
        return other instanceof FscSyncPayOrderToUocRspBO;
    }

    /**
     * With multiplier 59 and 43 for null, tenant id null and tenant name null give (1*59+43)*59+43
     * = 6061, matching what equals treats as equal.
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
        return "FscSyncPayOrderToUocRspBO(sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
    }
}
