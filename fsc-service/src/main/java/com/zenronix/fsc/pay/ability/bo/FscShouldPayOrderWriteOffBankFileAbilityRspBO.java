/*
 * Response object that adds a tenant id and a tenant name to whatever FscRspBaseBO carries.
 * Callers fill it through the setters and read it through the getters, and equals, hashCode and
 * toString treat only these two tenant fields as its value.
 */
package com.zenronix.fsc.pay.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

public class FscShouldPayOrderWriteOffBankFileAbilityRspBO extends FscRspBaseBO {
    /**
     * A fixed serialization version keeps instances serialized earlier readable while the field
     * layout stays compatible.
     */
    private static final long serialVersionUID = 363860921952799326L;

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
     * Two instances are equal only when both tenant fields match, with null matching only null;
     * fields inherited from FscRspBaseBO are not compared.
     */
    @Override
    public boolean equals(final Object o) {
        if ( o == this ) return true;
        if ( !(o instanceof FscShouldPayOrderWriteOffBankFileAbilityRspBO) ) return false;
        final FscShouldPayOrderWriteOffBankFileAbilityRspBO other = (FscShouldPayOrderWriteOffBankFileAbilityRspBO) o;
        // Asking the other object's canEqual keeps equality symmetric if a subclass overrides
        // canEqual to reject this type.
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
        return other instanceof FscShouldPayOrderWriteOffBankFileAbilityRspBO;
    }

    /**
     * Each field is folded into a running value with multiplier 59, and 43 stands in for a null
     * field; with both fields null the result is (1*59+43)*59+43 = 6061.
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
        return "FscShouldPayOrderWriteOffBankFileAbilityRspBO(sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
    }
}
