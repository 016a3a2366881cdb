/*
 * Response for a payment approval call that carries a single Boolean finish flag on top of
 * FscRspBaseBO; equals and hashCode combine the superclass result with that flag.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

public class FscRecvReceivePaymentApprovalAbilityRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = -87633061859584780L;
    /**
     * Starts as false rather than null, so a response built without calling setFinish reports not
     * finished; setFinish(null) can still make it null.
     */
    private Boolean finish = false;

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscRecvReceivePaymentApprovalAbilityRspBO)) return false;
        final FscRecvReceivePaymentApprovalAbilityRspBO other = (FscRecvReceivePaymentApprovalAbilityRspBO) o;
        if (!other.canEqual((Object) this)) return false;
        if (!super.equals(o)) return false;
        final Object this$finish = this.getFinish();
        final Object other$finish = other.getFinish();
        if (this$finish == null ? other$finish != null : !this$finish.equals(other$finish)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscRecvReceivePaymentApprovalAbilityRspBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = super.hashCode();
        final Object $finish = this.getFinish();
        // Boolean.hashCode gives 1231 for true and 1237 for false, and a null flag adds 43, so all
        // three states hash apart for the same superclass seed.
        result = result * PRIME + ($finish == null ? 43 : $finish.hashCode());
        return result;
    }

    public java.lang.Boolean getFinish() {
        return this.finish;
    }

    public void setFinish(final java.lang.Boolean finish) {
        this.finish = finish;
    }

    @Override
    public java.lang.String toString() {
        return "FscRecvReceivePaymentApprovalAbilityRspBO(finish=" + this.getFinish() + ")";
    }
}
