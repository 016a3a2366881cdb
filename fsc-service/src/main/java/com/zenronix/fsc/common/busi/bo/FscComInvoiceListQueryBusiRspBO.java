/*
 * A paged response typed to InvoiceBO items that also carries a tenant id and tenant name.
 * Equality and hashing include whatever the paged base compares, through super.equals and
 * super.hashCode, and then the two tenant fields. The paged base's content is therefore part of
 * equality, but it never appears in toString.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscRspPageBaseBO;
import com.zenronix.fsc.bo.InvoiceBO;

public class FscComInvoiceListQueryBusiRspBO extends FscRspPageBaseBO<InvoiceBO> {
    private static final long serialVersionUID = 7645155498507529858L;
    private Long sysTenantId;
    private String sysTenantName;

    public FscComInvoiceListQueryBusiRspBO() {
    }

    /**
     * Because super.equals runs before the tenant fields are checked, two responses whose
     * inherited page data differs are unequal even when both tenant fields agree.
     */
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof FscComInvoiceListQueryBusiRspBO)) {
            return false;
        } else {
            FscComInvoiceListQueryBusiRspBO other = (FscComInvoiceListQueryBusiRspBO)o;
            if (!other.canEqual(this)) {
                return false;
            } else if (!super.equals(o)) {
                return false;
            } else {
                Object this$sysTenantId = this.getSysTenantId();
                Object other$sysTenantId = other.getSysTenantId();
                // Null-safe check: null against null passes, null against a value fails, and
                // otherwise Long.equals is used.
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
     * The other object must accept this one through this check before any data is compared, so
     * subclasses that add fields do not end up equal to a plain instance in only one direction.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscComInvoiceListQueryBusiRspBO;
    }

    /**
     * With base hash h and both fields null the result is (h*59+43)*59+43 = h*3481+2580, computed
     * in int and allowed to overflow.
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
     * Prints only the tenant id and name; inherited data is not included.
     */
    public String toString() {
        return "FscComInvoiceListQueryBusiRspBO(sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
    }
}
