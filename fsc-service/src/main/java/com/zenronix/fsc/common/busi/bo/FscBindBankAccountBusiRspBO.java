/*
 * Extends the shared response base with a tenant id and tenant name that callers set and read
 * directly. equals and hashCode each start with the base class's result and then fold in the two
 * tenant fields, so a change to those fields changes both equality and hash.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

public class FscBindBankAccountBusiRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = 6234005874491797046L;
    private Long sysTenantId;
    private String sysTenantName;

    public FscBindBankAccountBusiRspBO() {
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
     * Prints only the two tenant fields; nothing inherited from the base appears in the string.
     */
    public String toString() {
        return "FscBindBankAccountBusiRspBO(sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
    }

    /**
     * If the base class reports a difference, the result is false before either tenant field is
     * checked. Fields that are null on both sides count as equal.
     */
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof FscBindBankAccountBusiRspBO)) {
            return false;
        } else {
            FscBindBankAccountBusiRspBO other = (FscBindBankAccountBusiRspBO)o;
            if (!other.canEqual(this)) {
                return false;
            } else if (!super.equals(o)) {
                return false;
            } else {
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
     * The other object's version of this check must accept this instance before any field is
     * compared, which keeps a.equals(b) and b.equals(a) in agreement across subclasses.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscBindBankAccountBusiRspBO;
    }

    /**
     * For example, with base hash h, tenant id 7L (hash 7) and a null name, the result is
     * (h*59+7)*59+43. A null field adds a fixed 43, so equal objects always give equal hashes.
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
