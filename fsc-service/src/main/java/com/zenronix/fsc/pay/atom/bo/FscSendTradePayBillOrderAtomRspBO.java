/*
 * Carries a tenant id and tenant name back as a response object, and it also holds whatever
 * FscRspBaseBO defines. Callers fill it with the setters and read it with the getters. equals,
 * hashCode and toString work only on the two fields declared here.
 */
package com.zenronix.fsc.pay.atom.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

public class FscSendTradePayBillOrderAtomRspBO extends FscRspBaseBO {


    private static final long serialVersionUID = -4662261951197581774L;
    /**
     * Both tenant fields start as null and stay null until a setter is called; no method here
     * checks or defaults them.
     */
    private Long sysTenantId;
    private String sysTenantName;

    public FscSendTradePayBillOrderAtomRspBO() {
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
     * Two objects are equal when both are of this type, the other accepts this one through
     * canEqual, and each tenant field is either null on both sides or equal by its own equals.
     * Fields of FscRspBaseBO are not compared.
     */
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof FscSendTradePayBillOrderAtomRspBO)) {
            return false;
        } else {
            FscSendTradePayBillOrderAtomRspBO other = (FscSendTradePayBillOrderAtomRspBO)o;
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
     * other object, so a subclass that overrides it can refuse equality and keep equals symmetric.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscSendTradePayBillOrderAtomRspBO;
    }

    /**
     * Folds each field into result as result*59 plus the field's hash, using 43 for null. With
     * both fields null this gives (1*59+43)*59+43 = 6061.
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
        return "FscSendTradePayBillOrderAtomRspBO(sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
    }

}
