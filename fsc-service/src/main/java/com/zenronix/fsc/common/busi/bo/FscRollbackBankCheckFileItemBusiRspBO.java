/*
 * Response type carrying a tenant id and a tenant name. It extends FscRspBaseBO, but equals,
 * hashCode and toString consider only these two fields, so inherited response fields do not affect
 * equality.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

public class FscRollbackBankCheckFileItemBusiRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = -1109827812534863299L;

    /**
     * Declared in this class rather than inherited; both fields stay null until set.
     */
    private Long sysTenantId;
    private String sysTenantName;

    public Long getSysTenantId() {
        return sysTenantId;
    }

    public String getSysTenantName() {
        return sysTenantName;
    }

    public void setSysTenantId(Long sysTenantId) {
        this.sysTenantId = sysTenantId;
    }

    public void setSysTenantName(String sysTenantName) {
        this.sysTenantName = sysTenantName;
    }

    /**
     * Compares the tenant id first, then the tenant name. The name comparison uses String.equals,
     * so it is case-sensitive.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof FscRollbackBankCheckFileItemBusiRspBO)) {
            return false;
        }
        final FscRollbackBankCheckFileItemBusiRspBO other = (FscRollbackBankCheckFileItemBusiRspBO) o;
        if (!other.canEqual((Object) this)) {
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
        return other instanceof FscRollbackBankCheckFileItemBusiRspBO;
    }

    /**
     * A two-field fold. With both fields null: (1*59+43)*59+43 = 6061. With id 5 and a null name:
     * (1*59+5)*59+43 = 3819.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $sysTenantId = this.getSysTenantId();
        result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
        final Object $sysTenantName = this.getSysTenantName();
        result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "FscRollbackBankCheckFileItemBusiRspBO(sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
    }
}
