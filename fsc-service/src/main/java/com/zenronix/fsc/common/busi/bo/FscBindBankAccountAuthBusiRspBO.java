/*
 * Adds a tenant id and tenant name to the shared response base, read and written through plain
 * accessors. Equality and hashing first defer to the base class and then look at the two tenant
 * fields, so inherited state and local state both decide whether two responses match.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

public class FscBindBankAccountAuthBusiRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = -8978475558417974780L;
    private Long sysTenantId;
    private String sysTenantName;

    public FscBindBankAccountAuthBusiRspBO() {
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

    public String toString() {
        return "FscBindBankAccountAuthBusiRspBO(sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
    }

    /**
     * The steps run in a fixed order: the instanceof test turns away null and other types, then
     * canEqual on the other object lets a subclass that narrows equality refuse the match, then
     * the base fields are compared, and only then the two tenant fields.
     */
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof FscBindBankAccountAuthBusiRspBO)) {
            return false;
        } else {
            FscBindBankAccountAuthBusiRspBO other = (FscBindBankAccountAuthBusiRspBO)o;
            if (!other.canEqual(this)) {
                return false;
            } else if (!super.equals(o)) {
                return false;
            } else {
                // The comparison allows nulls: two null ids match, while a null id never matches a
                // non-null one.
                Object this$sysTenantId = this.getSysTenantId();
                Object other$sysTenantId = other.getSysTenantId();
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

    /**
     * equals calls this on the other object, so a subclass that overrides it to require its own
     * type keeps equality symmetric with plain instances.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscBindBankAccountAuthBusiRspBO;
    }

    /**
     * Must stay in step with equals. It starts from the base hash and, for each field, multiplies
     * by 59 and adds the field's hash, or 43 when the field is null; with base hash h and both
     * fields null it gives (h*59+43)*59+43 = h*3481+2580, wrapping on int overflow.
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
}
