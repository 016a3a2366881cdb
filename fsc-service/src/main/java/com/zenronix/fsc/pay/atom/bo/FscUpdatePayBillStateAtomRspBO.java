/*
 * Returns the tenant id and tenant name as the response to a pay bill state update, and it extends
 * FscRspBaseBO for whatever that base carries. It has the same two fields and the same equality,
 * hashing and text rules as FscSendTradePayBillOrderAtomRspBO. The two types never compare equal
 * to each other, because each equals requires its own class.
 */
package com.zenronix.fsc.pay.atom.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

public class FscUpdatePayBillStateAtomRspBO extends FscRspBaseBO {


    private static final long serialVersionUID = -4662261951197581774L;
    private Long sysTenantId;
    private String sysTenantName;

    public FscUpdatePayBillStateAtomRspBO() {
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
     * Nulls count as equal only to nulls; otherwise each tenant field is compared with its own
     * equals. The id is checked before the name.
     */
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof FscUpdatePayBillStateAtomRspBO)) {
            return false;
        } else {
            FscUpdatePayBillStateAtomRspBO other = (FscUpdatePayBillStateAtomRspBO)o;
            if (!other.canEqual(this)) {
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
     * Returns true only for instances of this class or its subclasses; equals calls it on the
     * other object so that a subclass can opt out.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscUpdatePayBillStateAtomRspBO;
    }

    /**
     * A tenant id of 5 with a null name hashes as (1*59+5)*59+43 = 3819, since Long 5 hashes to 5.
     */
    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        Object $sysTenantId = this.getSysTenantId();
        result = result * 59 + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
        Object $sysTenantName = this.getSysTenantName();
        result = result * 59 + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
        return result;
    }

    public String toString() {
        return "FscUpdatePayBillStateAtomRspBO(sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
    }

}
