/*
 * Request that pairs an order sub-request with a pay sub-request so one object carries both. The
 * parts are independent fields with no check that either is present. Equals, hashCode and toString
 * rely on the parts' own methods and skip anything held in FscReqBaseBO.
 */
package com.zenronix.fsc.bill.ability.bo.finance;

import com.zenronix.fsc.base.FscReqBaseBO;

public class FscCreateFinanceBillOrderAndPayAbilityReqBO extends FscReqBaseBO {
    private static final long serialVersionUID = 4610790610609084065L;

    private FscCreateFinanceBillOrderAbilityReqBO orderReqBO;

    /**
     * May be null alone or together with orderReqBO; a null part matches only a null part in
     * equals.
     */
    private FscCreateFinanceBillPayReqBO payReqBO;

    public FscCreateFinanceBillOrderAbilityReqBO getOrderReqBO() {
        return orderReqBO;
    }

    public FscCreateFinanceBillPayReqBO getPayReqBO() {
        return payReqBO;
    }

    public void setOrderReqBO(FscCreateFinanceBillOrderAbilityReqBO orderReqBO) {
        this.orderReqBO = orderReqBO;
    }

    public void setPayReqBO(FscCreateFinanceBillPayReqBO payReqBO) {
        this.payReqBO = payReqBO;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof FscCreateFinanceBillOrderAndPayAbilityReqBO)) {
            return false;
        }
        final FscCreateFinanceBillOrderAndPayAbilityReqBO other = (FscCreateFinanceBillOrderAndPayAbilityReqBO) o;
        // The other side's canEqual must accept this object too, so the result does not depend on
        // which object the call starts from.
        if (!other.canEqual((Object) this)) {
            return false;
        }
        final Object this$orderReqBO = this.getOrderReqBO();
        final Object other$orderReqBO = other.getOrderReqBO();
        // Uses the order part's own equals, so value matching holds only as far as that type
        // defines it.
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
        return other instanceof FscCreateFinanceBillOrderAndPayAbilityReqBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $orderReqBO = this.getOrderReqBO();
        // Order part first, then pay part; both null gives 6061, and a null part always adds 43 at
        // its position.
        result = result * 59 + ($orderReqBO == null ? 43 : $orderReqBO.hashCode());
        final Object $payReqBO = this.getPayReqBO();
        result = result * 59 + ($payReqBO == null ? 43 : $payReqBO.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // The text nests each part's toString output.
        return "FscCreateFinanceBillOrderAndPayAbilityReqBO(orderReqBO=" + this.getOrderReqBO() + ", payReqBO=" + this.getPayReqBO() + ")";
    }
}
