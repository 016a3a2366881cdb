/*
 * Holds a tenant id and tenant name on top of the shared response base, with plain getters and
 * setters. equals and hashCode both call the base class first and then add the two tenant fields,
 * and toString shows only those two fields.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

import lombok.Data;
public class FscComOrderCancelBusiRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = 691523154884117106L;
    private Long sysTenantId;
    private String sysTenantName;

    public FscComOrderCancelBusiRspBO() {
    }

    /**
     * Returns false for null or any non-matching type before it reads any fields. It then needs
     * the other side's canEqual to agree and the base fields to match, and it returns true only
     * when the id and the name also match.
     */
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof FscComOrderCancelBusiRspBO)) {
            return false;
        } else {
            FscComOrderCancelBusiRspBO other = (FscComOrderCancelBusiRspBO)o;
            if (!other.canEqual(this)) {
                return false;
            } else if (!super.equals(o)) {
                return false;
            } else {
                Object this$sysTenantId = this.getSysTenantId();
                Object other$sysTenantId = other.getSysTenantId();
                // Null-safe step: both null is a match, one null is a mismatch, otherwise
                // Long.equals.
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
        return other instanceof FscComOrderCancelBusiRspBO;
    }

    /**
     * Must agree with equals. For base hash h, tenant id 7L and name null the result is
     * (h*59+7)*59+43; each null field adds 43.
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
     * Inherited state is not printed, only the two tenant fields.
     */
    public String toString() {
        return "FscComOrderCancelBusiRspBO(sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
    }
}
