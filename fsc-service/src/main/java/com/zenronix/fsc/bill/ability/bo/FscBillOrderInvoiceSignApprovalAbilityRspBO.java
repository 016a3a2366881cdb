/*
 * Defines the response to an approval step, adding one finish flag, which starts as false, to the
 * base response fields.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

/**
 * 结算单外部渠道审批工作流RSP_BO
 */
public class FscBillOrderInvoiceSignApprovalAbilityRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 2683592956539260183L;
    /**
     * 是否结束
     */
    private Boolean finish = false;

    /**
     * A new response has finish set to false, not null, so it equals another default response.
     * Setting it to null makes it differ from the default.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscBillOrderInvoiceSignApprovalAbilityRspBO)) return false;
        final FscBillOrderInvoiceSignApprovalAbilityRspBO other = (FscBillOrderInvoiceSignApprovalAbilityRspBO) o;
        if (!other.canEqual((Object) this)) return false;
        if (!super.equals(o)) return false;
        final Object this$finish = this.getFinish();
        final Object other$finish = other.getFinish();
        if (this$finish == null ? other$finish != null : !this$finish.equals(other$finish)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscBillOrderInvoiceSignApprovalAbilityRspBO;
    }

    /**
     * Uses the base hash as a seed, then adds the flag's hash: h*59 + 1231 for true, h*59 + 1237
     * for false, or h*59 + 43 for null.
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

    /**
     * Prints only finish; base response fields are not included.
     */
    @Override
    public String toString() {
        return "FscBillOrderInvoiceSignApprovalAbilityRspBO(finish=" + this.getFinish() + ")";
    }
}
