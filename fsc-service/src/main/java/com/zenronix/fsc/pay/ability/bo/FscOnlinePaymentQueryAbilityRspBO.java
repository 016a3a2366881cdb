/*
 * Bundles a list of FscPingAnOnlinePaymentInfoBO entries with a tenant id and name, extending
 * FscRspBaseBO. Callers set and read the three fields through plain accessors, and equals,
 * hashCode and toString are derived from those same three fields in declaration order.
 */
package com.zenronix.fsc.pay.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

import java.util.List;

public class FscOnlinePaymentQueryAbilityRspBO extends FscRspBaseBO {

    /**
     * Explicit serial version; serialized forms stay compatible across recompiles as long as this
     * value is kept.
     */
    private static final long serialVersionUID = -3597609763438428335L;
    private List<FscPingAnOnlinePaymentInfoBO> infoBOList;

    private Long sysTenantId;
    private String sysTenantName;

    /**
     * Returns the stored list itself, possibly null, not a copy. Changes a caller makes to it are
     * seen by this object and alter its equals and hashCode.
     */
    public List<FscPingAnOnlinePaymentInfoBO> getInfoBOList() {
        return infoBOList;
    }

    public Long getSysTenantId() {
        return sysTenantId;
    }

    public String getSysTenantName() {
        return sysTenantName;
    }

    public void setInfoBOList(final List<FscPingAnOnlinePaymentInfoBO> infoBOList) {
        this.infoBOList = infoBOList;
    }

    public void setSysTenantId(final Long sysTenantId) {
        this.sysTenantId = sysTenantId;
    }

    public void setSysTenantName(final String sysTenantName) {
        this.sysTenantName = sysTenantName;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscOnlinePaymentQueryAbilityRspBO)) return false;
        final FscOnlinePaymentQueryAbilityRspBO other = (FscOnlinePaymentQueryAbilityRspBO) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$infoBOList = this.getInfoBOList();
        final Object other$infoBOList = other.getInfoBOList();
        // List.equals compares size, then elements pairwise in order; whether two entries match is
        // decided by FscPingAnOnlinePaymentInfoBO.equals.
        if (this$infoBOList == null ? other$infoBOList != null : !this$infoBOList.equals(other$infoBOList))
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
        return other instanceof FscOnlinePaymentQueryAbilityRspBO;
    }

    @Override
    public int hashCode() {
        // Same scheme as the other response classes: multiply by 59, add the field hash or 43 for
        // null. With all three fields null, result goes 1 → 102 → 6061 → 357642.
        final int PRIME = 59;
        int result = 1;
        final Object $infoBOList = this.getInfoBOList();
        result = result * PRIME + ($infoBOList == null ? 43 : $infoBOList.hashCode());
        final Object $sysTenantId = this.getSysTenantId();
        result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
        final Object $sysTenantName = this.getSysTenantName();
        result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "FscOnlinePaymentQueryAbilityRspBO(infoBOList=" + this.getInfoBOList() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
    }
}
