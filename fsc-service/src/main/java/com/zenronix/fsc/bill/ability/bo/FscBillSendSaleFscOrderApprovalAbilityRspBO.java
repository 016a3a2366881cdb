/*
 * Returns the outcome of an approval step to its caller, with one flag saying whether the approval
 * flow has ended. equals and hashCode combine base-response state through super with that flag,
 * while toString prints the flag alone.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

public class FscBillSendSaleFscOrderApprovalAbilityRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = -1277924007170473987L;
    /**
     * 是否结束流程
     */
    private Boolean finish = false;

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscBillSendSaleFscOrderApprovalAbilityRspBO)) return false;
        final FscBillSendSaleFscOrderApprovalAbilityRspBO other = (FscBillSendSaleFscOrderApprovalAbilityRspBO) o;
        if (!other.canEqual((Object) this)) return false;
        if (!super.equals(o)) return false;
        final Object this$finish = this.getFinish();
        final Object other$finish = other.getFinish();
        if (this$finish == null ? other$finish != null : !this$finish.equals(other$finish)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscBillSendSaleFscOrderApprovalAbilityRspBO;
    }

    /**
     * The base hash times 59 plus the flag hash, or 43 when null. Boolean.TRUE hashes to 1231 and
     * Boolean.FALSE to 1237.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = super.hashCode();
        final Object $finish = this.getFinish();
        result = result * PRIME + ($finish == null ? 43 : $finish.hashCode());
        return result;
    }

    public Boolean getFinish() {
        return this.finish;
    }

    public void setFinish(final Boolean finish) {
        this.finish = finish;
    }

    public String toString() {
        return "FscBillSendSaleFscOrderApprovalAbilityRspBO(finish=" + this.getFinish() + ")";
    }
}
