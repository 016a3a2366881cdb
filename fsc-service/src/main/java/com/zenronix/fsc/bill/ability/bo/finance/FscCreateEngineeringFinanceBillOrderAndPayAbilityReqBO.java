/*
 * Request that bundles an order sub-request and a pay sub-request so both are passed together in
 * one object. Each part is set through its own setter, and either may stay null because nothing
 * here checks that both are present. Equality, hashing and toString delegate to the two parts' own
 * implementations, and any state in FscReqBaseBO is left out of all three.
 */
package com.zenronix.fsc.bill.ability.bo.finance;

import com.zenronix.fsc.base.FscReqBaseBO;

public class FscCreateEngineeringFinanceBillOrderAndPayAbilityReqBO extends FscReqBaseBO {
    private static final long serialVersionUID = 4610790610609084065L;

    private FscCreateEngineeringFinanceBillOrderAbilityReqBO orderReqBO;

    private FscCreateEngineeringFinanceBillPayReqBO payReqBO;

    public FscCreateEngineeringFinanceBillOrderAbilityReqBO getOrderReqBO() {
        return orderReqBO;
    }

    public FscCreateEngineeringFinanceBillPayReqBO getPayReqBO() {
        return payReqBO;
    }

    public void setOrderReqBO(FscCreateEngineeringFinanceBillOrderAbilityReqBO orderReqBO) {
        this.orderReqBO = orderReqBO;
    }

    public void setPayReqBO(FscCreateEngineeringFinanceBillPayReqBO payReqBO) {
        this.payReqBO = payReqBO;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof FscCreateEngineeringFinanceBillOrderAndPayAbilityReqBO)) {
            return false;
        }
        final FscCreateEngineeringFinanceBillOrderAndPayAbilityReqBO other = (FscCreateEngineeringFinanceBillOrderAndPayAbilityReqBO) o;
        // Letting the other object veto the match keeps the comparison symmetric if a subclass
        // restricts canEqual.
        if (!other.canEqual((Object) this)) {
            return false;
        }
        final Object this$orderReqBO = this.getOrderReqBO();
        final Object other$orderReqBO = other.getOrderReqBO();
        // The parts are compared with their own equals. If those types do not define value
        // equality, two wrappers match only when they hold the very same part instances.
        if (this$orderReqBO == null ? other$orderReqBO != null : !this$orderReqBO.equals(other$orderReqBO)) {
            return false;
        }
        final Object this$payReqBO = this.getPayReqBO();
        final Object other$payReqBO = other.getPayReqBO();
        if (this$payReqBO == null ? other$payReqBO != null : !this$payReqBO.equals(other$payReqBO)) {
            return false;
        }
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscCreateEngineeringFinanceBillOrderAndPayAbilityReqBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $orderReqBO = this.getOrderReqBO();
        // With both parts null the hash is (1*59+43)*59+43 = 6061; otherwise each part's own hash
        // is mixed in, order part first, then pay part.
        result = result * 59 + ($orderReqBO == null ? 43 : $orderReqBO.hashCode());
        final Object $payReqBO = this.getPayReqBO();
        result = result * 59 + ($payReqBO == null ? 43 : $payReqBO.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // The parts print through their own toString, so this output depends on those types.
        return "FscCreateEngineeringFinanceBillOrderAndPayAbilityReqBO(orderReqBO=" + this.getOrderReqBO() + ", payReqBO=" + this.getPayReqBO() + ")";
    }
}
