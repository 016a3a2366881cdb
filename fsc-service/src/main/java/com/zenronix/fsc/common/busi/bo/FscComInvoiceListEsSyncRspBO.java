/*
 * A response object that adds a tenant id and tenant name to the shared response base. Its equals,
 * canEqual and hashCode work together: equality needs the other side's canEqual to agree, the
 * base's equals to pass and both tenant fields to match, and the hash is built from the base hash
 * plus the same two fields.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

public class FscComInvoiceListEsSyncRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = -5958893999971329477L;
    private Long sysTenantId;
    private String sysTenantName;

    public FscComInvoiceListEsSyncRspBO() {
    }

    /**
     * A null argument fails the instanceof test and returns false without throwing. A subclass
     * instance passes only if its own canEqual accepts this type.
     */
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof FscComInvoiceListEsSyncRspBO)) {
            return false;
        } else {
            FscComInvoiceListEsSyncRspBO other = (FscComInvoiceListEsSyncRspBO)o;
            if (!other.canEqual(this)) {
                return false;
            } else if (!super.equals(o)) {
                return false;
            } else {
                Object this$sysTenantId = this.getSysTenantId();
                Object other$sysTenantId = other.getSysTenantId();
                // Both ids null counts as a match. If only one side is null the result is false;
                // otherwise Long.equals decides.
                if (this$sysTenantId == null) {
                    if (other$sysTenantId != null) {
                        return false;
                    }
                } else if (!this$sysTenantId.equals(other$sysTenantId)) {
                    return false;
                }

                Object this$sysTenantName = this.getSysTenantName();
                Object other$sysTenantName = other.getSysTenantName();
                if (this$sysTenantName == null) {
                    if (other$sysTenantName != null) {
                        return false;
                    }
                } else if (!this$sysTenantName.equals(other$sysTenantName)) {
                    return false;
                }

                return true;
            }
        }
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscComInvoiceListEsSyncRspBO;
    }

    /**
     * Mixes the same inputs that equals checks: the base hash, then the id and the name, each step
     * multiplying by 59 and adding 43 for a null value.
     */
    public int hashCode() {
        int PRIME = 59;
        int result = super.hashCode();
        Object $sysTenantId = this.getSysTenantId();
        result = result * 59 + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
        Object $sysTenantName = this.getSysTenantName();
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

    /**
     * Inherited fields are left out, so two responses that print the same may still be unequal.
     */
    public String toString() {
        return "FscComInvoiceListEsSyncRspBO(sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
    }
}
